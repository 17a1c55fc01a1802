/*
 * Builds an Android form UI from a JSON description and manages its fields afterwards. The
 * constructors read form-level settings. getView then inflates a container and picks one of three
 * layouts: a filtered key/value list for Type FilterList, an accordion for the grouped kinds, or
 * plain stacked groups with an optional row of action controls. Every built field row is stored in
 * formPages, with the main page under "0", and validation, read-only toggling, reset, data export
 * and activity-result routing all walk that map. Action controls and the filter dropdown are kept
 * by name in actionControls, and buildDependentcy links rows so a source's value chooses a
 * dependent's options.
 */
package com.galsalin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsalin.components.adapters.AccordionAdapter;
import com.galsalin.components.adapters.KeyValuePairAdapter;
import com.galsalin.helpers.AsyncReusable;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.DataDisplayFragmentAdapter;
import com.galsalin.helpers.HttpRequest;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.panels.CORowPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one form's parsed settings, views and row panels. getView (or createAccordion) must run
 * before readOnlyTrue, validation or getRowPanel, because submitButton, listView and page "0" are
 * filled only while the view is built.
 */
public class Form {

	/**
	 * Form-level settings copied from the JSON by initializeForm; submitActionURL is the target of
	 * submitForm, and title and name are echoed into getFormDataAsJSONObject.
	 */
	private String name = null, method = null, title = null, submitType = null,
			submitActionURL = null, formSchemaURL = null;
	/**
	 * Both default to true but initializeForm overwrites them; inlineTitle is passed to every row
	 * created in getView.
	 */
	private boolean showSubmit = true, inlineTitle = true;
	/**
	 * Compared with "horizontal" in getView; any other value lays the action controls out
	 * vertically.
	 */
	private String ActionOrientation = "vertical";
	private JSONObject formObject;
	private FragmentActivity activity;
	/**
	 * Field rows per page key. getView and createAccordion put the main page under "0" and
	 * addPages adds others; readOnlyTrue and getRowPanel look only at "0".
	 */
	private HashMap<String, ArrayList<CORowPanel>> formPages = new HashMap<String, ArrayList<CORowPanel>>();
	/**
	 * Action and filter controls keyed by their Properties Name, so a later control with the same
	 * name replaces the earlier one.
	 */
	private HashMap<String, CORowPanel> actionControls = new HashMap<String, CORowPanel>();
	/**
	 * Attached to the submit button in getView; when it is null, getView hides the whole button
	 * area.
	 */
	public OnClickListener submitButtonCallbackListeners;
	Button submitButton;
	private int themeColor;
	/**
	 * Static, so readOnlyTrue changes it for every Form instance at once.
	 */
	public static boolean EDIT_MODE = true;
	public ViewPager mPager;
	/**
	 * Receives item clicks from the list built by createEarningsFilter; it is read at click time,
	 * so it may be set after the view is built.
	 */
	private CallbackBuilder callbackBuilder = null;
	private LinearLayout buttonArea;
	/**
	 * Passed, with initialLoginCount, only to the group rows built in getView; action rows use the
	 * getCORow overload without them.
	 */
	private boolean loginMode;
	private int initialLoginCount;
	/**
	 * Held per Form instance. getView sets it, and validatePage reads it to
	 * decide whether accordion error markers apply.
	 */
	private String groupType;
	private String TEMPLATE = "default";
	/**
	 * Accordion group views that have shown an error marker, keyed by their "groupN" viewName tag.
	 * Entries are never removed, so validatePage can later hide the markers of groups that become
	 * valid.
	 */
	HashMap<String, ViewGroup> errorAccordionHeader = new HashMap<String, ViewGroup>();
	/**
	 * Per-group error flag for the current validation pass; validatePage resets every entry to
	 * false before checking rows.
	 */
	HashMap<String, Boolean> errorAccordionMap = new HashMap<String, Boolean>();
	/**
	 * Default shared preferences, loaded in initializeForm. buildDependentcy writes the selected
	 * "value" and "title" here, and getChannelCode reads "value" back.
	 */
	SharedPreferences preferences;

	private final String TAG = "Form";

	// constructor
	public Form(FragmentActivity activity, JSONObject formObject,
			OnClickListener submitButtonCallbackListeners) {
		// CR.init runs before initializeForm and any row creation, so CR values such as the font
		// size used by getView are ready.
		this.activity = activity;
		this.formObject = formObject;
		CR.init(activity);
		this.submitButtonCallbackListeners = submitButtonCallbackListeners;
		this.initializeForm();
		this.themeColor = ThemeColor.getTheme();
	}

