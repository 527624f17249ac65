/*
 * Text span that draws and measures its text in a font loaded from the fonts asset folder, and
 * forces a fixed text colour when drawing.
 */
package com.lanrorio.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
	/**
	 * Shared by all spans and keyed by file name, so each font asset is loaded once while at most
	 * 12 fonts stay cached.
	 */
	private static LruCache<String, Typeface> fontCache = new LruCache<String, Typeface>(12);

	private Typeface typeface;

	public CustomTypefaceSpan(Context context, String typefaceName) {
		typeface = fontCache.get(typefaceName);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", typefaceName));
			fontCache.put(typefaceName, typeface);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setTypeface(typeface);
		ds.setColor(Color.parseColor("#fbf0b9"));
		ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);

		paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}
}
