/*
 * Snaps a list built on LinearLayoutManager so that an item's leading edge lines up with the
 * list's start padding. findSnapView chooses the item through getStartView. The framework then
 * asks calculateDistanceToFinalSnap how far to scroll to reach it. Both methods use
 * OrientationHelper objects cached in the two fields. Any other layout manager gets the
 * superclass's choice of snap view.
 */
package com.ralronor.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the start edge of a linear list to that edge (LinearSnapHelper snaps
 * to the centre). When the last item is fully shown, nothing more is snapped.
 */
public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Each helper is created on first use and reused after that, so it keeps measuring the layout
     * manager it was first built for.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] is the x distance and out[1] the y distance. An axis the layout manager cannot
        // scroll stays 0, so nothing moves along it.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        return super.findSnapView(layoutManager);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // The result is positive when the item starts past the start padding, and scrolling
        // forward by it makes the item flush. For example, a start at 140 with 16 of padding gives
        // 124.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
        // There is no visible item, for example when the list is empty, so nothing is snapped.
        if (firstChild == RecyclerView.NO_POSITION) {
            return null;
        }
        boolean isLastItemVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                == layoutManager.getItemCount() - 1;
        // Null leaves the list where it is, so reaching the end is not undone by pulling the first
        // visible item back to the start.
        if (isLastItemVisible) {
            return null;
        }
        View child = layoutManager.findViewByPosition(firstChild);
        if (child == null) {
            return null;
        }
        // More than half of the first item still shown: snap it; otherwise snap the next one.
        if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                && helper.getDecoratedEnd(child) > 0) {
            return child;
        }
        // For example, an item 200 px long whose end sits at 80 px is less than half shown, so the
        // next item is chosen. That item may not be laid out, and then the null result means no
        // snap.
        return layoutManager.findViewByPosition(firstChild + 1);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
