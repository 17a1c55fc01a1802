package com.galsalin;

/**
 * Background of the form's themed controls (submit button, accordion headers), given as a
 * drawable resource id for setBackgroundResource.
 */
public class ThemeColor {

    public static int getTheme() {
        return R.drawable.roundedshapebutton;
    }
}