	public Form(FragmentActivity activity, JSONObject formObject,
			OnClickListener submitButtonCallbackListeners, boolean loginMode,
			int initialLoginCount) {
		this.activity = activity;
		this.formObject = formObject;
		CR.init(activity);
		this.submitButtonCallbackListeners = submitButtonCallbackListeners;
		this.initializeForm();
		this.themeColor = ThemeColor.getTheme();
		// Set after initializeForm, which does not use them; getView reads them later when
		// creating group rows.
		this.loginMode = loginMode;
		this.initialLoginCount = initialLoginCount;
	}

	// retrieves form properties and populates them with default values if such
	// values exist
	public void initializeForm() {
		// Any exception stops the remaining reads and is swallowed, so later settings keep their
		// defaults, and preferences stays null if its own load fails.
		try {
			preferences = PreferenceManager
					.getDefaultSharedPreferences(activity);
			// retrieve JSON and store them accordingly here.
			this.name = JSONHandler.getStringFromJSONObject(formObject, "Name");

			this.method = JSONHandler.getStringFromJSONObject(formObject,
					"Method");

			this.title = JSONHandler.getStringFromJSONObject(formObject,
					"Title");

			this.showSubmit = JSONHandler.getBooleanFromJSONObject(formObject,
					"ShowSubmit");

			this.submitType = JSONHandler.getStringFromJSONObject(formObject,
					"SubmitType");

			this.submitActionURL = JSONHandler.getStringFromJSONObject(
					formObject, "SubmitActionURL");

			this.formSchemaURL = JSONHandler.getStringFromJSONObject(formObject,
					"formSchemaURL");

			this.inlineTitle = JSONHandler.getBooleanFromJSONObject(formObject,
					"InlineTitle");
			// Read last, so a failure on any earlier key leaves it at its "vertical" default.
			this.ActionOrientation = JSONHandler.getStringFromJSONObject(
					formObject, "ActionOrientation");

		} catch (Exception e) {
		}
	}

	// This function creates the view used for the form
	LinearLayout listView;

