/*
 * Looks up dimension resources by name through a context kept in a static field, and exposes font
 * sizes and typefaces as static constants. init must run before the nested Size class is first
 * touched: its fields are computed once, when that class loads. With a null context every size is
 * 0 and stays 0.
 */
package com.galsalin.helpers;

import android.content.Context;
import android.graphics.Typeface;

public class CR {

    /**
     * Set only through init; until then every dimension lookup returns 0.
     */
    public static Context context;

    public static void init(Context cont) {
        context = cont;
    }

    /**
     * The pixel size is truncated to int, so 14.7 becomes 14. An unknown name gives identifier 0,
     * which getDimension rejects.
     */
    public static int getDimensionValueFromResource(String resStr) {
        if (context != null) {
            return (int) context.getResources().getDimension(
                    context.getResources().getIdentifier(resStr, "dimen",
                            context.getPackageName()));
        } else
            return 0;
    }

    public static final class Font {

        public static final class Size {

            /**
             * Read once, when Size first loads, so a later init or a configuration change does not
             * update these values.
             */
            public static int SMALL_MICRO = getDimensionValueFromResource("font_size_small_micro");
            public static int MICRO = getDimensionValueFromResource("font_size_micro");
            public static int SMALL = getDimensionValueFromResource("font_size_small");
            public static int NORMAL = getDimensionValueFromResource("font_size_normal");
            public static int MEDIUM = getDimensionValueFromResource("font_size_medium");
            public static int LARGE = getDimensionValueFromResource("font_size_large");
            public static int XLARGE = getDimensionValueFromResource("font_size_xl");
            public static int XXLARGE = getDimensionValueFromResource("font_size_xxl");
        }

        public static final class Style {

            /**
             * Built from system family names with no resource lookup, so these do not depend on
             * init.
             */
            public static Typeface ROBOTO_LIGHT = Typeface.create("sans-serif-light", Typeface.NORMAL);
            public static Typeface ROBOTO_REGULAR = Typeface.create("sans-serif",Typeface.NORMAL);
            public static Typeface ROBOTO_MEDIUM = Typeface.create("sans-serif-medium",Typeface.NORMAL);
        }
    }
}
