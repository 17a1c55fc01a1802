/*
 * An ImageView whose height follows its width, scaled by the drawable's own proportions.
 */
package com.galsalin.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keep the drawable's aspect ratio at the given width
        if(getDrawable() != null){
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Integer math, multiplying before dividing. For example, a width of 300 with a
            // 400x200 drawable gives 300*200/400 = 150.
            int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
            setMeasuredDimension(width, height);
        }else{
            // Without a drawable the view takes no space at all, whatever the parent offers.
            setMeasuredDimension(0,0);
        }
    }
}
