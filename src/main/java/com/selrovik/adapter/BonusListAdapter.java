/*
 * Shows a JSONArray as list rows, each titled with its item's "Content" field. getCount, getItem
 * and getView all index into the array that was passed in, so changes to that array show up on the
 * next redraw.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.media.R;

import com.selrovik.helper.JSONHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BonusListAdapter extends BaseAdapter {
    private Context context;
    private JSONArray listItems;
    private int layoutResourceId;

    public BonusListAdapter(Context c, int layoutResourceId, JSONArray objects) {
        context = c;
        listItems = objects;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int i, View holderView, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder = null;
        JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i);
        String title = JSONHandler.getStringFromJSONObject(dataObject, "Content");
        // A view is inflated only when none is passed in; title text and tag are set on every
        // call, so a recycled holderView shows this position's item.
        if (holderView == null) {
            holderView = inflater.inflate(layoutResourceId, null);
        }
        // A new holder is built on every call and is never stored, so title is looked up with
        // findViewById each time, including for recycled rows.
        viewHolder = new ViewHolder();
        viewHolder.txtTitle = (TextView) holderView
                .findViewById(R.id.title);
        viewHolder.txtTitle.setText(title);
        // The tag is a one-entry map from "contentText" to the title, so anything holding only the
        // row view can read its text.
        Map<String, String> itemData = new HashMap<String, String>();
        itemData.put("contentText", title);
        holderView.setTag(itemData);
        return holderView;
    }

    private class ViewHolder {
        TextView txtTitle;
    }

    @Override
    public int getCount() {
        return listItems.length();
    }

    @Override
    public Object getItem(int i) {
        return JSONHandler.getJSONObjectFromJSONArray(listItems, i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return i;
    }
}
