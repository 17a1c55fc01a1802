// Stand-in for the "costum" list widgets (com.costum.android.widget, a copied library that no
// registry serves): the load-more ListView. The app uses it as a plain ListView (no load-more
// listener is set anywhere), so it adds nothing to ListView.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class LoadMoreListView extends ListView {

    public LoadMoreListView(Context context) {
        super(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
