/*
 * Binds JSONArray category items to rows that show "CategoryValue" next to an arrow and a child
 * container. getView only sets the container's visibility and arrow icon; it never opens a
 * collapsed container itself. A holder is stored in each view's tag under tag_holder and also in
 * the adapter-wide field holder, which each getView call overwrites. getItem and getView both read
 * the same passed-in array by position.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrovik.helper.JSONHandler;
import com.selderio.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * List of categories where each row has a child container that can be open or closed. Ids come from
 * CategoryID when it is numeric.
 */
public class JSONArrayAdapter extends BaseAdapter {
    private final String TAG = "JSONLISTADAPTER";
    /**
     * Shared across calls and overwritten by each getView, so it only reflects the most recently
     * bound row.
     */
    ViewHolder holder = null;
    private Context context;
    private JSONArray listItems;
    private int layoutResourceId;

    public JSONArrayAdapter(Context c, int layoutResourceId, JSONArray objects) {
        context = c;
        listItems = objects;
        this.layoutResourceId = layoutResourceId;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i);
        String title = JSONHandler.getStringFromJSONObject(dataObject, "CategoryValue");
        String link = JSONHandler.getStringFromJSONObject(dataObject, "ContentURL");
        String CATEGORYNAME = JSONHandler.getStringFromJSONObject(dataObject, "CategoryName");
        if (view == null) {
            view = inflater.inflate(layoutResourceId, null);
            holder = new ViewHolder();
            view.setTag(R.string.tag_holder, holder);
            // The JSON object tag is set only when a view is inflated, so a recycled view's
            // tag_json_object still holds the item it was first created for.
            view.setTag(R.string.tag_json_object, dataObject);
        } else {
            holder = (ViewHolder) view.getTag(R.string.tag_holder);
        }


        // Child views are looked up again on every call, even when the holder came from a recycled
        // view's tag.
        holder.txtTitle = (TextView) view
                .findViewById(androidx.media.R.id.title);

        holder.mailnList_ll = (LinearLayout) view
                .findViewById(R.id.main_ll);

        holder.subLayout = (LinearLayout) view
                .findViewById(R.id.rela1);

        holder.txtTitle.setText(title);

        holder.subLl = (LinearLayout) view
                .findViewById(R.id.rela1);


        holder.viewimg = (ImageView) view
                .findViewById(R.id.right_arrow);
        holder.subLl = (LinearLayout) view
                .findViewById(R.id.rela1);
        holder.viewimg = (ImageView) view
                .findViewById(R.id.right_arrow);


        // A row keeps its open state only when the view is rebound to the same position;
        // otherwise it starts collapsed.
        boolean keepExpanded = holder.position == i && holder.subLl.getVisibility() == View.VISIBLE;
        // The position is saved after the comparison, so the next bind of this view is compared
        // against this one.
        holder.position = i;
        // For example, a view bound open at position 3 and rebound to 3 stays open with the expand
        // icon. Rebound to 5, it closes and shows the next-item arrow.
        if (!keepExpanded) {
            holder.subLl.setVisibility(View.GONE);

            holder.viewimg.setImageResource(com.galsalin.R.drawable.co_ic_action_next_item);

        } else {
            holder.subLl.setVisibility(View.VISIBLE);
            holder.viewimg.setImageResource(R.drawable.ic_action_expand);

        }


        return view;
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
        try {
            JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i);
            String id = JSONHandler.getStringFromJSONObject(jsonObject, "CategoryID");
            // Long.valueOf throws on a null or non-numeric string, and the catch then falls back
            // to the position. For example, "42" gives id 42, while "abc" at position 7 gives 7.
            return Long.valueOf(id);
        } catch (Exception e) {
            // Fall back to the position when no numeric CategoryID is present
        }
        return i;
    }

    private class ViewHolder {
        TextView txtTitle;
        LinearLayout mailnList_ll;
        LinearLayout subLayout;
        ImageView viewimg;
        LinearLayout subLl;
        /**
         * Starts at -1 so the first bind never matches a real position and always starts
         * collapsed.
         */
        int position = -1;
    }
}
