// Stand-in for the R class of the image carousel library (com.limerse.slider): the app reads
// com.limerse.slider.R.color.black, which is the app's own black colour resource.
package com.limerse.slider;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = com.selderio.R.color.black;
    }
}
