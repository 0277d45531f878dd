/*
 * Holds a fixed catalogue of Weapon objects that the rest of the app can read through one static
 * array. Each entry is built by chaining setters on a fresh Weapon.Builder and then calling
 * create(). The setters supply a display name, three drawable resources, a digit string passed to
 * setDanrongId, an optional info text, the fire, ring, select and empty sound resources, and a
 * background colour. The array is filled once, when the class is first initialised, and the
 * entries keep the order in which they are written here.
 */
package com.seltano.sound.gunssound;

import android.graphics.Color;

/**
 * Has no constructor, methods or instance state of its own. Its only member is the static table
 * below, so callers use the class name and never need an instance.
 */
public class WeaponData {
    /**
     * Public, static and not final, so any code can replace the whole array or overwrite a slot,
     * and every reader will see that change. Every entry uses Color.BLACK as its background and
     * R.raw.empty_shot as its empty sound. Each fight-sound array holds exactly one resource, and
     * the ring sound is that same resource. T33, CZ83 and Glock 17 never call setwpInfo, so their
     * info is whatever the builder leaves by default. Names are not unique: two entries are called
     * "ShotGun", so the name alone does not single out one entry, but the array index does.
     */
    public static Weapon[] weapons = {
            new Weapon.Builder().setWeaponName("Colt1911").setImgRes(R.drawable.colt1911).
                    setIconResId(R.drawable.colt1911_icon).
                    setFireResId(R.drawable.colt1911_fire).
                    setDanrongId("7").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.colt1911_fire}).
                    setRingSound(R.raw.colt1911_fire).
                    setSelectedSound(R.raw.reload4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("USP45").setImgRes(R.drawable.usp45).
                    setIconResId(R.drawable.usp45_icon).
                    setFireResId(R.drawable.usp45_fire).
                    setDanrongId("12").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.usp_fire}).
                    setRingSound(R.raw.usp_fire).
                    setSelectedSound(R.raw.reload4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("MP443").setImgRes(R.drawable.mp443).
                    setIconResId(R.drawable.mp443_icon).
                    setFireResId(R.drawable.mp443_fire).
                    setDanrongId("18").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.mp443_fire}).
                    setRingSound(R.raw.mp443_fire).
                    setSelectedSound(R.raw.reload4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Ruger SR1911").setImgRes(R.drawable.ruger_sr1911).
                    setIconResId(R.drawable.ruger_sr1911_icon).
                    setFireResId(R.drawable.ruger_sr1911_fire).
                    setDanrongId("8").
                    setwpInfo("5.8mm Silent pistol, China").
                    setFightSounds(new int[]{R.raw.ruger_sr1911}).
                    setRingSound(R.raw.ruger_sr1911).
                    setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload6).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("P99").setImgRes(R.drawable.p99).
                    setIconResId(R.drawable.p99_icon).
                    setFireResId(R.drawable.p99_fire).
                    setDanrongId("8").
                    setwpInfo("Pistol").
                    setFightSounds(new int[]{R.raw.p99}).
                    setRingSound(R.raw.p99).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M1911A1").setImgRes(R.drawable.m1911a1).
                    setIconResId(R.drawable.m1911a1_icon).
                    setFireResId(R.drawable.m1911a1_fire).
                    setDanrongId("10").
                    setwpInfo("Origin:American; Caliber:9mm ; 12 rounds; weight:822g; Length:190.5mm;").
                    setFightSounds(new int[]{R.raw.m1911a1}).
                    setRingSound(R.raw.m1911a1).
                    setSelectedSound(R.raw.reload5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("P226").setImgRes(R.drawable.p226).
                    setIconResId(R.drawable.p226_icon).
                    setFireResId(R.drawable.p226_fire).
                    setDanrongId("10").
                    setwpInfo("Origin:American; Caliber:9mm ; 12 rounds; weight:822g; Length:190.5mm;").
                    setFightSounds(new int[]{R.raw.p226}).
                    setRingSound(R.raw.p226).
                    setSelectedSound(R.raw.reload5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("T33").setImgRes(R.drawable.tt33).
                    setIconResId(R.drawable.tt33_icon).
                    setFireResId(R.drawable.tt33_fire).
                    setDanrongId("8").
                    setFightSounds(new int[]{R.raw.colt2550}).
                    setRingSound(R.raw.colt2550).
                    setSelectedSound(R.raw.reload8).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("CZ83").setImgRes(R.drawable.cz83).
                    setIconResId(R.drawable.cz83_icon).
                    setFireResId(R.drawable.cz83_fire).
                    setDanrongId("4").
                    setFightSounds(new int[]{R.raw.cz83}).
                    setRingSound(R.raw.cz83).
                    setSelectedSound(R.raw.reload6).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),

            new Weapon.Builder().setWeaponName("Glock 17").setImgRes(R.drawable.glock17).
                    setIconResId(R.drawable.glock17_icon).
                    setFireResId(R.drawable.glock17_fire).
                    setDanrongId("17").
                    setFightSounds(new int[]{R.raw.glock17}).
                    setRingSound(R.raw.glock17).
                    setSelectedSound(R.raw.reload6).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),


            new Weapon.Builder().setWeaponName("Desert Eagle").setImgRes(R.drawable.desert_eagle).
                    setIconResId(R.drawable.desert_eagle_icon).
                    setFireResId(R.drawable.desert_eagle_fire).
                    setDanrongId("9").
                    setwpInfo("Origin:America; Caliber:9mm ; 9 rounds; weight:1360g; Length:260mm;").
                    setFightSounds(new int[]{R.raw.desert_eagle1}).
                    setRingSound(R.raw.desert_eagle1).
                    setSelectedSound(R.raw.reload7).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SIG P210").setImgRes(R.drawable.p210).
                    setIconResId(R.drawable.p210_icon).
                    setFireResId(R.drawable.p210_fire).
                    setDanrongId("8").
                    setwpInfo("Origin:Sweden; Caliber:9mm ; 8 rounds; weight:900g; Length:215mm;").
                    setFightSounds(new int[]{R.raw.p210}).
                    setRingSound(R.raw.p210).
                    setSelectedSound(R.raw.reload5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("P14-45").setImgRes(R.drawable.p14_45).
                    setIconResId(R.drawable.p14_45_icon).
                    setFireResId(R.drawable.p14_45_fire).
                    setDanrongId("7").
                    setwpInfo("Origin:America; Caliber:9mm ; 7 rounds; weight:380g; Length:121mm;").
                    setFightSounds(new int[]{R.raw.china84}).
                    setRingSound(R.raw.china84).
                    setSelectedSound(R.raw.reload2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M57").setImgRes(R.drawable.m57).
                    setIconResId(R.drawable.m57_icon).
                    setFireResId(R.drawable.m57_fire).
                    setDanrongId("16").
                    setwpInfo("Origin:Yugoslavia; Caliber:4.5mm ; 16 rounds; weight:1.5lbs; Length:150mm;").
                    setFightSounds(new int[]{R.raw.m57}).
                    setRingSound(R.raw.m57).
                    setSelectedSound(R.raw.reload4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Beretta 92").setImgRes(R.drawable.beretta92).
                    setIconResId(R.drawable.beretta92_icon).
                    setFireResId(R.drawable.beretta92_fire).
                    setDanrongId("15").
                    setwpInfo("Origin:Italy; Caliber:9mm ; 15 rounds; weight:960g; Length:217mm;").
                    setFightSounds(new int[]{R.raw.beretta92}).
                    setRingSound(R.raw.beretta92).setSelectedSound(R.raw.reload2).setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Colt2000").setImgRes(R.drawable.colt2000).
                    setIconResId(R.drawable.colt2000_icon).
                    setFireResId(R.drawable.colt2000_fire).
                    setDanrongId("15").
                    setwpInfo("Origin:American; Caliber:9mm ; 15 rounds; weight:822g; Length:190.5mm;").
                    setFightSounds(new int[]{R.raw.colt2000}).
                    setRingSound(R.raw.colt2000).
                    setSelectedSound(R.raw.reload5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Colt050").setImgRes(R.drawable.colt050).
                    setIconResId(R.drawable.colt050_icon).
                    setFireResId(R.drawable.colt050_fire).
                    setDanrongId("6").
                    setwpInfo("Origin:America; Caliber:9mm ; 6 rounds; weight:610g; Length:172mm;").
                    setFightSounds(new int[]{R.raw.desert_eagle}).
                    setRingSound(R.raw.desert_eagle).
                    setSelectedSound(R.raw.reload4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Hyatt").setImgRes(R.drawable.hyatt).
                    setIconResId(R.drawable.hyatt_icon).
                    setFireResId(R.drawable.hyatt_fire).
                    setDanrongId("8").
                    setwpInfo("9mm Pistol, America").
                    setFightSounds(new int[]{R.raw.hyatt}).
                    setRingSound(R.raw.hyatt).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Walther P38").setImgRes(R.drawable.walther_p38).
                    setIconResId(R.drawable.walther_p38_icon).
                    setFireResId(R.drawable.walther_p38_fire).
                    setDanrongId("12").
                    setwpInfo("Origin:American; Caliber:9mm ; 12 rounds; weight:822g; Length:190.5mm;").
                    setFightSounds(new int[]{R.raw.p38}).
                    setRingSound(R.raw.p38).
                    setSelectedSound(R.raw.reload5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M1917").setImgRes(R.drawable.m1917).
                    setIconResId(R.drawable.m1917_icon).
                    setFireResId(R.drawable.m1917_fire).
                    setDanrongId("6").
                    setwpInfo("Origin:American; Caliber:11.43mm ; 6 rounds; weight:1140g ;1917;").
                    setFightSounds(new int[]{R.raw.m1917}).
                    setRingSound(R.raw.m1917).
                    setSelectedSound(R.raw.reload1).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M19").setImgRes(R.drawable.m19).
                    setIconResId(R.drawable.m19_icon).
                    setFireResId(R.drawable.m19_fire).
                    setDanrongId("6").
                    setwpInfo("Origin:American; Caliber:9mm ; 6 rounds; weight:864.66g ;length:190mm; product:1957-1999;").
                    setFightSounds(new int[]{R.raw.m1917}).
                    setRingSound(R.raw.m1917).
                    setSelectedSound(R.raw.reload1).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M500").setImgRes(R.drawable.m500).
                    setIconResId(R.drawable.m500_icon).
                    setFireResId(R.drawable.m500_fire).
                    setDanrongId("5").
                    setwpInfo("Origin:America; Caliber:12.7mm ; 5 rounds; weight:2320g; Length:457mm;").
                    setFightSounds(new int[]{R.raw.m500}).
                    setRingSound(R.raw.m500).
                    setSelectedSound(R.raw.reload5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M629").setImgRes(R.drawable.m629).
                    setIconResId(R.drawable.m629_icon).
                    setFireResId(R.drawable.m629_fire).
                    setDanrongId("6").
                    setwpInfo("Origin:American; Caliber:11.176mm ; 6 rounds; Length:153mm;").
                    setFightSounds(new int[]{R.raw.colt}).
                    setRingSound(R.raw.colt).
                    setSelectedSound(R.raw.reload2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Colt Python").setImgRes(R.drawable.colt_python).
                    setIconResId(R.drawable.colt_python_icon).
                    setFireResId(R.drawable.colt_python_fire).
                    setDanrongId("6").
                    setwpInfo("Origin:American; Cartridge:.357 Magnum ; 6 rounds; Weight:1100g; Produced\t1955\u9225\ufffd2005").
                    setFightSounds(new int[]{R.raw.colt1}).
                    setRingSound(R.raw.colt1).
                    setSelectedSound(R.raw.reload2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("AK47").setImgRes(R.drawable.ak47).
                    setIconResId(R.drawable.ak47_icon).
                    setFireResId(R.drawable.ak47_fire).
                    setDanrongId("20").
                    setwpInfo("7.62\ufffd?39mm Assault rifle, Soviet Union").
                    setFightSounds(new int[]{R.raw.ak47}).
                    setRingSound(R.raw.ak47).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("ShotGun").setImgRes(R.drawable.shotgun).
                    setIconResId(R.drawable.shotgun_icon).
                    setFireResId(R.drawable.shotgun_fire).
                    setDanrongId("12").
                    setwpInfo("9mm Pistol, ShotGun").
                    setFightSounds(new int[]{R.raw.shotgun2}).
                    setRingSound(R.raw.shotgun2).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload9).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M4A1").setImgRes(R.drawable.m4a1).
                    setIconResId(R.drawable.m4a1_icon).
                    setFireResId(R.drawable.m4a1_fire).
                    setDanrongId("20").
                    setwpInfo("9mm Pistol, Italy").
                    setFightSounds(new int[]{R.raw.m4a1}).
                    setRingSound(R.raw.m4a1).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("AWP").setImgRes(R.drawable.awp).
                    setIconResId(R.drawable.awp_icon).
                    setFireResId(R.drawable.awp_fire).
                    setDanrongId("10").
                    setwpInfo("7.62\ufffd?51mm Snipper rifle, United Kingdom").
                    setFightSounds(new int[]{R.raw.awp}).
                    setRingSound(R.raw.awp).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SCOUT").setImgRes(R.drawable.scout).
                    setIconResId(R.drawable.scout_icon).
                    setFireResId(R.drawable.scout_fire).
                    setDanrongId("20").
                    setwpInfo("5.56\ufffd?45mm Snipper rifle, Philippines").
                    setFightSounds(new int[]{R.raw.scout}).
                    setRingSound(R.raw.scout).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("WA2000").setImgRes(R.drawable.wa2000).
                    setIconResId(R.drawable.wa2000_icon).
                    setFireResId(R.drawable.wa2000_fire).
                    setDanrongId("6").
                    setwpInfo("7.62\ufffd?51mm Snipper rifle, West Germany").
                    setFightSounds(new int[]{R.raw.wa2000}).
                    setRingSound(R.raw.wa2000).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("W1200").setImgRes(R.drawable.w1200).
                    setIconResId(R.drawable.w1200_icon).
                    setFireResId(R.drawable.w1200_fire).
                    setDanrongId("7").
                    setwpInfo("9mm Pistol, Italy").
                    setFightSounds(new int[]{R.raw.w1200}).
                    setRingSound(R.raw.w1200).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SPAS12").setImgRes(R.drawable.spas12).
                    setIconResId(R.drawable.spas12_icon).
                    setFireResId(R.drawable.spas12_fire).
                    setDanrongId("6").
                    setwpInfo("9mm Pistol, Italy").
                    setFightSounds(new int[]{R.raw.spas12}).
                    setRingSound(R.raw.spas12).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("AA12").setImgRes(R.drawable.aa12).
                    setIconResId(R.drawable.aa12_icon).
                    setFireResId(R.drawable.aa12_fire).
                    setDanrongId("6").
                    setwpInfo("9mm Pistol, Italy").
                    setFightSounds(new int[]{R.raw.aa12}).
                    setRingSound(R.raw.aa12).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("AUG").setImgRes(R.drawable.aug).
                    setIconResId(R.drawable.aug_icon).
                    setFireResId(R.drawable.aug_fire).
                    setDanrongId("30").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.aug}).
                    setRingSound(R.raw.aug).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("G43").setImgRes(R.drawable.g43).
                    setIconResId(R.drawable.g43_icon).
                    setFireResId(R.drawable.g43_fire).
                    setDanrongId("10").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.gewehr43_fire}).
                    setRingSound(R.raw.gewehr43_fire).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("KSG").setImgRes(R.drawable.ksg).
                    setIconResId(R.drawable.ksg_icon).
                    setFireResId(R.drawable.ksg_fire).
                    setDanrongId("7").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.ksg_fire}).
                    setRingSound(R.raw.ksg_fire).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("R700").setImgRes(R.drawable.r700).
                    setIconResId(R.drawable.r700_icon).
                    setFireResId(R.drawable.r700_fire).
                    setDanrongId("6").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.r700_fire}).
                    setRingSound(R.raw.r700_fire).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Remington870").setImgRes(R.drawable.remington870).
                    setIconResId(R.drawable.remington870_icon).
                    setFireResId(R.drawable.remington870_fire).
                    setDanrongId("6").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.remington870_fire}).
                    setRingSound(R.raw.remington870_fire).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SG550").setImgRes(R.drawable.sg550).
                    setIconResId(R.drawable.sg550_icon).
                    setFireResId(R.drawable.sg550_fire).
                    setDanrongId("10").
                    setwpInfo("").
                    setFightSounds(new int[]{R.raw.sg550_fire}).
                    setRingSound(R.raw.sg550_fire).
                    setEmptySound(R.raw.empty_shot).
                    setSelectedSound(R.raw.reload4).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("AK-103").setImgRes(R.drawable.ak103).
                    setIconResId(R.drawable.ak103_icon).
                    setFireResId(R.drawable.ak103_fire).
                    setDanrongId("30").
                    setwpInfo("Origin:Russia; Caliber:7.62mm ; weight:3400g; Length:943mm; Range:500 meters;").
                    setFightSounds(new int[]{R.raw.rifle7}).
                    setSelectedSound(R.raw.reload1).
                    setEmptySound(R.raw.empty_shot).
                    setRingSound(R.raw.rifle7).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("AR-15").setImgRes(R.drawable.ar_15).
                    setIconResId(R.drawable.ar_15_icon).
                    setFireResId(R.drawable.ar_15_fire).
                    setDanrongId("20").
                    setwpInfo("Origin:United States; Designed:1957; Caliber:5.56mm ; weight:2270g ; Length:610mm; Range:400-600 meters;").
                    setFightSounds(new int[]{R.raw.rifle2}).
                    setSelectedSound(R.raw.reload1).
                    setRingSound(R.raw.rifle2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("EM1").setImgRes(R.drawable.em1).
                    setIconResId(R.drawable.em1_icon).
                    setFireResId(R.drawable.em1_fire).
                    setDanrongId("20").
                    setwpInfo("Origin:United Kingdom; Designed:1948-1949; Caliber:7mm ; weight:10.25 lb; Length:36 in; Range:2,000 yds;").
                    setFightSounds(new int[]{R.raw.rifle3}).
                    setSelectedSound(R.raw.reload2).
                    setRingSound(R.raw.rifle3).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("EM-2").setImgRes(R.drawable.em_2).
                    setIconResId(R.drawable.em_2_icon).
                    setFireResId(R.drawable.em_2_fire).
                    setDanrongId("20").
                    setwpInfo("Origin:United Kingdom; Designed:1948-1950; Caliber:7.62mm ; weight:3490g; Length:889mm; Range:700m;").
                    setFightSounds(new int[]{R.raw.rifle8}).
                    setSelectedSound(R.raw.reload3).
                    setRingSound(R.raw.rifle8).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Fara-83").setImgRes(R.drawable.fara_83).
                    setIconResId(R.drawable.fara_83_icon).
                    setFireResId(R.drawable.fara_83_fire).
                    setDanrongId("30").
                    setwpInfo("Assault rifle; Origin:Argentina; Designed:1981; Caliber:5.56mm ; weight:3950g; Length:1000mm; Range:300-500m;").
                    setFightSounds(new int[]{R.raw.famas}).
                    setSelectedSound(R.raw.reload4).
                    setRingSound(R.raw.famas).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("FN FNC").setImgRes(R.drawable.fn_fnc).
                    setIconResId(R.drawable.fn_fnc_icon).
                    setFireResId(R.drawable.fn_fnc_fire).
                    setDanrongId("30").
                    setwpInfo("Assault rifle; Origin:Belgium; Designed:1976; Caliber:5.56mm ; weight:3800g; Length:997mm; Range:300-500m;").
                    setFightSounds(new int[]{R.raw.rifleshot3}).
                    setSelectedSound(R.raw.reload4).
                    setRingSound(R.raw.rifleshot3).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("HK CAWS").setImgRes(R.drawable.hk_caws).
                    setIconResId(R.drawable.hk_caws_icon).
                    setFireResId(R.drawable.hk_caws_fire).
                    setDanrongId("10").
                    setwpInfo("Automatic shotgun; Origin:West Germany; Designer:Heckler & Koch, Winchester; Caliber:18.5\u9474\ufffd76 mmR ; weight:3700g; Length:762mm; Range:150m;").
                    setFightSounds(new int[]{R.raw.colt2550}).
                    setSelectedSound(R.raw.reload5).
                    setRingSound(R.raw.colt2550).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("KSVK").setImgRes(R.drawable.ksvk).
                    setIconResId(R.drawable.ksvk_icon).
                    setFireResId(R.drawable.ksvk_fire).
                    setDanrongId("5").
                    setwpInfo("Anti-materiel rifle; Origin:Russia; Designed:1997-1998; Caliber:12.7 x 108 mm ; weight:12000g; Length:1420mm; Range:1500m;").
                    setFightSounds(new int[]{R.raw.m1911a1}).
                    setSelectedSound(R.raw.reload6).
                    setRingSound(R.raw.m1911a1).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("L42A1").setImgRes(R.drawable.l42a1).
                    setIconResId(R.drawable.l42a1_icon).
                    setFireResId(R.drawable.l42a1_fire).
                    setDanrongId("10").
                    setwpInfo("Anti-personnel weapon; Origin:United Kingdom; In service:1970-1990; Caliber:7.62 mm ; weight:9.7 lb; Length:1071mm; Range:730m;").
                    setFightSounds(new int[]{R.raw.rifle9}).
                    setSelectedSound(R.raw.reload7).
                    setRingSound(R.raw.rifle9).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("L85A1").setImgRes(R.drawable.l85a1).
                    setIconResId(R.drawable.l85a1_icon).
                    setFireResId(R.drawable.l85a1_fire).
                    setDanrongId("30").
                    setwpInfo("Assault rifle; Origin:United Kingdom; Caliber:5.56 x 45 mm ; weight:4130g; Length:780mm; Range:500m;").
                    setFightSounds(new int[]{R.raw.desert_eagle1}).
                    setSelectedSound(R.raw.reload8).
                    setRingSound(R.raw.desert_eagle1).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M1").setImgRes(R.drawable.m1).
                    setIconResId(R.drawable.m1_icon).
                    setFireResId(R.drawable.m1_fire).
                    setDanrongId("10").
                    setwpInfo("Semi-automatic rifle; Origin:United States; Produced:1936, early 1980s; Designed 1928; 10 rounds; Caliber:7.62mm ; weight:4310g; Length:1100mm;").
                    setFightSounds(new int[]{R.raw.rifle5}).
                    setSelectedSound(R.raw.reload5).
                    setRingSound(R.raw.rifle5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M16").setImgRes(R.drawable.m16).
                    setIconResId(R.drawable.m16_icon).
                    setFireResId(R.drawable.m16_fire).
                    setDanrongId("20").
                    setwpInfo("Assault rifle; Origin:United States; Produced:1959; 20 rounds; Caliber:5.56mm ; weight:3260g; Length:1000mm;").
                    setFightSounds(new int[]{R.raw.rifle2}).
                    setSelectedSound(R.raw.reload1).
                    setRingSound(R.raw.rifle2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("Pindad SS2").setImgRes(R.drawable.pindad_ss2).
                    setIconResId(R.drawable.pindad_ss2_icon).
                    setFireResId(R.drawable.pindad_ss2_fire).
                    setDanrongId("15").
                    setwpInfo("Assault rifle; Origin:Indonesia; Produced 2005; 15 rounds; Caliber:5.56mm ; weight:3400g; Length:990mm;").
                    setFightSounds(new int[]{R.raw.rifleshot2}).
                    setSelectedSound(R.raw.reload5).
                    setRingSound(R.raw.rifleshot2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("XM1772E2").setImgRes(R.drawable.xm1772e2).
                    setIconResId(R.drawable.xm1772e2_icon).
                    setFireResId(R.drawable.xm1772e2_fire).
                    setDanrongId("30").
                    setwpInfo("Assault rifle; Origin:America; 30 rounds; Caliber:5.56mm/7.62mm ; weight:3280g; Length:838mm;").
                    setFightSounds(new int[]{R.raw.rifle3}).
                    setSelectedSound(R.raw.reload6).
                    setRingSound(R.raw.rifle3).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("XM25").setImgRes(R.drawable.xm25).
                    setIconResId(R.drawable.xm25_icon).
                    setFireResId(R.drawable.xm25_fire).
                    setDanrongId("4").
                    setwpInfo("Grenade launcher; Origin:America; Caliber:25 to 40 mm ; weight:6350g; Length:749mm; Range:500 meters;").
                    setFightSounds(new int[]{R.raw.xm25}).
                    setSelectedSound(R.raw.reload3).
                    setRingSound(R.raw.xm25).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("XM26").setImgRes(R.drawable.xm26).
                    setIconResId(R.drawable.xm26_icon).
                    setFireResId(R.drawable.xm26_fire).
                    setDanrongId("30").
                    setwpInfo("Shotgun; Origin:America; Designed 2002; Caliber:12 gauge ; weight:1500g; Length:500mm;").
                    setFightSounds(new int[]{R.raw.beretta92}).
                    setSelectedSound(R.raw.reload4).
                    setRingSound(R.raw.beretta92).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SCAR").setImgRes(R.drawable.scar).
                    setIconResId(R.drawable.scar_icon).
                    setFireResId(R.drawable.scar_fire).
                    setDanrongId("30").
                    setwpInfo("Assault rifle; Origin:America; Produced:2009-present; 30 rounds; Caliber:5.56mm ; weight:3120g; Length:852mm;").
                    setFightSounds(new int[]{R.raw.scar}).
                    setSelectedSound(R.raw.reload7).
                    setRingSound(R.raw.scar).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("TAR-21").setImgRes(R.drawable.tar21).
                    setIconResId(R.drawable.tar21_icon).
                    setFireResId(R.drawable.tar21_fire).
                    setDanrongId("30").
                    setwpInfo("Assault Rifle; Origin:Israel; Designed 1991 to 2001; 30 rounds; Caliber:5.56mm ; weight:3270g; Length:720mm;").
                    setFightSounds(new int[]{R.raw.rifle9}).
                    setSelectedSound(R.raw.rifle_reload7).
                    setRingSound(R.raw.rifle9).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("USAS-12").setImgRes(R.drawable.usas12).
                    setIconResId(R.drawable.usas12_icon).
                    setFireResId(R.drawable.usas12_fire).
                    setDanrongId("10").
                    setwpInfo("Automatic Shotgun; Origin:Korea; Designed 1980s; 10 rounds; Caliber:7.62mm ; weight:5450g; Length:960mm;").
                    setFightSounds(new int[]{R.raw.rifleshot1}).
                    setSelectedSound(R.raw.reload1).
                    setRingSound(R.raw.rifleshot1).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("XM8").setImgRes(R.drawable.xm8).
                    setIconResId(R.drawable.xm8_icon).
                    setFireResId(R.drawable.xm8_fire).
                    setDanrongId("30").
                    setwpInfo("Origin:America; Caliber:5.56mm ; weight:2900g; Length:845.8mm; Range:400 meters;").
                    setFightSounds(new int[]{R.raw.xm8}).
                    setSelectedSound(R.raw.rifle_reload7).
                    setRingSound(R.raw.xm8).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M26").setImgRes(R.drawable.m26).
                    setIconResId(R.drawable.m26_icon).
                    setFireResId(R.drawable.m26_fire).
                    setDanrongId("5").
                    setwpInfo("Shotgun; Origin:United States; Produced:2011; 5 rounds; Caliber:12 gauge; weight:1500g; Length:500mm;").
                    setFightSounds(new int[]{R.raw.hkusp}).
                    setSelectedSound(R.raw.reload2).
                    setRingSound(R.raw.hkusp).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M24").setImgRes(R.drawable.m24).
                    setIconResId(R.drawable.m24_icon).
                    setFireResId(R.drawable.m24_fire).
                    setDanrongId("5").
                    setwpInfo("Sniper rifle; Origin:United States; Produced:1988\u95b3\u30e6\ufffd?.2010; 5 rounds; Caliber:7.62x51mm ; weight:5400g; Length:1092mm; Range:800m;").
                    setFightSounds(new int[]{R.raw.colt2550}).
                    setSelectedSound(R.raw.reload2).
                    setRingSound(R.raw.colt2550).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M40").setImgRes(R.drawable.m40).
                    setIconResId(R.drawable.m40_icon).
                    setFireResId(R.drawable.m40_fire).
                    setDanrongId("10").
                    setwpInfo("Sniper rifle; Origin:United States; 10 rounds; Caliber:7.62mm ; weight:6570g; Length:1117mm;").
                    setFightSounds(new int[]{R.raw.rifle6}).
                    setSelectedSound(R.raw.reload3).
                    setRingSound(R.raw.rifle6).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M110").setImgRes(R.drawable.m110).
                    setIconResId(R.drawable.m110_icon).
                    setFireResId(R.drawable.m110_fire).
                    setDanrongId("10").
                    setwpInfo("Sniper rifle; Origin:United States; Designed 1988; 10 rounds; Caliber:7.62mm ; weight:6940g; Length:1029mm;").
                    setFightSounds(new int[]{R.raw.rifle4}).
                    setSelectedSound(R.raw.reload4).
                    setRingSound(R.raw.rifle4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("XM2010").setImgRes(R.drawable.xm2010).
                    setIconResId(R.drawable.xm2010_icon).
                    setFireResId(R.drawable.xm2010_fire).
                    setDanrongId("5").
                    setwpInfo("Sniper rifle; Origin:America; Produced: 2010\u95b3\u30e6\u6095resent; 5 rounds; Caliber:7.62mm ; weight:5500g; Length:1181.1mm;").
                    setFightSounds(new int[]{R.raw.rifle5}).
                    setSelectedSound(R.raw.reload5).
                    setRingSound(R.raw.rifle5).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("M5E1").setImgRes(R.drawable.m5e1).
                    setIconResId(R.drawable.m5e1_icon).
                    setFireResId(R.drawable.m5e1_fire).
                    setDanrongId("20").
                    setwpInfo("Sniper rifle; Origin:America; Produced: 2010\u95b3\u30e6\u6095resent; 5 rounds; Caliber:7.62mm ; weight:5500g; Length:1181.1mm;").
                    setFightSounds(new int[]{R.raw.rifle1}).
                    setSelectedSound(R.raw.reload1).
                    setRingSound(R.raw.rifle1).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("ShotGun").setImgRes(R.drawable.shotgun1).
                    setIconResId(R.drawable.shotgun1_icon).
                    setFireResId(R.drawable.shotgun1_fire).
                    setDanrongId("8").
                    setwpInfo("Sniper rifle; Origin:America; Produced: 2010\u95b3\u30e6\u6095resent; 5 rounds; Caliber:7.62mm ; weight:5500g; Length:1181.1mm;").
                    setFightSounds(new int[]{R.raw.shotgun2}).
                    setSelectedSound(R.raw.reload9).
                    setRingSound(R.raw.shotgun2).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SR-25").setImgRes(R.drawable.sr25).
                    setIconResId(R.drawable.sr25_icon).
                    setFireResId(R.drawable.sr25_fire).
                    setDanrongId("20").
                    setwpInfo("Sniper rifle; Origin:United States; Designer Eugene Stoner; 20 rounds; Caliber:7.62mm ; weight:3970g; Length:1118mm;").
                    setFightSounds(new int[]{R.raw.rifleshot4}).
                    setSelectedSound(R.raw.reload8).
                    setRingSound(R.raw.rifleshot4).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
            new Weapon.Builder().setWeaponName("SVDS").setImgRes(R.drawable.svds).
                    setIconResId(R.drawable.svds_icon).
                    setFireResId(R.drawable.svds_fire).
                    setDanrongId("30").
                    setwpInfo("Sniper rifle; Origin:Soviet Union; Designed 1958\u95b3\ufffd?963; 30 rounds; Caliber:7.62\u9474\ufffd54mmR ; weight:4300g; Length:1225mm; Effective firing range:800 m;").
                    setFightSounds(new int[]{R.raw.svds}).
                    setSelectedSound(R.raw.reload9).
                    setRingSound(R.raw.svds).
                    setEmptySound(R.raw.empty_shot).
                    setBackgroundColor(Color.BLACK).
                    create(),
    };
}
