/*
 * Receives the HTML string that MyJavaScript.showHTML passes on from page JavaScript.
 */
package com.ralronor.utils;

public interface MyJavaScriptInterface {

    void getHtmlData(String htmlData);
}
