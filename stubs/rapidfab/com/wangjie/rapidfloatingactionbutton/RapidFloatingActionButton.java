// Stand-in for RapidFloatingActionButton (com.wangjie.rapidfloatingactionbutton), which Maven
// Central does not serve: a round, raised image button (android:src sets its icon) that the app
// shows, hides and clicks.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class RapidFloatingActionButton extends AppCompatImageButton {

    public RapidFloatingActionButton(Context context) {
        this(context, null);
    }

    public RapidFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RapidFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFF1428A0);
            setBackground(circle);
        }
        setElevation(6 * getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER);
        setClickable(true);
    }
}
