/*
 * Builds a vertical panel with an optional reflectively created title, followed by a ListView
 * whose rows come from the "Data" array through a JSONArrayAdapter. The list's height is fixed
 * when it is built, from the row count and a dimension resource, instead of following its content.
 * Row clicks go to this object's onItemClick, which forwards them to the CallbackBuilder stored by
 * setCallbacks. If no callbacks have been set, it shows a toast instead.
 */
package com.galsalin.grid;

import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.adapters.JSONArrayAdapter;
import com.galsalin.components.COTitle;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class COListPage extends LinearLayout implements android.widget.AdapterView.OnItemClickListener,COGridInterface {
	private final String TAG="COGridGroup";


	private String name;
	private String ActionOrientation = "vertical";
	private String backgroundColor = "#FFFFFF";
	private String color = "#000000";


	JSONObject properties;
	FragmentActivity activity;
	COTitle title=null;
	private HashMap<String, CORowPanel> actionControls = new HashMap<String,CORowPanel>();
	/**
	 * Null until setCallbacks is called; onItemClick checks for that on every click.
	 */
	private CallbackBuilder callbacks =null;
	
	public COListPage(FragmentActivity activity, AttributeSet atts, JSONObject propsObj) {
		super(activity, atts);
		this.activity = activity;
		this.properties = propsObj;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		initialize();
	}
	public COListPage(FragmentActivity activity, JSONObject propsObj) {
		super(activity);
		this.activity = activity;
		this.properties = propsObj;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		initialize();
	}
	
	private void initialize(){
		JSONObject title = JSONHandler.getJSONObjectFromJSONObject(properties, "Title");
		setName(JSONHandler.getStringFromJSONObject(properties, "Name"));
		ActionOrientation = JSONHandler.getStringFromJSONObject(properties, "ActionOrientation");
		backgroundColor = JSONHandler.getStringFromJSONObject(properties, "BackgroundColor");
		color = JSONHandler.getStringFromJSONObject(properties, "Color");
		
		if(backgroundColor.isEmpty())
			backgroundColor = "#FFFFFF";

		if(color.isEmpty())
			color = "#000000";

		// The title is built only when the Title object has at least one key.
		if(title.length()>0)
			createTitle(title);
		
		JSONArray content = JSONHandler.getJSONArrayFromJSONObject(properties, "Data");		
		createContentView(content);
				

	}
	
	/**
	 * Same reflective creation as in the key/value panel. Any exception is logged and swallowed,
	 * so the list is then shown without a title.
	 */
	private void createTitle(JSONObject titleJsn){
		try {
			Class<?> cls = Class.forName("com.galsalin.components.COTitle");
			Constructor<?> ctor = cls.getConstructor(new Class[] {FragmentActivity.class,JSONObject.class});
			Object component = ctor.newInstance(new Object[]{activity,titleJsn});
			this.title =  (COTitle) component;
			
			Log.e(TAG,"Class Found FieldType==COTitle");

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			this.addView((View)component, lp);
		} catch (Exception e) {
			Log.e(TAG,"Class Not Found Exception FieldType==COTitle");
			e.printStackTrace();
		}
	}
	
	private void createContentView(JSONArray data) {
		ListView listView = new ListView(activity);

		// Each row is inflated from co_list_item_with_child and filled from the matching element
		// of data.
		JSONArrayAdapter adapter = new JSONArrayAdapter(activity, R.layout.co_list_item_with_child, data);

        // This panel is the click listener, so clicks are routed through onItemClick and the
        // stored callbacks.
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

		// full height for all rows plus one pixel per divider
		int row_height = adapter.getCount()+(adapter.getCount()* CR.getDimensionValueFromResource("list_page_row_height"));
		// Worked example: with 4 rows and a resource value of 60, the height is 4 + 4*60 = 244
		// pixels. An empty Data array gives a height of 0.
		AbsListView.LayoutParams lph = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, row_height);
		this.addView(listView, lph);
	}

	@Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		if(callbacks!=null) {
			callbacks.onItemClickCallback(parent, view, position, id);
		}else{
			// Shown on every click made before setCallbacks has been given a builder.
			Toast.makeText(activity,"CallBuilder is null!",Toast.LENGTH_SHORT).show();
		}
    }

	@Override
	public String getName() {
		return this.name;
	}
	@Override
	public void setName(String _name) {
		this.name = _name;
	}
	
	@Override
	public void setCallbacks(CallbackBuilder callBacks) {
		Log.e(TAG,"Callback set in Listpage =");
		this.callbacks = callBacks;
	}
	
	@Override
	public COGridInterface getItemByName(String ControlName) {
		return null;
	}
	@Override
	public void setNoDataErrorMessage(String errorMessage) {
		
	}
	@Override
	public COCompontentInterface getTitleItemByName(String ControlName) {
		
		return null;
	}
	@Override
	public CORowPanel getActionItemByName(String ControlName) {
		return null;
	}
	@Override
	public void setCallbacks(CallbackBuilder cb, String initialProperty) {
		
	}
	


}
