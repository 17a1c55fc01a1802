/*
 * Supplies pager pages, one RegisterDetailFragment per JSON object of the array, each given the
 * activity, the form, its position and a button label. The page count comes from the constructor's
 * count, not from the array length, so the two must agree. A count above the length yields pages
 * built on empty objects, and "Submit" goes only to the array's last index.
 */
package com.galsalin.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galsalin.Form;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataDisplayFragmentAdapter extends FragmentStatePagerAdapter {

    private int NUM_PAGES;
    private JSONArray jsonArray;
    private FragmentActivity activity;
    /**
     * Reassigned on every getItem call before it is passed on, so this initial value is never
     * handed to a page.
     */
    private String buttonText = "Next";
    private Form form;

    public DataDisplayFragmentAdapter(FragmentManager fm, JSONArray jsonArray, FragmentActivity activity, int count,Form form) {
        super(fm);
        this.activity = activity;
        this.NUM_PAGES = count;
        this.jsonArray = jsonArray;
        this.form = form;
    }

    @Override
    public Fragment getItem(int position) {
        // The last index gets "Submit". Every other page gets "Next".
        if (position == jsonArray.length() - 1) {
            buttonText = "Submit";
        } else {
            buttonText = "Next";
        }
        JSONObject obj = JSONHandler.getJSONObjectFromJSONArray(jsonArray, position);

        return new RegisterDetailFragment(obj, activity,buttonText,position, form);
    }


    @Override
    public int getCount() {
        return NUM_PAGES;
    }


}
