/*
 * A Drawable that fills its bounds with one color, as a circle or, when the shape is "Square" in
 * any case, as a rectangle. The color may be given as an int or as a string that Color.parseColor
 * understands; a string that fails to parse falls back to color 0.
 */
package com.selderio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Shape extends Drawable {

    /**
     * Any shape name other than "Square", ignoring case, is drawn as a circle, so "round" is just
     * one such value.
     */
    private final String DEFAULT_SHAPE = "round";
    /**
     * As an ARGB int, 0 is fully transparent, so a color that fails to parse draws nothing
     * visible.
     */
    private final int DEFAULT_COLOR = 0;

    private int color = DEFAULT_COLOR;
    private Paint paint;
    private String shape = DEFAULT_SHAPE;

    public Shape(int color) {
        this.paint = new Paint();
        this.color = color;
        initCircle();
    }

    public Shape(int color, String shape) {
        this.paint = new Paint();
        try {
            this.color = color;
        } catch (Exception e) {
            this.color = DEFAULT_COLOR;
            e.printStackTrace();
        }
        this.shape = shape;
        initCircle();
    }

    public Shape(String color) {
        this.paint = new Paint();
        try {
            this.color = Color.parseColor(color);
        } catch (Exception e) {
            this.color = DEFAULT_COLOR;
            e.printStackTrace();
        }
        initCircle();
    }

    public Shape(String color, String shape) {
        this.paint = new Paint();
        try {
            this.color = Color.parseColor(color);
        } catch (Exception e) {
            this.color = DEFAULT_COLOR;
            e.printStackTrace();
        }
        this.shape = shape;
        initCircle();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * An invalid or null color string resets the color to the default instead of keeping the
     * previous color.
     */
    public void setColor(String color) {
        try {
            this.color = Color.parseColor(color);
        } catch (Exception e) {
            this.color = DEFAULT_COLOR;
            e.printStackTrace();
        }
    }

    /**
     * Paint settings shared by every constructor; the color itself is only applied to the paint in
     * draw.
     */
    private void initCircle() {
        // initialize your paint
        this.paint.setAntiAlias(true);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    @Override
    public void draw(Canvas canvas) {

        Rect bounds = getBounds();
        paint.setColor(this.color);
        // The circle's radius is half the bound height using integer division, centred in the
        // bounds; for example bounds 40 by 21 give radius 10.
        if (shape.equalsIgnoreCase("Square"))
            canvas.drawRect(bounds, paint);
        else
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.height() / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    /**
     * Reported as translucent, since the color may carry alpha and the circle leaves the corners
     * of its bounds unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
