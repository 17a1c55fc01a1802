/*
 * Builds a vertical profile card from a JSON description: an optional title, a list of key/value
 * rows, and an optional strip of action panels, added as children in that order. Both constructors
 * store the activity and JSON, set full-width wrap-height params, then call initialize. initialize
 * reads the name, action orientation and colors before building any view, because the row builder
 * reads the colors. The title is created by reflection on the class named by getTitleType, and
 * each action panel comes from getRowPanel, so a subclass can swap either by overriding. Built
 * action panels are kept in actionControls, which getActionItemByName searches.
 */
package com.galsalin.grid;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

public class COProfileGrid extends LinearLayout implements COGridInterface {
	public FragmentActivity activity;
	JSONObject properties;
	private String name;
	private final String TAG = "COGridGroup";

	COTitle title = null;
	private String ActionOrientation = "vertical";
	private String backgroundColor = "#FFFFFF";
	private String color = "#000000";

	/**
	 * Filled by createActionView in the order the actions appear in the JSON array;
	 * getActionItemByName scans it.
	 */
	private ArrayList<CORowPanel> actionControls = new ArrayList<CORowPanel>();

	private CallbackBuilder callbacks = null;

	public COProfileGrid(FragmentActivity activity, AttributeSet attrs,
			JSONObject properties) {
		super(activity, attrs);
		this.activity = activity;
		this.properties = properties;

		setOrientation(LinearLayout.VERTICAL);
		LayoutParams layoutpaneParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutpaneParams);

