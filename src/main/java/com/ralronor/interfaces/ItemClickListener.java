/*
 * Callback adapters pass to their view holders; isLongClick tells a long press from a tap.
 */
package com.ralronor.interfaces;

import android.view.View;

public interface ItemClickListener {

    void onClick(View view, int position, boolean isLongClick);

}
