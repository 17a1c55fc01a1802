/*
 * Builds a vertical card from a JSON description: an optional title on top, then a table of rows,
 * then an optional strip of action panels. The constructors store the activity and properties and
 * call initialize, which adds those three children in that order. getTableGrid reads "NavigateTo"
 * to pick a row layout: either flat rows of cells added straight to the outer table, or a white
 * nested table per data element holding sub-rows. Each row carries a map of the element's ID,
 * ContentURL and a header cell as its tag, and clicks on the grid are passed to the
 * CallbackBuilder set through setCallbacks.
 */
package com.galsalin.grid;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COTitle;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Grid component driven by a JSON properties object; it is its own click listener, so clicks on it
 * reach the stored callbacks.
 */
public class COTableGrid extends LinearLayout implements COGridInterface, View.OnClickListener {
	private final String TAG = "COGridGroup";
	FragmentActivity activity;
	/**
	 * Kept for getTableGrid, which builds the whole table from it, and set as this view's tag in
	 * initialize.
	 */
	JSONObject properties;

	private String name;
	/**
	 * Stays null unless createTitle builds a COTitle; getTitleItemByName checks for null before
	 * delegating.
	 */
	COTitle title = null;
	/**
	 * The "vertical" default is overwritten in initialize; any string other than "horizontal"
	 * makes createActionView stack actions vertically.
	 */
	private String ActionOrientation = "vertical";
	private String backgroundColor = "#FFFFFF";
	private String color = "#000000";
	/**
	 * Action panels in creation order; getActionItemByName searches this list.
	 */
	private ArrayList<CORowPanel> actionControls = new ArrayList<>();
	/**
	 * Null until setCallbacks(CallbackBuilder) runs; onClick only logs while it is null.
	 */
	private CallbackBuilder callbacks = null;
	ArrayList<HashMap<String, String>> paymentList = new ArrayList<>();