		initialize();
	}

	public COProfileGrid(FragmentActivity activity, JSONObject properties) {
		super(activity);
		this.activity = activity;
		this.properties = properties;

		setOrientation(LinearLayout.VERTICAL);
		LayoutParams layoutpaneParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutpaneParams);

		initialize();
	}

	private void initialize() {
		JSONObject oTitle = JSONHandler.getJSONObjectFromJSONObject(properties,
				"Title");
		name = JSONHandler.getStringFromJSONObject(properties, "Name");

		ActionOrientation = JSONHandler.getStringFromJSONObject(properties,
				"ActionOrientation");

		backgroundColor = JSONHandler.getStringFromJSONObject(properties,
			"BackgroundColor");
		color = JSONHandler.getStringFromJSONObject(properties,
			"Color");
		
		// Only an empty string falls back to white background and black text. Any other value goes
		// straight to Color.parseColor while rows are built, which throws IllegalArgumentException
		// for an unrecognized string and so aborts construction.
		if(backgroundColor.isEmpty()){
			backgroundColor = "#FFFFFF";
		}
		if(color.isEmpty()){
			color = "#000000";
		}
		
		// The title is added first so it sits above the data rows; an empty Title object adds no
		// title and leaves title null.
		if (oTitle.length() > 0) {
			createTitle(oTitle);
		}
		JSONArray data = JSONHandler.getJSONArrayFromJSONObject(properties,
				"Data");
		// The data container is added even when Data has no entries, leaving an empty layout
		// between title and actions.
		createContentView(data);

		JSONArray actions = JSONHandler.getJSONArrayFromJSONObject(properties,
				"actions");
		if (actions.length() > 0) {
			createActionView(actions);
		}
	}

	/**
	 * Loads the title class by name and calls its (FragmentActivity, JSONObject) constructor; the
	 * class must also be a COTitle and a View. title is assigned only after the cast succeeds. Any
	 * failure (missing class or constructor, or wrong type) is logged and swallowed, leaving title
	 * null and no view added.
	 */
	private void createTitle(JSONObject properties) {
		String className = getTitleType();
		try {
			Class<?> c = Class.forName(className);
			Constructor cons = c.getConstructor(FragmentActivity.class,
					JSONObject.class);
			Object object = cons.newInstance(activity, properties);
			title = ((COTitle) object);
			Log.e("COGridGroup", "Class Found FieldType==COTitle");
			LayoutParams layoutParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			addView((View) object, layoutParams);

		} catch (Exception e) {
			Log.e("COGridGroup", "Class Not Found Exception FieldType==COTitle");
			e.printStackTrace();
		}
	}

	public void createContentView(JSONArray data) {

		LinearLayout linearDataSet = new LinearLayout(activity);
		linearDataSet.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < data.length(); i++) {
			JSONObject kv = JSONHandler.getJSONObjectFromJSONArray(data, i);
			String Key = JSONHandler.getStringFromJSONObject(kv, "Key");
			String Value = JSONHandler.getStringFromJSONObject(kv, "Value");
			Log.e("Grid", Key + "value===" + Value);

			LayoutParams layoutpanelParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			LinearLayout linNewRow = new LinearLayout(activity);
			linNewRow.setBackgroundColor(Color.parseColor(backgroundColor));
			
			// Only the last row gets a bottom margin. With three entries, rows 0 and 1 get (20,
			// 10, 10, 0) and row 2 gets (20, 10, 10, 10), so rows stack 10 px apart and the block
			// ends with 10 px below it.
			layoutpanelParams.setMargins(20, 10, 10, (i == data.length() - 1)?10:0);

			// Each label takes weight 0.49 of the sum 1.0, so the two cells split the row evenly
			// and 2% of the width stays unused at the right.
			linNewRow.setWeightSum(1.0f);
			linNewRow.setOrientation(LinearLayout.HORIZONTAL);
			linNewRow.setLayoutParams(layoutpanelParams);

			linearDataSet.addView(linNewRow);

			TextView lblKey = new TextView(activity);
			lblKey.setPadding(20, 10, 20, 10);
			// The key is single-line without ellipsizing, so a long key is clipped; the value
			// below is ellipsized at the end instead.
			lblKey.setSingleLine();
			lblKey.setTextColor(Color.parseColor(color));
			lblKey.setGravity(Gravity.CENTER_VERTICAL);
			lblKey.setText(Key);
			// Text size is applied in raw pixels, not scaled units.
			lblKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
			lblKey.setTypeface(CR.Font.Style.ROBOTO_LIGHT);
			LayoutParams layoutParam = new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 0.49f);
			linNewRow.addView(lblKey, layoutParam);

			TextView lblValue = new TextView(activity);
			lblValue.setPadding(10, 10, 10, 10);
			lblValue.setSingleLine();
			lblValue.setEllipsize(TextUtils.TruncateAt.END);
			lblValue.setTextColor(Color.parseColor(color));
			lblValue.setText(Value);
			lblValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
			lblValue.setTypeface(CR.Font.Style.ROBOTO_LIGHT);

			linNewRow.addView(lblValue, new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 0.49f));
		}

		LayoutParams layoutParamDataSet = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(linearDataSet, layoutParamDataSet);

	}

	/**
	 * In horizontal mode the weight sum equals the number of actions and each panel gets width 0
	 * and weight 1, so three actions get a third of the width each. In vertical mode panels stack
	 * with their own layout params. Any ActionOrientation other than exactly "horizontal"
	 * (case-sensitive) selects vertical.
	 */
	private void createActionView(JSONArray actions) {

		int arraysize = actions.length();
		LinearLayout actionLayout = new LinearLayout(activity);

		if (ActionOrientation.equals("horizontal")) {
			actionLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams actionLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			// Float.parseFloat accepts the trailing f, so 3 actions give 3.0.
			float weightSum = Float.parseFloat(arraysize + "f");
			actionLayout.setWeightSum(weightSum);
			actionLayout.setLayoutParams(actionLayoutParams);
		} else {
			actionLayout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams actionLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			actionLayout.setLayoutParams(actionLayoutParams);
		}
		for (int i = 0; i < arraysize; i++) {
			JSONObject action = JSONHandler.getJSONObjectFromJSONArray(actions,
					i);
			JSONObject actionProperties = JSONHandler.getJSONObjectFromJSONObject(
					action, "Properties");
			String type = JSONHandler.getStringFromJSONObject(actionProperties,
					"Name");
			CORowPanel row = getRowPanel(action);
			if (ActionOrientation.equals("horizontal")) {
				LinearLayout.LayoutParams actionRowLayoutParams = new LinearLayout.LayoutParams(
						0, LinearLayout.LayoutParams.WRAP_CONTENT);
				actionRowLayoutParams.weight = 1f;
				row.setLayoutParams(actionRowLayoutParams);
			}
			actionLayout.addView(row);
			// Panels are recorded in array order, which decides which one getActionItemByName
			// returns when names repeat.
			actionControls.add(row);

		}
		addView(actionLayout);
	}

	/**
	 * Public and non-final so a subclass can supply its own panel type for each action entry.
	 */
	public CORowPanel getRowPanel(JSONObject jSONObject) {
		return new CORowPanel(activity, jSONObject, true);

	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String Name) {
		this.name = Name;

	}

	@Override
	public void setCallbacks(CallbackBuilder callbacks) {
		this.callbacks = callbacks;

	}

	@Override
	public COGridInterface getItemByName(String sName) {
		return null;
	}

	/**
	 * Compares names case-insensitively and skips panels whose name is null. The loop does not
	 * stop at a match, so with duplicate names the last matching panel is returned; the result is
	 * null when none match.
	 */
	@Override
	public CORowPanel getActionItemByName(String sName) {
		CORowPanel component = null;
		int arrSize = actionControls.size();
		for (int i = 0; i < arrSize; i++) {
			Log.e(TAG,
					"actionControls name = "
							+ actionControls.get(i).getName() + " == " + sName);
			if ((actionControls.get(i).getName() != null)
					&& (actionControls.get(i).getName()
							.equalsIgnoreCase(sName)))
				component = actionControls.get(i);
		}
		return component;
	}

	@Override
	public COCompontentInterface getTitleItemByName(String sName) {
		// title stays null when the Title object was empty or reflection failed, so lookups then
		// return null.
		if (title != null) {
			return title.getTitleItemByName(sName);
		}
		return null;
	}

	/**
	 * createTitle loads this class by name; overriding this method changes the title component.
	 */
	public String getTitleType() {
		return "com.galsalin.components.COTitle";
	}

	@Override
	public void setCallbacks(CallbackBuilder callbacks, String sName) {
		
	}

	@Override
	public void setNoDataErrorMessage(String sNoDataError) {
		
	}
}
