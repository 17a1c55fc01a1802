/*
 * Subclass of COAddition that keeps the parent's behaviour and changes only the values it returns:
 * its own main layout, search row layout and search dialog layout, plus a fixed component name
 * string.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COAddition;

import org.json.JSONObject;

/**
 * This Class is used to display Addition in the COForm.
 */
public class COAdditionImproved extends COAddition {



    public COAdditionImproved(FragmentActivity activity, JSONObject jsonObject) {
        super(activity, jsonObject);
    }

    public COAdditionImproved(FragmentActivity activity, AttributeSet attrs, JSONObject jsonObject) {
        super(activity, attrs, jsonObject);
    }

    @Override
    public int getLayout() {
        return R.layout.addition_layout_improved;
    }

    public int getSearchRowLayout() {
        return R.layout.co_item_row_improved;
    }

    public int getSearchLayout() {
        return R.layout.co_text_dialog_improved;
    }


    @Override
    public String getComponentName() {
        // The three literals are joined into one constant class-name string; how it is used is up
        // to COAddition.
        return "com.dalreto.improvments." + "SoldToCustomerActivity" +"Improved";
    }
}