	/**
	 * Passes attrs to the superclass; otherwise the same as the two-argument constructor, and
	 * initialize runs last because it reads activity and properties.
	 */
	public COTableGrid(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
		super(activity, attrs);
		this.activity = activity;
		this.properties = properties;
		setOrientation(VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		initialize();
	}

	public COTableGrid(FragmentActivity activity, JSONObject properties) {
		super(activity);
		this.activity = activity;
		this.properties = properties;
		setOrientation(VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		initialize();

	}


	/**
	 * Children are added in a fixed order (title, table, actions), so the title sits on top and
	 * the actions at the bottom of this vertical layout. The tag set here lets a click callback
	 * that receives this view read its JSON configuration.
	 */
	private void initialize() {
		setTag(properties);
		setOnClickListener(this);

		JSONObject title = JSONHandler.getJSONObjectFromJSONObject(properties,
				"Title");
		name = JSONHandler.getStringFromJSONObject(properties, "Name");
		ActionOrientation = JSONHandler.getStringFromJSONObject(properties,
				"ActionOrientation");
		backgroundColor = JSONHandler.getStringFromJSONObject(properties,
				"BackgroundColor");
		color = JSONHandler
				.getStringFromJSONObject(properties, "Color");


		// An empty BackgroundColor or Color falls back to white background and black text.
		if (backgroundColor.isEmpty()) {
			backgroundColor = "#FFFFFF";
		}
		if (color.isEmpty()) {
			color = "#000000";
		}


		// A title is built only when the Title object has at least one key.
		if (title.length() > 0) {
			createTitle(title);
		}
		JSONArray data = JSONHandler.getJSONArrayFromJSONObject(properties,
				"Data");
		// createContentView builds the table from the full properties object, and getTableGrid
		// reads "Data" from it again.
		createContentView(data);

		JSONArray actions = JSONHandler.getJSONArrayFromJSONObject(properties,
				"actions");

		// The action strip is added only when there is at least one action.
		if (actions.length() > 0) {
			createActionView(actions);
		}

	}

	/**
	 * Builds the title by reflection through a (FragmentActivity, JSONObject) constructor and adds
	 * it full-width.
	 */
	private void createTitle(JSONObject title) {
		Class<?> cls;

		try {

			Constructor<?> ctor;

			cls = Class.forName("com.galsalin.components.COTitle");
			ctor = cls.getConstructor(FragmentActivity.class, JSONObject.class);
			Object object = ctor.newInstance(activity, title);
			this.title = (COTitle) object;

			Log.e(TAG, "Class Found FieldType==COTitle");

			LayoutParams titleParam = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			addView((View) object, titleParam);

		} catch (Exception e) {
			Log.e(TAG, "Class Not Found Exception FieldType==COTitle");
			e.printStackTrace();
		}
	}

	/**
	 * Adds the grid returned by getTableGrid at full width below the title, if there is one.
	 */
	private void createContentView(JSONArray data) {

		LinearLayout linearLayout = null;

		linearLayout = getTableGrid(properties);
		addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Inflates the card layout and fills one outer TableLayout: an optional bold header row from
	 * "GridHead", then one entry per "Data" element, with layout chosen by the "NavigateTo"
	 * string. The returned LinearLayout carries jsonData as its tag.
	 */
	private LinearLayout getTableGrid(JSONObject jsonData) {
		LinearLayout linearLayout = null;
		Log.e(TAG, "points dataobject = " + jsonData.toString());

		LayoutInflater layoutInflater = activity.getLayoutInflater();
		// Inflated without a parent, so the layout file's root params are not applied; the caller
		// supplies params in addView.
		linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.key_value_pair_view, null);
		linearLayout.setTag(jsonData);

		// If parsing fails, bgColor stays 0, which Android treats as fully transparent, so a bad
		// colour string leaves the card unpainted instead of failing.
		int bgColor = 0;

		// grid background
		try {
			bgColor = Color.parseColor(backgroundColor);
		} catch (Exception e) {
			Log.e(TAG, "Unable to parse background Color =" + backgroundColor);
		}

		linearLayout.setBackgroundColor(bgColor);

		TableLayout tableLayout = new TableLayout(activity);
		TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams();
		tableLayoutParams.setMargins(0, 15, 0, 10);
		tableLayout.setLayoutParams(tableLayoutParams);


		// Column widths are also split by the weight-1, width-0 cells, so every cell in a row gets
		// an equal share.
		tableLayout.setStretchAllColumns(true);

		if (jsonData.has("GridHead")) {
			try {
				JSONArray gridHead = JSONHandler.getJSONArrayFromJSONObject(jsonData, "GridHead");
				// getString throws when "NavigateTo" is absent; the catch below then skips the
				// entire header row, since it is read before the row is built.
				String navigateTo = jsonData.getString("NavigateTo");

				TableRow titleRow = new TableRow(activity);
				TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams();
				tableRowParams.setMargins(0, 15, 0, 15);
				tableRowParams.weight = 1.0f;
				titleRow.setLayoutParams(tableRowParams);

				int headlength = gridHead.length();

				for (int i = 0; i < headlength; i++) {
					String s = JSONHandler.getStringFromJSONArray(gridHead, i);
					TextView textView1 = new TextView(activity);
					textView1.setText(s);
					// Width 0 with weight 1 gives each header cell an equal share, e.g. 4 headings
					// get a quarter of the row each.
					TableRow.LayoutParams textViewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
					textView1.setLayoutParams(textViewParams);
					textView1.setGravity(Gravity.CENTER);
					textView1.setEllipsize(TextUtils.TruncateAt.END);

					textView1.setTypeface(null, Typeface.BOLD);
					textView1.setSingleLine(true);
					titleRow.addView(textView1);
				}

				tableLayout.addView(titleRow);

				// For PAYMENTSUMMARY the header has no grey rule under it; every other NavigateTo
				// value gets one.
				if (!navigateTo.equals("PAYMENTSUMMARY")) {
					View line1 = new View(activity);
					line1.setBackgroundColor(Color.GRAY);
					TableLayout.LayoutParams borderParams1 = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
					borderParams1.setMargins(10, 0, 10, 0);
					tableLayout.addView(line1, borderParams1);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		JSONArray pointsData = JSONHandler.getJSONArrayFromJSONObject(jsonData, "Data");

		int length1 = pointsData.length();

		// Each element of "Data" becomes either one flat row (STORESALESTARGET and the default
		// branch) or one nested table (the other three named layouts).
		for (int l = 0; l < length1; l++) {

			TableRow tableRow = new TableRow(activity);
			TableLayout.LayoutParams layoutParams1 = new TableLayout.LayoutParams();
			layoutParams1.setMargins(11, 15, 11, 15);
			layoutParams1.weight = 1.0f;
			tableRow.setLayoutParams(layoutParams1);

			JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(pointsData,
					l);

			// ID and ContentURL are optional; when absent, the map holds null under that key.
			String points_id = null;
			String points_contentURL = null;
			if (jsonObject.has("ID")) {
				points_id = JSONHandler.getStringFromJSONObject(jsonObject, "ID");
			}

			if (jsonObject.has("ContentURL")) {
				points_contentURL = JSONHandler.getStringFromJSONObject(jsonObject, "ContentURL");
			}

			// One map per data element; every row built for this element gets this same map as its
			// tag.
			HashMap<String, String> data_map = new HashMap<>();
			data_map.put("points_id", points_id);
			data_map.put("points_contentURL", points_contentURL);

			JSONArray jsonDataArray = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Data");

			try {
				// Read again for each element; a missing value or any exception in this element's
				// rendering is caught below, and the loop goes on with the next element.
				String navigateTo = jsonData.getString("NavigateTo");

				{
					TableLayout tableLayout1 = new TableLayout(activity);
					// The nested table gets its own shape_white background, which sets each
					// element apart from the outer table.
					tableLayout1.setBackgroundResource(R.drawable.shape_white);
					TableLayout.LayoutParams tableLayoutParams1 = new TableLayout.LayoutParams();
					tableLayoutParams1.setMargins(0, 10, 0, 10);
					tableLayout1.setLayoutParams(tableLayoutParams1);

					tableLayout1.setStretchAllColumns(true);

					// Here each inner "Data" entry is an object with its own "Data" string array,
					// and each entry becomes a sub-row.
					if (navigateTo.equals("PAYMENTSUMMARY")) {

						int length3 = jsonDataArray.length();

						for (int i = 0; i < jsonDataArray.length(); i++) {

							JSONObject jsonObject1 = JSONHandler.getJSONObjectFromJSONArray(jsonDataArray, i);

							JSONArray jsonDataArray1 = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Data");

							TableRow tableRow1 = new TableRow(activity);
							TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams();
							layoutParams2.setMargins(11, 15, 11, 15);
							layoutParams2.weight = 1.0f;
							tableRow1.setLayoutParams(layoutParams2);

							for (int j = 0; j < jsonDataArray1.length(); j++) {
								String s1 = JSONHandler.getStringFromJSONArray(jsonDataArray1, j);
								// points_header is overwritten for each cell of the first sub-row,
								// so it ends up holding that row's last cell, e.g. "Total" for
								// ["Month", "Total"].
								if (i == 0) {
									data_map.put("points_header", s1);
								}

								TextView textView1 = new TextView(activity);
								textView1.setText(s1);
								TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
										TableRow.LayoutParams.MATCH_PARENT, 1.0f);
								textView1.setLayoutParams(layoutParams3);
								textView1.setGravity(Gravity.CENTER);
								textView1.setEllipsize(TextUtils.TruncateAt.END);
								textView1.setTextColor(Color.parseColor("#888888"));
								// Only the second cell of the first sub-row is bold.
								if (j == 1 && i == 0) {
									textView1.setTypeface(null, Typeface.BOLD);
									Log.e("L value is ", "" + j);
								} else
									textView1.setTypeface(null, Typeface.NORMAL);
								textView1.setSingleLine(true);
								tableRow1.addView(textView1);
								Log.e("stringggggggg", s1);

							}
							// All sub-rows share data_map, so a handler reading any sub-row's tag
							// gets the same ID, URL and header.
							tableRow1.setTag(data_map);
							tableLayout1.addView(tableRow1);


							// Grey rules go between sub-rows, not after the last: 3 sub-rows give
							// 2 rules.
							if (i < length3 - 1) {

								{
									View line = new View(activity);
									line.setBackgroundColor(Color.GRAY);
									TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
									borderParams.setMargins(10, 0, 10, 0);
									tableLayout1.addView(line, borderParams);
								}


							}

						}


						// nested table followed by an uncoloured spacer
						if (l <= length1 - 1) {

							{
								// l never exceeds length1 - 1 inside the loop, so every nested
								// table is added and followed by a 1-pixel spacer, including the
								// last one.
								View line = new View(activity);
								TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
								borderParams.setMargins(10, 0, 10, 0);
								tableLayout.addView(tableLayout1);
								tableLayout.addView(line, borderParams);
							}

						}


					} else {


						// Flat layout: the inner "Data" is a string array, rendered as one row in
						// the outer table.
						if (navigateTo.equals("STORESALESTARGET")) {

							int len = jsonDataArray.length();

							for (int j = 0; j < jsonDataArray.length(); j++) {
								String s2 = JSONHandler.getStringFromJSONArray(jsonDataArray, j);
								// The first cell becomes the header and is drawn bold black,
								// without centring or single-line limits; the rest are centred
								// grey single-line cells.
								if (j == 0) {
									data_map.put("points_header", s2);
									TextView textView1 = new TextView(activity);
									textView1.setText(s2);
									TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
											TableRow.LayoutParams.MATCH_PARENT, 1.0f);
									textView1.setLayoutParams(layoutParams3);
									textView1.setEllipsize(TextUtils.TruncateAt.END);
									textView1.setTextColor(Color.parseColor("#000000"));
									textView1.setTypeface(null, Typeface.BOLD);
									tableRow.addView(textView1);
								} else {
									TextView textView1 = new TextView(activity);
									textView1.setText(s2);
									TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
											TableRow.LayoutParams.MATCH_PARENT, 1.0f);
									textView1.setLayoutParams(layoutParams3);
									textView1.setGravity(Gravity.CENTER);
									textView1.setEllipsize(TextUtils.TruncateAt.END);
									textView1.setTextColor(Color.parseColor("#888888"));
									textView1.setTypeface(null, Typeface.NORMAL);
									textView1.setSingleLine(true);
									tableRow.addView(textView1);
								}
							}

							tableRow.setTag(data_map);
							tableLayout.addView(tableRow);
							// Grey rules only between elements, so the last row has none below it.
							if (l < length1 - 1) {

								{
									View line = new View(activity);
									line.setBackgroundColor(Color.GRAY);
									TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
									borderParams.setMargins(10, 0, 10, 0);
									tableLayout.addView(line, borderParams);
								}
							}


						} else {

							// Same nested sub-row rendering as the PAYMENTSUMMARY branch, with the
							// same bold cell and separator rules.
							if (navigateTo.equals("PAYMENTSUMMARYNEW")) {

								int length2 = jsonDataArray.length();

								for (int i = 0; i < jsonDataArray.length(); i++) {

									JSONObject jsonObject1 = JSONHandler.getJSONObjectFromJSONArray(jsonDataArray, i);

									JSONArray jsonDataArray1 = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Data");

									TableRow tableRow1 = new TableRow(activity);
									TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams();
									layoutParams2.setMargins(11, 15, 11, 15);
									layoutParams2.weight = 1.0f;
									tableRow1.setLayoutParams(layoutParams2);

									for (int j = 0; j < jsonDataArray1.length(); j++) {
										String s1 = JSONHandler.getStringFromJSONArray(jsonDataArray1, j);
										if (i == 0) {
											data_map.put("points_header", s1);
										}

										TextView textView1 = new TextView(activity);
										textView1.setText(s1);
										TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
												TableRow.LayoutParams.MATCH_PARENT, 1.0f);
										textView1.setLayoutParams(layoutParams3);
										textView1.setGravity(Gravity.CENTER);
										textView1.setEllipsize(TextUtils.TruncateAt.END);
										textView1.setTextColor(Color.parseColor("#888888"));
										if (j == 1 && i == 0) {
											textView1.setTypeface(null, Typeface.BOLD);
											Log.e("L value is ", "" + j);
										} else
											textView1.setTypeface(null, Typeface.NORMAL);
										textView1.setSingleLine(true);
										tableRow1.addView(textView1);
										Log.e("stringggggggg", s1);
									}

									tableRow1.setTag(data_map);
									tableLayout1.addView(tableRow1);


									if (i < length2 - 1) {

										{
											View line = new View(activity);
											line.setBackgroundColor(Color.GRAY);
											TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
											borderParams.setMargins(10, 0, 10, 0);
											tableLayout1.addView(line, borderParams);
										}

									}

								}


								// nested table followed by an uncoloured spacer
								if (l <= length1 - 1) {

									{
										View line = new View(activity);
										TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
										borderParams.setMargins(10, 0, 10, 0);
										tableLayout.addView(tableLayout1);
										tableLayout.addView(line, borderParams);
									}

								}

							} else {


								// Also rendered the same way as PAYMENTSUMMARY: nested sub-rows,
								// second cell of the first sub-row bold.
								if (navigateTo.equals("IMEISUMMARYNEW")) {
									int length2 = jsonDataArray.length();

									for (int i = 0; i < jsonDataArray.length(); i++) {

										JSONObject jsonObject1 = JSONHandler.getJSONObjectFromJSONArray(jsonDataArray, i);

										JSONArray jsonDataArray1 = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Data");

										TableRow tableRow1 = new TableRow(activity);
										TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams();
										layoutParams2.setMargins(11, 15, 11, 15);
										layoutParams2.weight = 1.0f;
										tableRow1.setLayoutParams(layoutParams2);

										for (int j = 0; j < jsonDataArray1.length(); j++) {
											String s1 = JSONHandler.getStringFromJSONArray(jsonDataArray1, j);
											if (i == 0) {
												data_map.put("points_header", s1);
											}

											TextView textView1 = new TextView(activity);
											textView1.setText(s1);
											TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
													TableRow.LayoutParams.MATCH_PARENT, 1.0f);
											textView1.setLayoutParams(layoutParams3);
											textView1.setGravity(Gravity.CENTER);
											textView1.setEllipsize(TextUtils.TruncateAt.END);
											textView1.setTextColor(Color.parseColor("#888888"));
											if (j == 1 && i == 0) {
												textView1.setTypeface(null, Typeface.BOLD);
												Log.e("L value is ", "" + j);
											} else
												textView1.setTypeface(null, Typeface.NORMAL);
											textView1.setSingleLine(true);
											tableRow1.addView(textView1);
											Log.e("stringggggggg", s1);
										}

										tableRow1.setTag(data_map);
										tableLayout1.addView(tableRow1);


										if (i < length2 - 1) {

											{
												View line = new View(activity);
												line.setBackgroundColor(Color.GRAY);
												TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
												borderParams.setMargins(10, 0, 10, 0);
												tableLayout1.addView(line, borderParams);
											}

										}

									}


									// nested table followed by an uncoloured spacer
									if (l <= length1 - 1) {

										{
											View line = new View(activity);
											TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
											borderParams.setMargins(10, 0, 10, 0);
											tableLayout.addView(tableLayout1);
											tableLayout.addView(line, borderParams);
										}

									}

								} else {

									// Nested layout in which both of the first two cells of the
									// first sub-row are bold.
									if (navigateTo.equals("ORPROMOTERPAYMENT")) {

										int length2 = jsonDataArray.length();

										for (int i = 0; i < jsonDataArray.length(); i++) {

											JSONObject jsonObject1 = JSONHandler.getJSONObjectFromJSONArray(jsonDataArray, i);

											JSONArray jsonDataArray1 = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Data");

											TableRow tableRow1 = new TableRow(activity);
											TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams();
											layoutParams2.setMargins(11, 15, 11, 15);
											layoutParams2.weight = 1.0f;
											tableRow1.setLayoutParams(layoutParams2);

											for (int j = 0; j < jsonDataArray1.length(); j++) {
												String s1 = JSONHandler.getStringFromJSONArray(jsonDataArray1, j);
												if (i == 0) {
													data_map.put("points_header", s1);
												}

												TextView textView1 = new TextView(activity);
												textView1.setText(s1);
												TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
														TableRow.LayoutParams.MATCH_PARENT, 1.0f);
												textView1.setLayoutParams(layoutParams3);
												textView1.setGravity(Gravity.CENTER);
												textView1.setEllipsize(TextUtils.TruncateAt.END);
												textView1.setTextColor(Color.parseColor("#888888"));
												if (j == 1 && i == 0) {
													textView1.setTypeface(null, Typeface.BOLD);
													Log.e("L value is ", "" + j);
												} else if(j == 0 && i == 0){
													textView1.setTypeface(null, Typeface.BOLD);
													Log.e("L value is ", "" + j);
												}else
													textView1.setTypeface(null, Typeface.NORMAL);
												textView1.setSingleLine(true);
												tableRow1.addView(textView1);
												Log.e("stringggggggg", s1);
											}

											tableRow1.setTag(data_map);
											tableLayout1.addView(tableRow1);


											// only the header row gets a separator
											if (i == 0) {

												{
													View line = new View(activity);
													line.setBackgroundColor(Color.GRAY);
													TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
													borderParams.setMargins(10, 0, 10, 0);
													tableLayout1.addView(line, borderParams);
												}

											}

										}


										// nested table followed by an uncoloured spacer
										if (l <= length1 - 1) {

											{
												View line = new View(activity);
												TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
												borderParams.setMargins(10, 0, 10, 0);
												tableLayout.addView(tableLayout1);
												tableLayout.addView(line, borderParams);
											}

										}

									} else {

										// Default flat layout for any other NavigateTo value:
										// every cell is grey, normal weight and centred, and the
										// first cell becomes points_header.
										for (int j = 0; j < jsonDataArray.length(); j++) {
											String s1 = JSONHandler.getStringFromJSONArray(jsonDataArray, j);
											if (j == 0) {
												data_map.put("points_header", s1);
											}
											TextView textView1 = new TextView(activity);
											textView1.setText(s1);
											TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(0,
													TableRow.LayoutParams.MATCH_PARENT, 1.0f);
											textView1.setLayoutParams(layoutParams3);
											textView1.setGravity(Gravity.CENTER);
											textView1.setEllipsize(TextUtils.TruncateAt.END);
											textView1.setTextColor(Color.parseColor("#888888"));

											textView1.setTypeface(null, Typeface.NORMAL);

											textView1.setSingleLine(true);
											tableRow.addView(textView1);

										}

										tableRow.setTag(data_map);
										tableLayout.addView(tableRow);
										// Separators sit between elements, e.g. 3 elements add
										// row, rule, row, rule, row: five children of the outer
										// table.
										if (l < length1 - 1) {

											{
												View line = new View(activity);
												line.setBackgroundColor(Color.GRAY);
												TableLayout.LayoutParams borderParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
												borderParams.setMargins(10, 0, 10, 0);
												tableLayout.addView(line, borderParams);
											}

										}


									}
								}

							}
						}

					}


				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}



		// The outer table goes inside the inflated card with a 10-pixel bottom margin.
		TableLayout.LayoutParams tableLayoutParams2 = new TableLayout.LayoutParams();
		tableLayoutParams2.setMargins(0, 0, 0, 10);
		linearLayout.addView(tableLayout, tableLayoutParams2);



		return linearLayout;
	}

	/**
	 * Builds one CORowPanel per action in a container appended below the table, and records each
	 * panel for name lookup.
	 */
	private void createActionView(JSONArray actions) {
		int actions_length = actions.length();

		LinearLayout actionView = new LinearLayout(activity);
		if (ActionOrientation.equals("horizontal")) {
			actionView.setOrientation(HORIZONTAL);
			LayoutParams actionParam = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			// The action count is turned into a float through the string form, e.g. 3 gives "3f"
			// and then 3.0, which Float.parseFloat accepts. With weight 1 per panel, each of 3
			// actions gets a third of the width.
			actionView.setWeightSum(Float.parseFloat(actions_length + "f"));

			actionView.setLayoutParams(actionParam);
		} else {
			actionView.setOrientation(LinearLayout.VERTICAL);
			actionView.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}

		for (int i = 0; i < actions_length; i++) {
			JSONObject action = JSONHandler.getJSONObjectFromJSONArray(actions,
					i);
			JSONObject properties = JSONHandler.getJSONObjectFromJSONObject(
					action, "Properties");
			String name = JSONHandler.getStringFromJSONObject(properties, "Name");
			// Each panel gets the whole action object, not just its Properties.
			CORowPanel rowPanel = new CORowPanel(activity, action,true);
			if (ActionOrientation.equals("horizontal")) {
				LayoutParams params = new LayoutParams(0,
						LayoutParams.WRAP_CONTENT);
				params.weight = 1.0f;
				rowPanel.setLayoutParams(params);
			}
			actionView.addView(rowPanel);
			actionControls.add(rowPanel);
		}
		addView(actionView);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns null for any name; lookups here go through getActionItemByName or
	 * getTitleItemByName.
	 */
	@Override
	public COGridInterface getItemByName(String itemName) {
		return null;
	}

	/**
	 * Has no effect: the callbacks and item name are ignored.
	 */
	@Override
	public void setCallbacks(CallbackBuilder callbacks, String itemName) {
	}

	/**
	 * Replaces any previously stored callbacks; onClick reads this field at click time, so setting
	 * it after construction still takes effect.
	 */
	@Override
	public void setCallbacks(CallbackBuilder callbacks) {
		Log.e(TAG, "callback set to tableGrid");
		this.callbacks = callbacks;

	}

	@Override
	public CORowPanel getActionItemByName(String itemName) {
		// The scan does not stop at a match, so when two panels share a name (ignoring case) the
		// later one is returned. Panels with a null name are skipped, and the result is null when
		// nothing matches.
		CORowPanel item = null;
		for (int i = 0; i < actionControls.size(); i++) {
			Log.e(TAG, "actionControls name = " + actionControls.get(i).getName() + " == " + itemName);
			if (actionControls.get(i).getName() != null
					&& actionControls.get(i).getName()
					.equalsIgnoreCase(itemName)) {
				item = actionControls.get(i);
			}
		}
		return item;
	}

	@Override
	public COCompontentInterface getTitleItemByName(String itemName) {
		// Null until createTitle has built a title; otherwise the lookup is delegated to it.
		if (title != null) {
			return title.getTitleItemByName(itemName);
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		// Only this grid registers itself as listener, so v is normally this view, whose tag is
		// the properties object.
		if (callbacks != null) {
			callbacks.onClickCallback(v);
		} else {
			Log.e(TAG, "Callback builder is null");
		}

	}

	/**
	 * Has no effect; no message is shown when the grid has no data.
	 */
	@Override
	public void setNoDataErrorMessage(String message) {

	}
}
