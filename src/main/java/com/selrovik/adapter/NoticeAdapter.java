/*
 * Shows notices from a JSONArray, binding each object's "Title", "Text1" and "Text2" fields to the
 * title, subtitle and date text views of a row. A row handed back by the list is reused, but its
 * child views are looked up again on every call, and the row's JSON object becomes its tag.
 * getItem returns the object at a position, and getItemId parses that object's "ID" field as a
 * long.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeAdapter extends BaseAdapter {

    private int layoutResourceId;
    private JSONArray listItems;
    private Context context;

    public NoticeAdapter(Context context, int layoutResourceId,  JSONArray listItems) {
        super();
        this.context = context;
        this.listItems = listItems;
        this.layoutResourceId = layoutResourceId;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates only when the list supplies no row to reuse.
        if (convertView == null) {

            convertView = layoutInflater.inflate(layoutResourceId, null);
        }

        // Bound on every call so that recycled rows show the item at this position
        ViewHolder holder = new ViewHolder();

        // The title id comes from the androidx.media R class, while subtitle and date use
        // com.selderio.R; the layout must define all three.
        holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
        holder.txtSubtitle = (TextView) convertView.findViewById(com.selderio.R.id.txt_subtitle);
        holder.txtDate = (TextView) convertView.findViewById(com.selderio.R.id.txt_date);
        JSONObject data = JSONHandler.getJSONObjectFromJSONArray(listItems, position);
        holder.txtTitle.setText(JSONHandler.getStringFromJSONObject(data, "Title"));
        holder.txtSubtitle.setText(JSONHandler.getStringFromJSONObject(data, "Text1"));
        holder.txtDate.setText(JSONHandler.getStringFromJSONObject(data, "Text2"));

        // The plain tag holds the JSON object itself, not a holder.
        convertView.setTag(data);
        return convertView;
    }

    @Override
    public int getCount() {
        return listItems.length();
    }

    @Override
    public Object getItem(int position) {
        return JSONHandler.getJSONObjectFromJSONArray(listItems, position);
    }

    @Override
    public long getItemId(int position) {
        // "ID" must be a decimal string within long range, since Long.valueOf throws
        // NumberFormatException otherwise. For example, "42" gives 42.
        return Long.valueOf(JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(listItems, position), "ID"));
    }

    /**
     * Groups the views only within one getView call and is never stored on the row.
     */
    private class ViewHolder {
        TextView txtTitle;
        TextView txtSubtitle;
        TextView txtDate;
    }

}
