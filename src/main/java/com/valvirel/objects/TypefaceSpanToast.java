package com.valvirel.objects;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets one typeface on the paint when the spanned text is measured and drawn.
 */
public class TypefaceSpanToast extends MetricAffectingSpan {
	private final Typeface typeface;

	public TypefaceSpanToast(Typeface typeface) {
		this.typeface = typeface;
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(typeface);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
