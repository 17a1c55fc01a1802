/*
 * Builds a vertical panel from a JSON description: an optional title component, a grid of
 * key/value labels laid out two per row from "Data", and an optional strip of action panels from
 * "actions". Both constructors set the orientation and full-width layout and then call initialize,
 * which adds the children in the order title, content, actions, so that is also their
 * top-to-bottom order on screen. The title and the action panels are kept in fields so that
 * getTitleItemByName and getActionItemByName can look up their children after construction.
 */
package com.galsalin.grid;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COTitle;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class COKeyValuePair extends LinearLayout implements COGridInterface {
	private final String TAG="COGridGroup";
	private String name;
	/**
	 * Only the exact string "horizontal" gives side-by-side actions; any other value stacks them
	 * vertically. initialize overwrites this default with the "ActionOrientation" value.
	 */
	private String ActionOrientation = "vertical";
	/**
	 * initialize restores these defaults when the JSON gives an empty string.
	 */
	private String backgroundColor = "#FFFFFF";
	private String color = "#000000";
	
	JSONObject properties;
	FragmentActivity activity;
	/**
	 * Stays null when there is no Title object or when creating it fails; getTitleItemByName
	 * checks for that.
	 */
	COTitle title=null;
	/**
	 * Holds the action panels in the same order as the "actions" array.
	 */
	private ArrayList<CORowPanel> actionControls = new ArrayList<>();
	private CallbackBuilder callbacks =null;
	
	/**
	 * Same as the other constructor, except that the attribute set is passed on to the
	 * LinearLayout superclass.
	 */
	public COKeyValuePair(FragmentActivity activity, AttributeSet atts, JSONObject propsObj) {
		super(activity, atts);
		this.activity = activity;
		this.properties = propsObj;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Must run last, because it reads activity and properties and adds the children to this
		// layout.
		initialize();
	}
	public COKeyValuePair(FragmentActivity activity, JSONObject propsObj) {
		super(activity);
		this.activity = activity;
		this.properties = propsObj;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		initialize();
	}
	
	private void initialize(){
		JSONObject title = JSONHandler.getJSONObjectFromJSONObject(properties, "Title");
		name = JSONHandler.getStringFromJSONObject(properties, "Name");
		ActionOrientation = JSONHandler.getStringFromJSONObject(properties, "ActionOrientation");
		backgroundColor = JSONHandler.getStringFromJSONObject(properties, "BackgroundColor");
		color = JSONHandler.getStringFromJSONObject(properties, "Color");
		
		// An empty BackgroundColor falls back to white, "#FFFFFF".
		if(backgroundColor.isEmpty())
			backgroundColor = "#FFFFFF";

		if(color.isEmpty())
			color = "#000000";

		// JSONObject.length() counts keys, so the title is built only when Title has at least one
		// entry.
		if(title.length()>0)
			createTitle(title);
		
		
		
		// The content container is always added, even when Data is empty, in which case it is an
		// empty vertical layout.
		JSONArray content = JSONHandler.getJSONArrayFromJSONObject(properties, "Data");		
		createContentView(content);
				
		JSONArray actions = JSONHandler.getJSONArrayFromJSONObject(properties, "actions");
		// With an empty actions array, no action strip is added.
		if(actions.length()>0)
			createActionView(actions);

	}
	
	/**
	 * Creates COTitle by reflection through its (FragmentActivity, JSONObject) constructor. Any
	 * failure is logged and swallowed, so the panel is then built without a title and the title
	 * field keeps its old value.
	 */
	private void createTitle(JSONObject titleJsn){
		try {
			Class<?> cls = Class.forName("com.galsalin.components.COTitle");
			Constructor<?> ctor = cls.getConstructor(new Class[] {FragmentActivity.class,JSONObject.class});
			Object component = ctor.newInstance(new Object[]{activity,titleJsn});
			title =  (COTitle) component;
			
			Log.e(TAG,"Class Found FieldType==COTitle");

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			this.addView((View)component, lp);
		} catch (Exception e) {
			Log.e(TAG,"Class Not Found Exception FieldType==COTitle");
			e.printStackTrace();
		}
	}
	
	/**
	 * Each Data entry becomes one cell holding a key label and a value label. Cells are paired
	 * into horizontal rows, and all rows are stacked in contentLL.
	 */
	private void createContentView(JSONArray data){
		LinearLayout contentLL = new LinearLayout(activity);
		contentLL.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout rowView = null;
		int i=0;
		for( i=0; i<data.length(); i++) {
			JSONObject row = JSONHandler.getJSONObjectFromJSONArray(data,i);
			String Key = JSONHandler.getStringFromJSONObject(row,"Key");
			String Value = JSONHandler.getStringFromJSONObject(row,"Value");
			
			// two key/value cells per row
			if(i%2==0 || rowView==null){
				// Worked example with 5 entries: i=0 starts row 1, i=2 starts row 2, and i=4
				// starts row 3, which holds a single cell.
				rowView = new LinearLayout(activity);
				// With a weight sum of 1 and each cell weighted 0.495, two cells fill 0.99 of the
				// row. A lone last cell takes just under half the width instead of stretching
				// across the row.
				rowView.setWeightSum(1f);
				rowView.setBackgroundColor(Color.WHITE);
				rowView.setOrientation(LinearLayout.HORIZONTAL);
				rowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				contentLL.addView(rowView);
			}
			
			// A width of 0 together with a weight makes LinearLayout share the horizontal space by
			// weight rather than by content width.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.495f);

			LinearLayout ll = new LinearLayout(activity);
			ll.setBackgroundColor(Color.WHITE);

			// Margins and padding are raw pixel values, not dp.
			lp.setMargins(8, 10, 8, 10);

			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(lp);
			rowView.addView(ll);
	
			TextView lblKey = new TextView(activity);
			lblKey.setPadding(10, 0, 10, 0);
			// The key is single-line but not ellipsized, so a long key takes room from the value.
			// The value is the one that gets truncated with a trailing ellipsis.
			lblKey.setSingleLine();
			lblKey.setTextColor(Color.BLACK);
			lblKey.setGravity(Gravity.CENTER_VERTICAL );
			lblKey.setText(Key +": ");
			// The key uses the NORMAL pixel size and the value uses SMALL.
			lblKey.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);	
	        
	        ll.addView(lblKey);
	        
	        TextView lblValue = new TextView(activity);
	        lblValue.setPadding(10, 0, 10, 0);
	        lblValue.setSingleLine();
	        lblValue.setEllipsize(TextUtils.TruncateAt.END);
	        lblValue.setTextColor(Color.GRAY);
	        lblValue.setText(Value);
	        lblValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.SMALL);
	        ll.addView(lblValue);
	        
		}
		
		// Added after the title, so the grid sits below it.
		LinearLayout.LayoutParams lp_lv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.addView(contentLL, lp_lv);
	}
	
	
	/**
	 * Inflates co_grid_holder, styles its header from an optional Title object, and fills
	 * grid_holder_view with the same two-cells-per-row layout as createContentView. The difference
	 * is that key labels here use the SMALL size.
	 */
	private View getKeyValuegridRow(JSONObject row){
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView = inflater.inflate(R.layout.co_grid_holder, null , false);
		LinearLayout rowView = null;
		TextView rowTitle = (TextView)gridView.findViewById(R.id.grid_header_label);
		RelativeLayout rl = (RelativeLayout) gridView.findViewById(R.id.grid_header);
		
		// Without a Title key, the header layout is given zero height, so only the grid shows.
		if(row.has("Title")){
			JSONObject title = JSONHandler.getJSONObjectFromJSONObject(row, "Title");
			if(title.has("BackgroundColor")){
				// Color.parseColor throws IllegalArgumentException for a colour string it cannot
				// parse.
				rl.setBackgroundColor(Color.parseColor(JSONHandler.getStringFromJSONObject(title, "BackgroundColor")));
			}
			JSONObject rowTitleData = JSONHandler.getJSONObjectFromJSONObject(title, "Data");
			if(rowTitleData.has("Value")){
				rowTitle.setText( JSONHandler.getStringFromJSONObject(rowTitleData, "Value"));
			}
			if(rowTitleData.has("Font")){
				JSONObject rowTitleFont = JSONHandler.getJSONObjectFromJSONObject(rowTitleData, "Font");	
				if(rowTitleFont.has("Color")){
					rowTitle.setTextColor(Color.parseColor(JSONHandler.getStringFromJSONObject(rowTitleFont, "Color")));
				}
				if(rowTitleFont.has("Size")){
					// Size must be an integer string, or Integer.parseInt throws
					// NumberFormatException. It is applied in sp, unlike the pixel sizes used for
					// the cells.
					rowTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,Integer.parseInt(JSONHandler.getStringFromJSONObject(rowTitleFont, "Size")));
				}
			}
		}else{
			rl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		}
		JSONArray data = JSONHandler.getJSONArrayFromJSONObject(row, "Data");
		LinearLayout columnView = (LinearLayout)gridView.findViewById(R.id.grid_holder_view);
		int i=0;
		for( i=0; i<data.length(); i++) {
			JSONObject Object = JSONHandler.getJSONObjectFromJSONArray(data,i);
			String Key = JSONHandler.getStringFromJSONObject(Object,"Key");
			String Value = JSONHandler.getStringFromJSONObject(Object,"Value");
			
			if(i%2==0 || rowView==null){
				rowView = new LinearLayout(activity);
				rowView.setWeightSum(1f);
				rowView.setBackgroundColor(Color.WHITE);
				rowView.setOrientation(LinearLayout.HORIZONTAL);
				rowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				columnView.addView(rowView);
			}
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.495f);
			

			LinearLayout ll = new LinearLayout(activity);
			ll.setBackgroundColor(Color.WHITE);

			lp.setMargins(8, 10, 8, 10);

			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(lp);
			rowView.addView(ll);
	
			TextView lblKey = new TextView(activity);
			lblKey.setPadding(10, 0, 10, 0);
			lblKey.setSingleLine();
			lblKey.setTextColor(Color.BLACK);
			lblKey.setGravity(Gravity.CENTER_VERTICAL );
			lblKey.setText(Key +": ");
			lblKey.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.SMALL);	
	        
	        ll.addView(lblKey);
	        
	        TextView lblValue = new TextView(activity);
	        lblValue.setPadding(10, 0, 10, 0);
	        lblValue.setSingleLine();
	        lblValue.setEllipsize(TextUtils.TruncateAt.END);
	        lblValue.setTextColor(Color.GRAY);
	        lblValue.setText(Value);
	        lblValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.SMALL);
	        ll.addView(lblValue);
	        
		}
		
		
		return gridView;		
	}
	
	/**
	 * Wraps each action in a CORowPanel, adds it to one container, and records it in
	 * actionControls for lookup by name.
	 */
	private void createActionView(JSONArray actionArray){
		int columns_to_show = actionArray.length();
		LinearLayout actionView = new LinearLayout(activity);
		if(ActionOrientation.equals("horizontal")){
			actionView.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,   LinearLayout.LayoutParams.MATCH_PARENT);
			// Float.parseFloat accepts the trailing "f". With 3 actions the weight sum is 3, and
			// each panel has weight 1, so each gets a third of the width.
			actionView.setWeightSum(Float.parseFloat(columns_to_show+"f"));
			actionView.setLayoutParams(lp);
			
		}else{
			actionView.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			actionView.setLayoutParams(lp);
		}
		
		for(int i=0;i<columns_to_show;i++){
			JSONObject column = JSONHandler.getJSONObjectFromJSONArray(actionArray, i);
			JSONObject prop = JSONHandler.getJSONObjectFromJSONObject(column, "Properties");
			String Name = JSONHandler.getStringFromJSONObject(prop, "Name");
			CORowPanel View =  new CORowPanel(activity,column,true);
			
			if(ActionOrientation.equals("horizontal")){
				// In horizontal mode each panel gets width 0 and weight 1. In vertical mode a
				// panel keeps whatever layout params it already has.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.weight = 1.0f;
				View.setLayoutParams(lp);
			}
			actionView.addView(View);
			actionControls.add(View);
		}
		// Added last, so the actions appear below the key/value grid.
		this.addView(actionView);
	}
	@Override
	public String getName() {
		return name;
	}
	@Override
	public void setName(String _name) {
		this.name = _name;
	}
	
	@Override
	public void setCallbacks(CallbackBuilder callBacks) {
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
		// Delegates to the title component, or returns null when no title was built.
		if(title!=null)
			return title.getTitleItemByName(ControlName);
		return null;
	}
	@Override
	public CORowPanel getActionItemByName(String ControlName) {
		// Compares names case-insensitively and skips panels with a null name. The loop never
		// stops early, so when several names match, the last match is returned; if none match, the
		// result is null.
		CORowPanel view = null;
		for (int i = 0; i < actionControls.size(); i++) {
			Log.e(TAG,"actionControls name = "+actionControls.get(i).getName() + " == "+ControlName);
			if(actionControls.get(i).getName()!=null && actionControls.get(i).getName().equalsIgnoreCase(ControlName)){
				view = actionControls.get(i);
			}
		}
		return view;
	}
	/**
	 * Does nothing; the single-argument setCallbacks is the one that stores callbacks.
	 */
	@Override
	public void setCallbacks(CallbackBuilder cb, String initialProperty) {
		
	}

}
