// Stand-in for Glide (com.bumptech.glide), which Maven Central does not serve: the entry point
// the app calls, Glide.with(context or view).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
