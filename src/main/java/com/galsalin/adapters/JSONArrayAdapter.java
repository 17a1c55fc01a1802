/*
 * Binds each entry of a JSON array to one list row for an Android list widget. getView reads the
 * entry at the row's position through JSONHandler and writes its CategoryValue into the row's
 * title TextView. It also attaches a map of that entry's URL, name, value and ID to the row as its
 * tag. getCount and getItem read the same array, so the row count and the items always follow its
 * current length.
 */
package com.galsalin.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsalin.R;
import com.galsalin.helpers.JSONHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONArrayAdapter extends BaseAdapter {
    
    private final String TAG = "JSONLISTADAPTER";

    private Context context;
    /**
     * The adapter holds this array by reference and never copies it, so getCount and getView read
     * whatever the array holds at call time.
     */
    private JSONArray listItems;
    private int layoutResourceId;



    public JSONArrayAdapter(Context context, int layoutResourceId, JSONArray listItems){
        this.context = context;
        this.listItems = listItems;
        this.layoutResourceId = layoutResourceId;


    }
    
    /**
     * Reuses the recycled row when the list supplies one and inflates layoutResourceId only when
     * convertView is null. The title view is looked up again on every call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = new ViewHolder();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(convertView == null) {
            convertView = inflater.inflate(layoutResourceId, null);
        }

        viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.co_list_item_title);

        JSONObject entry = JSONHandler.getJSONObjectFromJSONArray(listItems, position);
        String title = JSONHandler.getStringFromJSONObject(entry, "CategoryValue");
        String url = JSONHandler.getStringFromJSONObject(entry, "ContentURL");
        String name = JSONHandler.getStringFromJSONObject(entry, "CategoryName");
        String categoryId = JSONHandler.getStringFromJSONObject(entry, "CategoryID");
        viewHolder.txtTitle.setText(title);

        // The ContentURL field is stored under the key CategoryURL. Code that reads the tag must
        // use these four map keys, not the JSON field names.
        Map<String,String> info = new HashMap<>();
        info.put("CategoryURL", url);
        info.put("CategoryName", name);
        info.put("CategoryValue", title);
        info.put("CategoryID", categoryId);

        Log.e("MyProfileFragment", "Adapter position ="+position+" TagValue ="+info.toString());

        // The tag replaces any map left on a recycled row, so the row always carries the data for
        // its current position.
        convertView.setTag(info);
        
        return convertView;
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
        // Every row reports the same ID, so the position is the only way to tell rows apart.
        return 0;
    }

    private class ViewHolder {
        TextView txtTitle;
    }
}
