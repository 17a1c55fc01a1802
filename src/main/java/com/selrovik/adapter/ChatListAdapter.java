/*
 * Renders chat messages from a JSONArray. It picks the outgoing layout when an item's "User" is
 * "me" and the incoming layout otherwise. Each row shows the sender, the message and the "Time"
 * text. That text is parsed with the fixed pattern dd-MM-yyyy h:mm:ss a, shifted by the device's
 * current time-zone offset and formatted back with the same pattern. Text that does not parse is
 * shown unchanged.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrovik.helper.JSONHandler;
import com.selderio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatListAdapter extends BaseAdapter {
    private Context context;
    private JSONArray listItems;
    private int layoutResourceIdIn;
    private int layoutResourceIdOut;

    public ChatListAdapter(Context c, int rIn, JSONArray objects) {
        // The three-argument form uses voc_chat_list_item_out as the outgoing layout.
        this(c, rIn, R.layout.voc_chat_list_item_out, objects);
    }

    public ChatListAdapter(Context c, int rIn, int rOut, JSONArray objects) {
        context = c;
        listItems = objects;
        layoutResourceIdIn = rIn;
        layoutResourceIdOut = rOut;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i);
        // A fresh view is inflated on every call and the passed-in view is ignored, so a recycled
        // row never keeps the other direction's layout.
        if (JSONHandler.getStringFromJSONObject(dataObject, "User").equals("me")) {
            view = inflater.inflate(layoutResourceIdOut, null);
        } else {
            view = inflater.inflate(layoutResourceIdIn, null);
        }
        viewHolder.senderText = (TextView) view
                .findViewById(androidx.media.R.id.title);
        viewHolder.messageText = (TextView) view
                .findViewById(com.galsalin.R.id.content);
        viewHolder.dateText = (TextView) view
                .findViewById(R.id.date);
        viewHolder.senderText.setText(JSONHandler.getStringFromJSONObject(dataObject, "User"));
        viewHolder.messageText.setText(JSONHandler.getStringFromJSONObject(dataObject, "Message"));
        String dateToDisplay = JSONHandler.getStringFromJSONObject(dataObject, "Time");
        // The formatter uses the default zone for both parse and format, so the only real shift is
        // the added offset. For example, with a +02:00 offset, 10:00:00 AM becomes 12:00:00 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy h:mm:ss a");
        try {
            Date sourceDt = sdf.parse(dateToDisplay);
            TimeZone tz = TimeZone.getDefault();
            // The offset is taken at the current instant, so daylight-saving time as of now, not
            // as of the message, decides the shift.
            int tzOffsetMilis = tz.getOffset(GregorianCalendar.getInstance(tz).getTimeInMillis());
            dateToDisplay = sdf.format(sourceDt.getTime() + tzOffsetMilis);
        } catch (ParseException e) {
            // After a parse failure, dateToDisplay still holds the raw "Time" string, and that
            // string is displayed.
            Log.d("VocChat", "Error Unable to parse date");
        }
        viewHolder.dateText.setText(dateToDisplay);
        return view;
    }

    private class ViewHolder {
        TextView senderText;
        TextView messageText;
        TextView dateText;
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
        // Every row reports id 0.
        return 0;
    }
}
