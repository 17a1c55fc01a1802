package com.selderio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The floating action button of {@link DashboardActivity}. Screens hosted by the dashboard show
 * it through {@code DashboardActivity.faben(String)} and hide it with
 * {@link #hideFloatingActionButton()} (full-screen fragments of the Improved dashboards).
 */
public class DashboardFab extends FloatingActionButton {

    public DashboardFab(Context context) {
        super(context);
    }

    public DashboardFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showFloatingActionButton() {
        setVisibility(View.VISIBLE);
    }

    public void hideFloatingActionButton() {
        setVisibility(View.GONE);
    }

    public boolean isFloatingActionButtonShown() {
        return getVisibility() == View.VISIBLE;
    }
}
