/*
 * Renders each JSON object of the contents array as one item of a data-bound list, laid out with
 * key_value_item_improved through BR.item, inside a vertical wrapper that fills this view's width.
 * Rows come from CORowPanelImproved and the title from COTitleImproved. items and itemBinding are
 * created by createContentView and are null before it runs.
 */
package com.galsalin.grid.improved;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.BR;
import com.galsalin.R;
import com.galsalin.components.improved.CORowPanelImproved;
import com.galsalin.databinding.ProfileGridImporvedBinding;
import com.galsalin.grid.COProfileGrid;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.panels.CORowPanel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class COProfileGridImproved extends COProfileGrid{

	public ItemBinding<JSONObject> itemBinding;
	public ObservableArrayList<JSONObject> items;

	public COProfileGridImproved(FragmentActivity activity, JSONObject obj) {
		super(activity, obj);
	}

	public COProfileGridImproved(FragmentActivity activity, AttributeSet attrs, JSONObject obj) {
		super(activity, attrs, obj);
	}

	@Override
	public void createContentView(JSONArray contents) {
		// Each call builds a new list and binding and adds one more wrapper to this view.
		items = new ObservableArrayList<JSONObject>();
		itemBinding = ItemBinding.of(BR.item, R.layout.key_value_item_improved);

		LinearLayout wrapper = new LinearLayout(activity);
		wrapper.setOrientation(LinearLayout.VERTICAL);

		ProfileGridImporvedBinding itemsViewTherapist_DataBinding = ProfileGridImporvedBinding.inflate(LayoutInflater.from(activity));

		// The binding holds this observable list, so the items added below reach the bound view
		// through its change notifications.
		itemsViewTherapist_DataBinding.setItems(items);
		itemsViewTherapist_DataBinding.setItemBinding(itemBinding);

		for(int j=0;j<contents.length();j++){
			// An entry that is not an object comes back as an empty object, so every index adds
			// one item.
			JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(contents, j);
			items.add(jsonObject);
		}
		wrapper.addView(itemsViewTherapist_DataBinding.getRoot());
		addView(wrapper,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public CORowPanel getRowPanel(JSONObject obj) {
		return new CORowPanelImproved(activity, obj,true);
	}

	@Override
	public String getTitleType() {
		return "com.galsalin.components.improved.COTitleImproved";
	}
}
