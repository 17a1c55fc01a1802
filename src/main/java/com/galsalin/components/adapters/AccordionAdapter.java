package com.galsalin.components.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.Form;
import com.galsalin.R;
import com.galsalin.ThemeColor;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.panels.CORowPanel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows each item of data as a collapsible section: a header button, plus rows built from the
 * section's "Data" array.
 */
public class AccordionAdapter extends BaseAdapter implements View.OnClickListener {
	private int layoutResourceId;
	private FragmentActivity context;
	private JSONArray data = null;
	private Form form;


	public AccordionAdapter(FragmentActivity context, int layoutResourceId, JSONArray data) {
		this.context = context;
		this.data = data;
		this.layoutResourceId = layoutResourceId;
	}

	/** Rows are then built by form.getCORow, so a Form subclass decides the row panel type. */
	public AccordionAdapter(FragmentActivity context, int layoutResourceId, JSONArray data, Form form) {
		this(context, layoutResourceId, data);
		this.form = form;
	}

	// returns the number of objects in the adapter
	public int getCount() {
		return data.length();
	}

	// returns the JSONObject at a specific position in the adapter
	public JSONObject getItem(int position) {
		return JSONHandler.getJSONObjectFromJSONArray(data, position);
	}

	// returns the object's ID at a specific position in the adapter, which we're not using
	public long getItemId(int position) {
		return position;
	}

	// override the isEnabled method to disable the focus listeners on the listitem
	@Override
	public boolean isEnabled(int position) {
		// List items themselves never take clicks or selection; only the header button inside each
		// section reacts.
		return false;
	}

	// called once for each item in the adapter, builds an accordion section with its header and rows.
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// keep a reference to the holder
		MessageItemHolder holder = null;

		// grab the current position's section object
		JSONObject rowObject = JSONHandler.getJSONObjectFromJSONArray(data, position);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(convertView == null) {
			convertView = inflater.inflate(layoutResourceId, parent, false);

			holder = new MessageItemHolder();
			holder.headerButton = (TextView) convertView.findViewById(R.id.group_button);
			// The style and click listener are set only when the view is inflated, and recycled
			// views keep them.
			holder.headerButton.setBackgroundResource(ThemeColor.getTheme());
			holder.headerButton.setTextColor(Color.parseColor("#FFFFFF"));
			holder.contentArea = (LinearLayout) convertView.findViewById(R.id.group_content_area);
			// The content area is stored on the header as a keyed tag, so onClick can reach it
			// from the clicked view alone.
			holder.headerButton.setTag(R.id.contentView, holder.contentArea);
			holder.headerButton.setOnClickListener(this);

			convertView.setTag(holder);
		}
		else {
			holder = (MessageItemHolder)convertView.getTag();
		}

		// Expanded state is reset on every bind. Only the first section starts open, so a toggled
		// section that scrolls away comes back in this default state.
		if (position == 0) {
			holder.headerButton.setTag(R.id.isExpanded, true);
			holder.contentArea.setVisibility(View.VISIBLE);
			holder.headerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_collapse, 0);
		} else {
			holder.headerButton.setTag(R.id.isExpanded, false);
			holder.contentArea.setVisibility(View.GONE);
			holder.headerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_expand, 0);
		}

        JSONArray sectionDetails = JSONHandler.getJSONArrayFromJSONObject(rowObject, "Data");

        holder.headerButton.setText(JSONHandler.getStringFromJSONObject(rowObject, "Title"));

        // Recycled views still hold the previous section's rows, so they are cleared before this
        // section's rows are added.
        holder.contentArea.removeAllViews();

        // Construct view for current item in data array
        int inii = sectionDetails.length();

        for (int i = 0; i < inii; ++i) {
            JSONObject rowDetails = JSONHandler.getJSONObjectFromJSONArray(sectionDetails, i);

            CORowPanel coRowPanel = form != null ? form.getCORow(context, rowDetails, false)
                    : new CORowPanel(context, rowDetails, false);
            holder.contentArea.addView(coRowPanel);
        }

		return convertView;
	}

	// retrieval holder from the view
	static class MessageItemHolder {
		TextView headerButton;
		LinearLayout contentArea;
	}

	// create an onclick listener for the accordion header
	public void onClick(View view) {
		// Relies on the isExpanded tag, which getView sets on every bind before the header can be
		// clicked.
		boolean isExpanded = ((Boolean)view.getTag(R.id.isExpanded));
		LinearLayout contentView = ((LinearLayout)view.getTag(R.id.contentView));

		if (isExpanded) {
			contentView.setVisibility(View.GONE);
			((Button)view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_expand, 0);
		} else {
			contentView.setVisibility(View.VISIBLE);
			((Button)view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_collapse, 0);
		}

		// Flipped after the view is updated, so the next click does the opposite.
		view.setTag(R.id.isExpanded, !isExpanded);
	}
}