	public View getView() throws Exception {
		try {
			// A Type of FilterList skips groups entirely and returns the filtered list that
			// createEarningsFilter builds from the Data array.
			if (formObject.has("Type")
					&& JSONHandler.getStringFromJSONObject(formObject, "Type")
							.equalsIgnoreCase("FilterList")) {
				createEarningsFilter(JSONHandler.getJSONArrayFromJSONObject(
						formObject, "Data"));
				return listView;
			}

			JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(
					formObject, "Groups");
			groupType = JSONHandler.getStringFromJSONObject(formObject,
					"GroupType");

			// All four grouping kinds are rendered the same way; groupType is normalised to
			// "accordion" so validatePage can test a single value.
			if (groupType.equalsIgnoreCase("FilterList")
					|| groupType.equalsIgnoreCase("accordion")
					|| groupType.equalsIgnoreCase("tabbed")
					|| groupType.equalsIgnoreCase("wizard")) {
				groupType = "accordion";
				createAccordion(groups);
				return listView;
			}

			// below list is for finding controls related to validation and
			// related tasks if last group has custom action then we need to make
			// space above that group items
			listView = (LinearLayout) activity.getLayoutInflater().inflate(
					R.layout.co_form_container, null);
			// The plain layout stacks each group's title and rows into groupHolder, inside the
			// same container that createAccordion uses; the previous button is never shown.
			LinearLayout holder = listView.findViewById(R.id.groupHolder);
			Button previousButton = (Button) listView
					.findViewById(R.id.previous_button);
			previousButton.setVisibility(View.GONE);
			buttonArea = (LinearLayout) listView
					.findViewById(R.id.button_area);
			submitButton = (Button) listView.findViewById(R.id.submit_button);
			submitButton.setText("Submit");
			// Without a submit listener the whole button area is hidden rather than showing a
			// button that does nothing.
			if (this.submitButtonCallbackListeners != null) {
				submitButton.setOnClickListener(this.submitButtonCallbackListeners);
			} else {
				buttonArea.setVisibility(View.GONE);
			}

			ArrayList<CORowPanel> formFieldContainerList = new ArrayList<CORowPanel>();

			int groupsCount = groups.length();
			for (int i = 0; i < groupsCount; i++) {
				JSONObject groupJSONObject = JSONHandler
						.getJSONObjectFromJSONArray(groups, i);

				String groupTitle = JSONHandler.getStringFromJSONObject(
						groupJSONObject, "Title");

				// Only a non-empty title gets a bold header; the margins are raw pixels, 8 above
				// and 20 below.
				if (!groupTitle.equalsIgnoreCase("")
						&& groupTitle.length() > 0) {
					TextView textView = new TextView(activity);
					textView.setTypeface(null, Typeface.BOLD);
					textView.setTextColor(Color.BLACK);
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							CR.Font.Size.NORMAL);
					textView.setText(groupTitle);
					MarginLayoutParams params = new MarginLayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 8, 0, 20);
					textView.setLayoutParams(params);
					holder.addView(textView);
				}
				JSONArray data = JSONHandler.getJSONArrayFromJSONObject(
						groupJSONObject, "Data");
				int dataCount = data.length();
				// Index of the group's last row; with 3 rows temp is 2, so a spacer can only
				// follow row 2.
				int temp = dataCount - 1;
				for (int j = 0; j < dataCount; j++) {
					JSONObject rowObject = JSONHandler
							.getJSONObjectFromJSONArray(data, j);
					CORowPanel item = getCORow(activity, rowObject,
							this.inlineTitle, loginMode, initialLoginCount);
					formFieldContainerList.add(item);
					holder.addView(item);

					// hasCustomAction re-reads the actions array for every row; when it is true, a
					// white 16dp spacer is added after the last row of each group only.
					if (hasCustomAction() && j == temp) {
						View lineView = new View(activity);
						LayoutParams params = new LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								Utils.convertDpToPixel(16, activity));
						lineView.setLayoutParams(params);
						lineView.setBackgroundColor(Color.WHITE);
						holder.addView(lineView);
					}
				}

			}

			// All rows of all groups form the single page "0", which validation, readOnlyTrue and
			// getRowPanel rely on.
			this.formPages.put("0", formFieldContainerList);

			// Action controls are built in their own try block, so a failure here is printed and
			// the form is still returned, missing some or all actions.
			try {
				JSONArray formActionsArray = JSONHandler
						.getJSONArrayFromJSONObject(formObject, "actions");
				int formActionsCount = formActionsArray.length();
				LinearLayout horizontalView = new LinearLayout(activity);

				if (ActionOrientation.equals("horizontal")) {
					horizontalView.setOrientation(LinearLayout.HORIZONTAL);
					LayoutParams params = new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					// The weight sum equals the action count; with 3 actions "3f" parses to 3.0,
					// and each weight-1, zero-width control takes a third of the row.
					horizontalView.setWeightSum(Float
							.parseFloat(formActionsCount + "f"));
					horizontalView.setLayoutParams(params);
				} else {
					horizontalView.setOrientation(LinearLayout.VERTICAL);
					horizontalView.setLayoutParams(new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
				}

				holder.addView(horizontalView);

				for (int i = 0; i < formActionsCount; i++) {
					JSONObject formActionJSONObject = formActionsArray
							.getJSONObject(i);

					JSONObject propertiesJSONObject = JSONHandler
							.getJSONObjectFromJSONObject(formActionJSONObject,
									"Properties");
					String actionName = JSONHandler.getStringFromJSONObject(
							propertiesJSONObject, "Name");

					// Action rows use the overload without login settings, and each is registered
					// in actionControls under its Properties Name for getActionControl.
					CORowPanel item = getCORow(activity, formActionJSONObject,
							this.inlineTitle);
					if (ActionOrientation.equals("horizontal")) {
						LayoutParams params = new LayoutParams(0,
								LayoutParams.WRAP_CONTENT);
						params.weight = 1.0f;
						item.setLayoutParams(params);
					} else {
						LayoutParams params = new LayoutParams(
								LayoutParams.MATCH_PARENT,
								LayoutParams.WRAP_CONTENT);
						params.weight = 1.0f;
						item.setLayoutParams(params);
					}
					horizontalView.addView(item);
					actionControls.put(actionName, item);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return listView;
		} catch (Exception e) {
			// Any failure while building the form is rethrown as a generic exception, without the
			// original cause.
			throw new Exception("Null creation");
		}

	}

	/**
	 * Creates a row that carries the login-mode settings; getView uses it for group rows.
	 */
	public CORowPanel getCORow(FragmentActivity activity,
			JSONObject formFieldJSONObject, boolean inLineTitle,
			boolean loginMode, int initialLoginCount) {
		return new CORowPanel(activity, formFieldJSONObject,
				inLineTitle, loginMode, initialLoginCount);
	}

	/**
	 * Creates a row without login settings; used for action controls and the filter dropdown.
	 */
	public CORowPanel getCORow(FragmentActivity activity,
			JSONObject formFieldJSONObject, boolean inLineTitle) {
		return new CORowPanel(activity, formFieldJSONObject,
				inLineTitle);
	}

	/**
	 * The flag is overwritten on each pass, so the result is the CustomAction value of the last
	 * action only; with no actions it is false.
	 */
	private boolean hasCustomAction() {
		JSONArray formActionsArray = JSONHandler.getJSONArrayFromJSONObject(
				formObject, "actions");
		int formActionsCount = formActionsArray.length();
		boolean hasCustomAction = false;

		for (int i = 0; i < formActionsCount; i++) {
			JSONObject formActionJSONObject = JSONHandler
					.getJSONObjectFromJSONArray(formActionsArray, i);

			JSONObject propertiesJSONObject = JSONHandler
					.getJSONObjectFromJSONObject(formActionJSONObject,
							"Properties");
			hasCustomAction = JSONHandler.getBooleanFromJSONObject(propertiesJSONObject,
					"CustomAction");

		}

		return hasCustomAction;
	}

	/**
	 * Stores or replaces another page's rows. Validation, reset, export and activity-result
	 * routing include that page, but readOnlyTrue and getRowPanel do not.
	 */
	public void addPages(String position, ArrayList<CORowPanel> groupDisplayArray) {
		this.formPages.put(position, groupDisplayArray);
	}

	// sets the form to readonly or edit mode and returns text to put on the
	// submit/edit button
	public String readOnlyTrue(boolean editValue) {
		// Also makes validatePage and validatePageAndGetErrorAsString skip all checks, because
		// they treat an "Edit" button label as read-only mode.
		EDIT_MODE = editValue;
		String text = editValue ? "Submit" : "Edit";
		this.submitButton.setText(text);
		// Only the main page's rows are enabled or disabled; page "0" must exist, so getView has
		// to run first.
		ArrayList<CORowPanel> pageRows = formPages.get("0");
		int count = pageRows.size();
		for (int i = 0; i < count; i++) {
			CORowPanel rowObject = pageRows.get(i);
			rowObject.enableField(editValue);
		}

		return this.submitButton.getText().toString();
	}

	/**
	 * Stops at the first invalid page and returns false; an empty formPages counts as valid.
	 */
	public boolean validateForm(boolean loadMessages) {
		return this.validateForm(this.formPages, loadMessages);
	}

	public LinkedHashMap<String, String> validateForm() {
		LinkedHashMap<String, String> errorMessages = new LinkedHashMap<String, String>();
		return this.validateForm(this.formPages);
	}

	/**
	 * The name match ignores case and returns the first matching row on page "0", or null when
	 * none matches; buildDependentcy relies on that null for missing rows.
	 */
	public CORowPanel getRowPanel(String name) {
		ArrayList<CORowPanel> pageRows = formPages.get("0");
		for (CORowPanel r : pageRows) {
			if (r.getName().equalsIgnoreCase(name)) {
				return r;
			}
		}
		return null;
	}

	/**
	 * Returns the action control registered under the given name.
	 */
	public CORowPanel getActionControl(String tag) {
		Log.d("Action", "getActionControl searching: " + tag);
		return actionControls.get(tag);
	}

	/**
	 * Wraps the exported rows with the form's title and name; a JSON error while adding them is
	 * printed and the partly filled object is still returned.
	 */
	public JSONObject getFormDataAsJSONObject() {
		JSONObject dataObject = new JSONObject();

		JSONArray data = buildFormDataAsJSONObject();
		try {
			dataObject.put("title", title);
			dataObject.put("name", name);
			dataObject.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return dataObject;
	}

	/**
	 * Clears every row on every page by setting an empty string value.
	 */
	public void resetFormData() {
		Set<Entry<String, ArrayList<CORowPanel>>> set = formPages.entrySet();
		Iterator<Entry<String, ArrayList<CORowPanel>>> iterator = set
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, ArrayList<CORowPanel>> me = iterator
					.next();
			for (CORowPanel field : me.getValue()) {
				field.setValue("");
			}
		}
	}

	/**
	 * Posts the given JSON to submitActionURL through HttpRequest, and the result arrives on
	 * listener; the activity argument is used, not the form's own.
	 */
	public void submitForm(Activity activity, JSONObject data,
			AsyncReusable listener) {
		HashMap<String, Object> o = new HashMap<String, Object>();
		o.put("activity", activity);
		o.put("requestUrl", this.submitActionURL);
		o.put("requestType", "POST");
		o.put("requestParams", data);

		HttpRequest http = new HttpRequest(o);

		http.setOnResultsListener(listener);
		http.execute();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult");
		// A result is routed only when some field has named itself as the pending receiver in
		// Utils.currentOnActivityResultListener.
		if (Utils.currentOnActivityResultListener != null) {
			Set<Entry<String, ArrayList<CORowPanel>>> set = formPages
					.entrySet();
			Iterator<Entry<String, ArrayList<CORowPanel>>> iterator = set
					.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, ArrayList<CORowPanel>> me = iterator
						.next();
				// On each page, only the first field whose name matches, ignoring case, receives
				// the result.
				for (CORowPanel field : formPages.get(me.getKey())) {
					if (Utils.currentOnActivityResultListener
							.equalsIgnoreCase(field.getName())) {
						field.onActivityResult(requestCode, resultCode, data);
						break;

					}
				}

				// Checked after each page so the search stops once the shared listener name is
				// null.
				if (Utils.currentOnActivityResultListener == null) {
					break;
				}

			}
		} else {
			Log.i(TAG, "No currentOnActivityResultListener");
		}
	}

	public boolean validateForm(HashMap<String, ArrayList<CORowPanel>> pages, boolean loadMessages) {
		boolean validForm = true;
		Set<Entry<String, ArrayList<CORowPanel>>> set = pages.entrySet();
		Iterator<Entry<String, ArrayList<CORowPanel>>> iterator = set
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, ArrayList<CORowPanel>> me = iterator
					.next();
			// validatePage reads rows from formPages, not from pages, so pages only supplies the
			// keys to check.
			if (validatePage(me.getKey(), loadMessages) == false) {
				validForm = false;
				break;
			}
		}
		return validForm;
	}

	public LinkedHashMap<String, String> validateForm(HashMap<String, ArrayList<CORowPanel>> pages) {
		LinkedHashMap<String, String> errorMessages = new LinkedHashMap<String, String>();
		Set<Entry<String, ArrayList<CORowPanel>>> set = pages.entrySet();
		Iterator<Entry<String, ArrayList<CORowPanel>>> iterator = set
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, ArrayList<CORowPanel>> me = iterator
					.next();
			// validatePageAndGetErrorAsString always puts both keys, so the map is never empty and
			// the result comes from the first page the iterator yields.
			errorMessages = validatePageAndGetErrorAsString(me.getKey());

			if (!errorMessages.isEmpty()) {
				break;
			}
		}
		return errorMessages;
	}

	public boolean validatePage(String page, boolean loadMessages) {
		// A button labelled "Edit" means read-only mode, set by readOnlyTrue(false), so no field
		// is checked.
		if (submitButton.getText().toString().equalsIgnoreCase("edit")) {
			return true;
		}

		ArrayList<CORowPanel> pageRows = formPages.get(page);
		boolean status = true;
		// Group flags are cleared first, so only groups failing in this pass keep an error marker.
		for (String key : errorAccordionMap.keySet()) {
			errorAccordionMap.put(key, false);
		}
		// Every row is checked, even after the first failure, so all invalid rows are visited and
		// every failing group is marked.
		for (CORowPanel rowPanelObject : pageRows) {
			Log.d("COForm", "rowObject name" + rowPanelObject);
			if (rowPanelObject.isFieldValid(loadMessages) == false) {
				if (groupType.equalsIgnoreCase("accordion")) {
					// In accordion mode a row sits in a group's content area, so its grandparent
					// is the group view. That view holds the header button, the error marker and
					// the "groupN" viewName tag set in createAccordion.
					ViewGroup holder = (ViewGroup) rowPanelObject.getParent()
							.getParent();
					View groupButton = holder
							.findViewById(R.id.group_button);
					View errorView = holder
							.findViewById(R.id.error_view);
					Boolean isExpanded = (Boolean) groupButton
							.getTag(R.id.isExpanded);

					// Only a collapsed group gets the header marker and is recorded; an expanded
					// group has its marker hidden.
					if (isExpanded == false) {
						errorView.setVisibility(View.VISIBLE);
						errorAccordionHeader.put(
								(String) holder.getTag(R.id.viewName), holder);
						errorAccordionMap.put(
								(String) holder.getTag(R.id.viewName), true);
					} else {
						errorView.setVisibility(View.GONE);
					}
				}

				status = false;
			}
		}
		Log.d("VALIDATION", "The error header size: "
				+ errorAccordionHeader.size() + " "
				+ errorAccordionHeader.toString());

		// Every group ever recorded is updated from this pass's flags, so a group that now
		// validates loses its marker.
		for (Entry<String, ViewGroup> entry : errorAccordionHeader.entrySet()) {
			ViewGroup holder = entry.getValue();
			View errorView = holder
					.findViewById(R.id.error_view);
			if (errorAccordionMap.get(entry.getKey())) {
				errorView.setVisibility(View.VISIBLE);
			} else {
				errorView.setVisibility(View.GONE);
			}
		}
		return status;
	}

	/**
	 * Collects the hints of invalid rows into two strings, one "- hint \n" line per row. Rows
	 * whose regular expression failed go to InValidDataErrorMessage and the rest to
	 * RequiredErrorMessage. Example: a row with hint Name that fails only its required check gives
	 * "- Name \n" in the first message.
	 */
	public LinkedHashMap<String, String> validatePageAndGetErrorAsString(String page) {
		LinkedHashMap<String, String> errorMessages = new LinkedHashMap<String, String>();
		String requiredErrorMessages = "";
		String invalidDataMessages = "";
		// In read-only mode both messages are empty strings, so callers see no errors.
		if (submitButton.getText().toString().equalsIgnoreCase("edit")) {
			errorMessages.put("RequiredErrorMessage", "");
			errorMessages.put("InValidDataErrorMessage", "");
			return errorMessages;
		}

		ArrayList<CORowPanel> pageRows = formPages.get(page);
		for (String key : errorAccordionMap.keySet()) {
			errorAccordionMap.put(key, false);
		}
		for (CORowPanel rowPanelObject : pageRows) {
			Log.d("COForm", "rowObject name" + rowPanelObject.getName());
			if (rowPanelObject.isFieldValid(false) == false) {
				Log.d("COForm",
						"rowObject name ="
								+ rowPanelObject.getName()
								+ " == "
								+ rowPanelObject
										.isRegularExpressionFailed());
				String rowPanelObjectMessage = rowPanelObject.getHint();
				if (rowPanelObject.isRegularExpressionFailed()) {
					invalidDataMessages += "- " + rowPanelObjectMessage
							+ " \n";
				} else {
					requiredErrorMessages += "- " + rowPanelObjectMessage
							+ " \n";
				}
			}
		}

		errorMessages.put("RequiredErrorMessage", requiredErrorMessages);
		errorMessages.put("InValidDataErrorMessage", invalidDataMessages);

		return errorMessages;
	}

	/**
	 * Builds one object with name, value and type per row across all pages. Rows keep their order
	 * within a page, but HashMap iteration gives pages no fixed order. A row that fails to
	 * serialise is logged and left out.
	 */
	private JSONArray buildFormDataAsJSONObject() {
		JSONArray data = new JSONArray();

		Set<Entry<String, ArrayList<CORowPanel>>> set = formPages.entrySet();
		Iterator<Entry<String, ArrayList<CORowPanel>>> iterator = set
				.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, ArrayList<CORowPanel>> me = iterator
					.next();
			for (CORowPanel field : me.getValue()) {
				JSONObject entry = new JSONObject();
				try {
					entry.put("name", field.getName());
					entry.put("value", field.getValue());
					entry.put("type", field.getFieldType());
					data.put(entry);
				} catch (JSONException e) {
					Log.i(TAG,
							"JSONException error throws from buildFormDataAsJSONObject function");
					Log.i(TAG, field.getName()
							+ " Field value is not pushed Check related Panel for debug");
				}
			}
		}

		return data;
	}

	/**
	 * Needs listView from getView or createAccordion, because the pager is looked up inside it.
	 * The offscreen limit equals the page count, so with 4 pages all 4 stay created.
	 */
	public void createWizard(JSONArray wizardOptions) {

		// ViewPager and its adapters use support library
		// fragments, so use getSupportFragmentManager.
		mPager = (ViewPager) listView.findViewById(R.id.viewpager);
		mPager.setOffscreenPageLimit(wizardOptions.length());
		DataDisplayFragmentAdapter mPagerAdapter = new DataDisplayFragmentAdapter(
				this.activity.getSupportFragmentManager(), wizardOptions, this.activity, wizardOptions.length(), this);

		mPager.setAdapter(mPagerAdapter);
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}
		});

	}

	/**
	 * Uses only the first entry of the given array: its Items fill the list, and Header[0].Data[0]
	 * becomes the dropdown row whose value filters the list.
	 */
	public void createEarningsFilter(JSONArray wizardOptions) {
		listView = (LinearLayout) activity.getLayoutInflater().inflate(
				R.layout.key_value_pair_view, null);
		LinearLayout holder = listView.findViewById(R.id.Holder);

		JSONObject data = JSONHandler.getJSONObjectFromJSONArray(wizardOptions,
				0);
		JSONArray mArray = JSONHandler.getJSONArrayFromJSONObject(data,
				"Items");
		JSONArray headerArray = JSONHandler.getJSONArrayFromJSONObject(data,
				"Header");

		data = JSONHandler.getJSONObjectFromJSONArray(headerArray, 0);
		data = JSONHandler.getJSONObjectFromJSONArray(JSONHandler
				.getJSONArrayFromJSONObject(data, "Data"), 0);
		JSONObject propertiesJSONObject = JSONHandler
				.getJSONObjectFromJSONObject(data, "Properties");
		String selectControl = JSONHandler.getStringFromJSONObject(
				propertiesJSONObject, "Name");
		// The dropdown is registered in actionControls under its Properties Name, so callers can
		// reach it through getActionControl.
		final CORowPanel dropDown = getCORow(activity, data, true);
		dropDown.setBackgroundColor(Color.WHITE);
		actionControls.put(selectControl, dropDown);
		holder.addView(dropDown);
		ListView lv = new ListView(activity);
		lv.setClickable(true);
		lv.performClick();
		lv.setScrollingCacheEnabled(true);
		int index = 0;
		JSONObject firstItem = JSONHandler.getJSONObjectFromJSONArray(mArray,
				index);
		Log.d("InnerObject",
				mArray + " object===" + firstItem);

		// The first item's RightArrow flag picks the row layout for the whole list.
		boolean RIGHT_ARROW = JSONHandler.getBooleanFromJSONObject(
				firstItem, "RightArrow");

		int layoutId = R.layout.list_row_container;
		if (RIGHT_ARROW) {
			layoutId = R.layout.list_row_container_status;
		}

		final KeyValuePairAdapter adapter = new KeyValuePairAdapter(activity,
				layoutId, mArray);
		lv.setAdapter(adapter);

		lv.setTextFilterEnabled(true);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(0, 20, 0, 0);
		lv.setBackgroundColor(Color.TRANSPARENT);
		lv.setDivider(null);
		holder.addView(lv, layoutParams);
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.e("", "view clicked===> ");
				if (callbackBuilder != null)
					callbackBuilder.onItemClickCallback(parent, view, position,
							id);
			}
		});

		// Each dropdown change re-filters the adapter with the dropdown's current value.
		dropDown.setCallbacks(new CallbackBuilder() {
			@Override
			public void onChangeCallback() {
				String filterText = dropDown.getValue();
				Log.e("Form",
						"selected value of form in campaign filter ="
								+ filterText);

				adapter.getFilter().filter(filterText);
				adapter.notifyDataSetChanged();
			}
		});

		// A value already set when the view is built is applied once, so the list starts filtered;
		// a null or empty value leaves it unfiltered.
		String filterText = dropDown.getValue();
		if (filterText != null && !filterText.isEmpty()) {
			adapter.getFilter().filter(filterText);
			adapter.notifyDataSetChanged();
		}

	}

	// This function creates the view used for the form
	public void createAccordion(JSONArray groups) {

		// Builds the same container as the plain layout but fills it with one accordion item per
		// group, taken straight from AccordionAdapter.getView rather than through a list view.
		listView = (LinearLayout) activity.getLayoutInflater()
				.inflate(R.layout.co_form_container, null);
		LinearLayout holder = listView.findViewById(R.id.groupHolder);
		Button previousButton = (Button) listView
				.findViewById(R.id.previous_button);
		previousButton.setVisibility(View.GONE);
		submitButton = (Button) listView.findViewById(R.id.submit_button);
		submitButton.setText("Submit");
		submitButton.setBackgroundResource(ThemeColor.getTheme());
		// Unlike getView, the listener is attached even when it is null, and the button area stays
		// visible.
		submitButton.setOnClickListener(this.submitButtonCallbackListeners);
		ArrayList<CORowPanel> formFieldContainerList = new ArrayList<CORowPanel>();
		AccordionAdapter list_adapter = new AccordionAdapter(activity,
				R.layout.accordion_item, groups, this);

		for (int i = 0; i < list_adapter.getCount(); i++) {
			View v = list_adapter.getView(i, null, null);
			LinearLayout rowPanelHolder = v
					.findViewById(R.id.group_content_area);
			// Every child of a group's content area is cast to CORowPanel, so that area must hold
			// only row panels.
			for (int k = 0; k < rowPanelHolder.getChildCount(); k++) {
				formFieldContainerList.add((CORowPanel) rowPanelHolder
						.getChildAt(k));
			}

			rowPanelHolder.setTag(R.id.isAccordionView, true);
			// The "groupN" tag is the key validatePage uses in errorAccordionHeader and
			// errorAccordionMap.
			v.setTag(R.id.viewName, "group" + i);
			holder.addView(v);
		}
		// All groups' rows form page "0", as in the plain layout.
		this.formPages.put("0", formFieldContainerList);
	}

	/**
	 * Each dependency names a Source row and a dependent row (Name). The dependent's Options hold
	 * objects keyed by source values, and the array under the source's current value becomes its
	 * option list. Example: source value "A" with Options [{"A":[{"Title":"x"}]},{"B":[...]}] sets
	 * A's one-item array, stores value "A" and title "x", and selects it with "[0]".
	 */
	public void buildDependentcy(final JSONArray dependentcyArray) {
		Log.e("CODropdown", "buildDependentcy ==" + dependentcyArray.length());

		final int count = dependentcyArray.length();

		for (int i = 0; i < count; i++) {
			final JSONObject dependencyObject = JSONHandler
					.getJSONObjectFromJSONArray(dependentcyArray, i);

			final CORowPanel sourceRowPanel = getRowPanel(JSONHandler
					.getStringFromJSONObject(dependencyObject, "Source"));
			final CORowPanel dependentRowPanel = getRowPanel(JSONHandler
					.getStringFromJSONObject(dependencyObject, "Name"));
			String value = "";
			// A missing source row leaves value empty, which skips the initial fill, and no change
			// callback is registered for it.
			if (sourceRowPanel != null) {
				value = sourceRowPanel.getValue();
			}

			// When no option object has the source value as a key, the dependent gets an empty
			// option list. Exceptions, such as a missing dependent row, are printed instead.
			if (!value.isEmpty()) {
				try {
					JSONArray optionsArray = dependentRowPanel
							.getRowObjectAsJSON().getJSONObject("Properties")
							.getJSONArray("Options");
					JSONArray optionsChildArray = new JSONArray();
					for (int k = 0; k < optionsArray.length(); k++) {
						JSONObject optionChildObject = JSONHandler
								.getJSONObjectFromJSONArray(optionsArray, k);
						String key = value;
						if (optionChildObject.has(key)) {
							optionsChildArray = JSONHandler
									.getJSONObjectFromJSONArray(optionsArray, k)
									.getJSONArray(key);

							String Title = optionsChildArray.getJSONObject(0)
									.getString("Title");

							SharedPreferences.Editor editor = preferences.edit();
							editor.putString("value", key);
							editor.putString("title", Title);
							// commit writes synchronously, so getChannelCode sees the new value
							// right after.
							editor.commit();
							break;
						}

					}
					dependentRowPanel.setOptions(optionsChildArray);

					// A single remaining option is selected automatically.
					if (optionsChildArray.length() == 1) {
						dependentRowPanel.setValue("[0]");
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			Log.e("COForm",
					"sourceRowPanel setCallbackBuilder==>" + i);
			if (sourceRowPanel != null) {
				final int index = i;
				// Each time it fires, the callback re-resolves both rows by name from the
				// dependency at index, then repeats the same lookup with the source's new value.
				sourceRowPanel.setCallbacks(new CallbackBuilder() {
					@Override
					public void onChangeCallback() {
						try {

							JSONObject mDependencyObject = JSONHandler
									.getJSONObjectFromJSONArray(dependentcyArray,
											index);
							CORowPanel mDependentRowPanel = getRowPanel(JSONHandler
									.getStringFromJSONObject(mDependencyObject,
											"Name"));
							CORowPanel mSourceRowPanel = getRowPanel(JSONHandler
									.getStringFromJSONObject(mDependencyObject,
											"Source"));
							String value = mSourceRowPanel.getValue();

							JSONArray optionsArray = mDependentRowPanel
									.getRowObjectAsJSON()
									.getJSONObject("Properties")
									.getJSONArray("Options");
							JSONArray optionsChildArray = new JSONArray();
							for (int k = 0; k < optionsArray.length(); k++) {
								JSONObject optionChildObject = JSONHandler
										.getJSONObjectFromJSONArray(
												optionsArray, k);
								String key = value;
								if (optionChildObject.has(key)) {
									optionsChildArray = JSONHandler
											.getJSONObjectFromJSONArray(
													optionsArray, k)
											.getJSONArray(key);

									String Title = optionsChildArray
											.getJSONObject(0)
											.getString("Title");
									JSONHandler.getStringFromJSONArray(
											optionsChildArray, 0);

									SharedPreferences.Editor editor = preferences.edit();
									editor.putString("value", key);
									editor.putString("title", Title);
									editor.commit();
									break;
								}

							}
							mDependentRowPanel.setOptions(optionsChildArray);

							if (optionsChildArray.length() == 1) {
								mDependentRowPanel.setValue("[0]");
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		}
	}

	/**
	 * Returns the source value last stored by buildDependentcy, or "" when none has been stored.
	 */
	public String getChannelCode() {
		String channelCode = preferences.getString("value", "");
		Log.e("gg", channelCode);

		return channelCode;
	}

	/**
	 * The template name is only stored and returned here; it starts as "default".
	 */
	public void setTemplate(String mTempName) {
		TEMPLATE = mTempName;
	}

	public String getTemplate() {
		return TEMPLATE;
	}

	public void setCallbackBuilder(CallbackBuilder callbackBuilder) {
		this.callbackBuilder = callbackBuilder;
	}
}
