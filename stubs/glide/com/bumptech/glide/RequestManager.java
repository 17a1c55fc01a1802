// Stand-in for Glide's RequestManager (com.bumptech.glide): starts a request for one image.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** Loads the image as an animated GIF (first frame only where the platform cannot animate). */
    public RequestBuilder asGif() {
        return new RequestBuilder(context, true);
    }

    /** A URL (http/https), a content/file/android.resource URI, or a file path. */
    public RequestBuilder load(String source) {
        return new RequestBuilder(context, false).load(source);
    }

    /** Cancels the view's pending load, so that a late image does not land on a reused view. */
    public void clear(View view) {
        RequestBuilder.cancel(view);
    }
}
