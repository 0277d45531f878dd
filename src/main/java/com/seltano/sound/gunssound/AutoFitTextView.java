/*
 * Fits text into its view's width: whenever the text or the width changes, the size is stepped
 * down one pixel at a time from the size read at construction.
 */
package com.seltano.sound.gunssound;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {
	private final float mMaxTextSize;

	public AutoFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Pixel size from the layout; every refit starts from it, so text can grow back after
		// shrinking.
		mMaxTextSize = getTextSize();
	}

	// Shrinks the text from the size given in the layout until it fits the view's width.
	private void refitText(CharSequence text, int viewWidth) {
		int available = viewWidth - getPaddingLeft() - getPaddingRight();
		// Width is 0 before layout, so nothing is done then; onSizeChanged refits once a width is
		// known.
		if (available <= 0) {
			return;
		}
		Paint paint = new Paint(getPaint());
		float size = mMaxTextSize;
		paint.setTextSize(size);
		// E.g. 40px text measuring 350 against 280 available shrinks until it fits or reaches 1.
		while (size > 1 && paint.measureText(text.toString()) > available) {
			paint.setTextSize(--size);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refitText(text, getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw) {
			refitText(getText(), w);
		}
	}
}
