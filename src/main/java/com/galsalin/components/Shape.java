/*
 * Drawable that fills its bounds with one solid color in a shape chosen by name. "Square" draws
 * the full rectangle, "Round" draws a pill whose corner radius is half the height, and any other
 * name draws a circle of that radius centred in the bounds. Colors given as strings go through
 * Color.parseColor, and an unreadable one falls back to 0, which is fully transparent.
 */
package com.galsalin.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class Shape extends Drawable {
	/**
	 * The default "round" reaches the Round branch in draw because the comparison ignores case.
	 */
	private final String DEFAULT_SHAPE = "round";
	private final int DEFAULT_COLOR = 0;
	private String shape = DEFAULT_SHAPE;
	private int color = DEFAULT_COLOR;
	private Paint paint = new Paint();

	public Shape(int color) {
		this.color = color;
		initCircle();
	}

	public Shape(int color, String shape) {
		try {
			this.color = color;
		} catch (Exception exp) {
			this.color = DEFAULT_COLOR;
			exp.printStackTrace();
		}

		// The shape must not be null, since draw calls equalsIgnoreCase on it.
		this.shape = shape;
		initCircle();
	}

	public Shape(String color) {
		try {
			this.color = Color.parseColor(color);
		} catch (Exception exp) {
			this.color = DEFAULT_COLOR;
			exp.printStackTrace();
		}
		initCircle();
	}

	public Shape(String color, String shape) {
		try {
			this.color = Color.parseColor(color);
		} catch (Exception exp) {
			this.color = DEFAULT_COLOR;
			exp.printStackTrace();
		}

		this.shape = shape;
		initCircle();
	}

	public int getColor() {
		return color;
	}

	/**
	 * A new color shows at the next draw; nothing here requests a redraw.
	 */
	public void setColor(int color) {
		this.color = color;
	}

	public void setColor(String color) {
		try {
			this.color = Color.parseColor(color);
		} catch (Exception exp) {
			this.color = DEFAULT_COLOR;
			exp.printStackTrace();
		}
	}

	private void initCircle() {
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setFilterBitmap(true);
		paint.setDither(true);
	}

	@Override
	public void draw(Canvas canvas) {
		RectF rect = new RectF(getBounds());
		paint.setColor(color);
		if (shape.equalsIgnoreCase("Square")) {
			canvas.drawRect(rect, paint);
		} else if (shape.equalsIgnoreCase("Round")) {
			// For 60x20 bounds the radius is 10, giving semicircular ends. The circle branch with
			// the same bounds would draw a 20-pixel disc in the middle.
			canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2,
					paint);
		} else {
			canvas.drawCircle(rect.centerX(), rect.centerY(),
					rect.height() / 2, paint);
		}
	}

	/**
	 * Alpha and color filters are ignored; the paint uses the stored color as is on every draw.
	 */
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
