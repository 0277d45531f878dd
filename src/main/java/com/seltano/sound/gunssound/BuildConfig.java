package com.seltano.sound.gunssound;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
