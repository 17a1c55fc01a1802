/*
 * Bridge object for a WebView: page JavaScript calls showHTML with a string, and the string is
 * passed unchanged to the supplied MyJavaScriptInterface callback.
 */
package com.ralronor.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class MyJavaScript {
    private Context ctx;
    private MyJavaScriptInterface myJavaScriptInterface;

    public MyJavaScript(Context ctx, MyJavaScriptInterface myJavaScriptInterface) {
        this.myJavaScriptInterface = myJavaScriptInterface;
        this.ctx = ctx;
    }

    @JavascriptInterface
    public void showHTML(String html) {
        myJavaScriptInterface.getHtmlData(html);
    }
}
