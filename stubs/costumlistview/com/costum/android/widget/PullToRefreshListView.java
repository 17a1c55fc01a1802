// Stand-in for the "costum" list widgets (com.costum.android.widget, a copied library that no
// registry serves): a ListView with a header that, pulled down far enough from the top of the
// list, shows "Loading..." and calls OnRefreshListener.onRefresh(); onRefreshComplete() hides it.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private TextView header;
    private float startY = -1;
    private boolean refreshing;
    private int threshold;

    public PullToRefreshListView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The header is a bare TextView with fixed English labels. The library's own header is
     * inflated from a layout and also shows an arrow, a progress bar and a last-updated line.
     */
    private void init() {
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(getContext());
        header.setGravity(Gravity.CENTER);
        setHeaderHeight(0);
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** Shows the header as loading and calls the listener, as a pull past the threshold does. */
    public void onRefresh() {
        refreshing = true;
        header.setText("Loading...");
        setHeaderHeight(threshold);
        if (onRefreshListener != null) onRefreshListener.onRefresh();
    }

    public void onRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!refreshing) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = atTop() ? event.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startY < 0 && atTop()) startY = event.getY();
                    if (startY >= 0) {
                        int pulled = (int) Math.max(0, (event.getY() - startY) / 2);
                        header.setText(pulled >= threshold ? "Release to refresh..." : "Pull to refresh...");
                        setHeaderHeight(pulled);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean pulledEnough = startY >= 0 && (event.getY() - startY) / 2 >= threshold
                            && event.getActionMasked() == MotionEvent.ACTION_UP;
                    startY = -1;
                    if (pulledEnough) {
                        onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private void setHeaderHeight(int height) {
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
