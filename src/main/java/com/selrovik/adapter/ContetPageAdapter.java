/*
 * Lists title/value pairs from the "Title" and "Value" fields of a JSONArray's items. Row views
 * are reused through a holder kept in the view tag. For the languages "ar" and "fa" (any letter
 * case), both text views get the gravity that Utils.directionGravity returns for that language.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selderio.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContetPageAdapter extends BaseAdapter {
    private final String TAG = "ContetPageAdapter";
    private String Language;
    private Context context;
    private JSONArray listItems;
    private int layoutResourceId;

    public ContetPageAdapter(Context c, int layoutResourceId, JSONArray objects, String Language) {
        context = c;
        listItems = objects;
        this.layoutResourceId = layoutResourceId;
        this.Language = Language;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        // Child views are found once per inflated row and cached in its tag, so recycled rows skip
        // findViewById.
        if (view == null) {
            view = inflater.inflate(layoutResourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = (TextView) view
                    .findViewById(R.id.txt_contentpagetitle);
            viewHolder.txtValue = (TextView) view
                    .findViewById(R.id.txt_contentpagevalue);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Language must be non-null, or equalsIgnoreCase throws. Gravity is only ever set here and
        // never reset, so other languages keep the layout's own gravity.
        if(Language.equalsIgnoreCase("ar")||Language.equalsIgnoreCase("fa"))
        {
            int gravityIndex = Utils.directionGravity(Language);
            viewHolder.txtTitle.setGravity(gravityIndex);
            viewHolder.txtValue.setGravity(gravityIndex);
        }
        JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i);
        viewHolder.txtTitle.setText(JSONHandler.getStringFromJSONObject(dataObject, "Title"));
        viewHolder.txtValue.setText(JSONHandler.getStringFromJSONObject(dataObject, "Value"));
        return view;
    }

    private class ViewHolder {
        TextView txtTitle;
        TextView txtValue;
    }

    @Override
    public int getCount() {
        return listItems.length();
    }

    @Override
    public Object getItem(int i) {
        // getItem always returns null, so callers cannot fetch row data through the adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }
}
