/*
 * Works as a RecyclerView decoration in two parts: getItemOffsets pads the bottom of every item by
 * indicatorHeight, and onDrawOver paints the dots centred in that strip after the items are drawn.
 * Sizes are fixed in dp and scaled by the system display density once, when the class loads.
 */
package com.ralronor.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots under a horizontal paged list, one per page, with the dot of the first
 * visible page filled. Room for the dots is added below every item.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int colorActive = 0xFF333333;
    private final int colorInactive = 0x66333333;

    /** Height of the space reserved for the dots. */
    private final int indicatorHeight = (int) (DP * 16);
    private final float radius = DP * 3;
    private final float indicatorItemPadding = DP * 6;

    private final Paint paint = new Paint();

    public CirclePagerIndicatorDecoration() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }

        float itemWidth = radius * 2 + indicatorItemPadding;
        // At density 2 (radius 6 px, gap 12 px) with 3 items the row is 6*2*3 + 2*12 = 60 px wide;
        // on a 400 px list the first centre sits at (400 - 60) / 2 + 6 = 176, then 200 and 224.
        float indicatorTotalWidth = radius * 2 * itemCount + Math.max(0, itemCount - 1) * indicatorItemPadding;
        float startX = (parent.getWidth() - indicatorTotalWidth) / 2F + radius;
        float posY = parent.getHeight() - indicatorHeight / 2F;

        int activePosition = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // While a page is mid-drag no item may be fully visible, so it falls back to the first
            // partly visible one. With any other layout manager the position stays NO_POSITION, no
            // index matches it, and every dot is drawn inactive.
            activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (activePosition == RecyclerView.NO_POSITION) {
                activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }

        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == activePosition ? colorActive : colorInactive);
            c.drawCircle(startX + i * itemWidth, posY, radius, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
