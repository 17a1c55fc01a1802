/*
 * Shows a sold-to-customer entry form built from a server page definition, then sends the filled
 * values to the server or queues them locally when offline. onCreate sets up the helpers and calls
 * initView, which fills the header, channel label and offline badge before calling loadData.
 * loadData either fetches the definition over the network and caches it under "soldtocustcreate",
 * or reads that cached copy. It then builds the form through FormBuilder, and setOnclicklistner
 * wires the form's "save" action. Saving validates the form, flattens its fields into one data
 * object, and either posts it via InsertVocRegister or writes it to the offline_imei table;
 * confirming the result alert reloads the activity.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LanguageBaseActivity;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that hosts the dynamic form inside VocRegisterLayout and handles its own back button
 * through onClick.
 */
public class SoldToCustomerActivity extends LanguageBaseActivity implements
		View.OnClickListener {
	/**
	 * Container the built form view is added to; it stays empty when the definition's first group
	 * has no Data entries.
	 */
	LinearLayout VocRegisterLayout;
	ConnectionDetector cd;
	DatabaseAdapter dbadapter;
	SamsungIncentivePreferences preferences;
	/**
	 * One row for the imeititle table: the user id, nine fixed labels, each field's Title, then
	 * four trailing labels; it is filled only in the offline load path.
	 */
	ArrayList<String> columnValues = new ArrayList<String>();

	/**
	 * Column names taken from each field's Name, keeping only the segment after the first slash
	 * when one is present; used to create both IMEI tables.
	 */
	ArrayList<String> imei_columnnames = new ArrayList<String>();
	private JSONObject LaguageMessages;
	private Form newForm;
	private TextView title_text;
	private ImageView img_system;
	private TextView systemMode;
	private final String TAG = "VocRegisterActivity";
	/**
	 * Localized system name chosen in initView from the system preference; it is the title of most
	 * alerts shown here.
	 */
	private String System;
	/**
	 * Relative endpoint read from the page definition; it is appended to the service base address
	 * when posting and stored in the url key of offline records.
	 */
	private String SubmitActionURL;
	private TextView offlineBubbleCount;
	private LinearLayout li_norecords;
	private TextView norecords;
	private RelativeLayout btn_back;

	/**
	 * Channel code sent with each save; it comes from preferences and is then replaced by the
	 * launching intent's extra whenever any extras exist.
	 */
	String getChannelCode;

	private TextView channel_text;

	String savedChannelCode;

	Utils utils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout());
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		preferences = new SamsungIncentivePreferences(this);
		cd = new ConnectionDetector(this);
		dbadapter = new DatabaseAdapter(this);
		// Localized message table, parsed once; titles, alert texts and button labels are looked
		// up in it.
		LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());

		utils = new Utils(this);
		// initView reads preferences, dbadapter and LaguageMessages, so it must run after they are
		// set.
		initView();

	}

	private void initView() {

		VocRegisterLayout = (LinearLayout) findViewById(R.id.li_vocregister);
		title_text = (TextView) findViewById(R.id.title_text);
		img_system = (ImageView) findViewById(R.id.system_icon);
		systemMode = (TextView) findViewById(R.id.network_mode_icon);
		li_norecords = (LinearLayout) findViewById(R.id.li_offlineimei_norecords);
		norecords = (TextView) findViewById(R.id.norecords);
		btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		channel_text = (TextView) findViewById(R.id.txt_channel);
		btn_back.setOnClickListener(this);
		// Any system value other than "puan" (case ignored) falls through to the else branch.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = getString(R.string.samsungpuan);

			img_system.setBackgroundResource(R.drawable.samsungpuan);
		} else {
			System = getString(R.string.samsungstar);

			img_system.setBackgroundResource(R.drawable.samsungstar);
		}

		offlineBubbleCount = (TextView) findViewById(R.id.offile_count);

		// Counts the records queued for the current user; the badge is only made visible here when
		// the count is positive.
		int offlineRecords = dbadapter.getAllData(preferences.getUserId())
				.size();
		if (offlineRecords > 0) {
			offlineBubbleCount.setText(offlineRecords + "");
			offlineBubbleCount.setVisibility(View.VISIBLE);
		}

		title_text.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,
				"SoldToCustomer"));

		// Preference values are read first so that intent extras, handled next, take precedence
		// when present.
		if (preferences.getChannelName() != null) {
			channel_text.setText(preferences.getChannelName());
			getChannelCode = preferences.getChannelCode();
		}

		// Any extras at all trigger this branch; if selectedChannelCode is absent, getStringExtra
		// returns null and the code is cleared.
		if (getIntent().getExtras() != null) {
			getChannelCode = getIntent().getStringExtra("selectedChannelCode");
			String getchannelName = getIntent().getStringExtra("selectedTitle");

			channel_text.setText(getchannelName);
		}

		loadData();
	}

	private void loadData() {
		// The network is used only when a connection exists and the network-mode preference is on;
		// otherwise the cached definition is read.
		if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

			Utils.showProgressDialog(this);

			JsonObject json = new JsonObject();
			json.addProperty("language", preferences.getLanguage());
			json.addProperty("country", preferences.getCountry());
			json.addProperty("token", preferences.getToken());
			json.addProperty("language", preferences.getLanguage());
			String Url = "https://www.incentives.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/CreateSoldToCustomerPage";
			// The timeout is 150000 ms, i.e. 150 seconds; the callback first hides the progress
			// dialog, then parses the reply.
			Ion.with(this)
					.load(Url)
					.addHeader("Content-Type",
							"application/x-www-form-urlencoded")
					.setTimeout(150000).setJsonObjectBody(json)
					.asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {

						@Override
						public void onCompleted(Exception e, JsonObject result) {
							try {

								Utils.hideProgressDialog();

								Utils utils = new Utils(
										SoldToCustomerActivity.this);

								JSONObject json = JSONHandler
										.convertStringToJSON(result.toString());
								if (json.has("internetError")) {
									utils.showAlert(JSONHandler
											.getJSONObjectFromJSONObject(
													LaguageMessages,
													"ErrorMessage")
											.getString("NoInternet"));
								} else if (json.has("Error")) {
									utils.showAlert(System,
											json.getString("Message"));
								} else {

									// Cache the page definition for offline use
									dbadapter.insertPageJsonTable(
											json.toString(),
											"soldtocustcreate", "");

									// Only the first group's Data array decides whether a form is
									// built, but the whole definition is passed to FormBuilder.
									JSONArray Groups = JSONHandler
											.getJSONArrayFromJSONObject(json,
													"Groups");
									JSONObject GroupsObj = JSONHandler
											.getJSONObjectFromJSONArray(Groups,
													0);
									JSONArray Data = JSONHandler
											.getJSONArrayFromJSONObject(
													GroupsObj, "Data");
									SubmitActionURL = JSONHandler
											.getStringFromJSONObject(json,
													"SubmitActionURL");

									if (Data.length() > 0) {
										newForm = getForms(json);
										// If adding the view throws, the return skips
										// setOnclicklistner, so the save action stays unwired.
										try {
											VocRegisterLayout.addView(newForm
													.getView());

										} catch (Exception e1) {
											e1.printStackTrace();
											return;
										}
									} else {
										norecords
												.setText(JSONHandler.getStringFromJSONObject(
														LaguageMessages,
														"NoRecordsFound"));
										li_norecords
												.setVisibility(LinearLayout.VISIBLE);
									}
									// Runs in both the form and the no-records case;
									// setOnclicklistner returns at once when newForm is null.
									setOnclicklistner();

								}

							} catch (Exception e2) {
								// Any exception while parsing or building only hides the dialog;
								// no alert is shown.
								e2.printStackTrace();
								Utils.hideProgressDialog();
							}

						}

					});
		} else {
			// Reads the definition cached under the same key that the online path writes.
			String response = dbadapter.fetchLoginResponse("soldtocustcreate");
			// With nothing cached there is no form to show, so the alert's OK button closes the
			// activity.
			if (response == null) {
				JSONObject errorMessage = JSONHandler
						.getJSONObjectFromJSONObject(LaguageMessages,
								"ErrorMessage");

				com.galsalin.helpers.Utils.showAlertDialog(this, System, JSONHandler
						.getStringFromJSONObject(errorMessage,
								"NoInternet"), new AlertCallbackInterface() {

							@Override
							public void alertSuccessCallback() {

								SoldToCustomerActivity.this.finish();

							}

							@Override
							public void alertErrorCallback() {

							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages,"Ok"), null);
				return;
			}
			JSONObject json = JSONHandler.convertStringToJSON(response);

			JSONArray Groups = JSONHandler.getJSONArrayFromJSONObject(json,
					"Groups");
			JSONObject GroupsObj = JSONHandler.getJSONObjectFromJSONArray(
					Groups, 0);
			JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(GroupsObj,
					"Data");
			SubmitActionURL = JSONHandler.getStringFromJSONObject(json,
					"SubmitActionURL");

			if (Data.length() > 0) {
				newForm = getForms(json);
				try {
					VocRegisterLayout.addView(newForm.getView());

				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}

				// Build the IMEI title row from the cached form definition
				columnValues.add(preferences.getUserId());
				columnValues.add("Store Name");
				columnValues.add("FSM Name");
				columnValues.add("Sales Date");
				columnValues.add("IMEI");
				columnValues.add("User Name");
				columnValues.add("Phone Number");
				columnValues.add("Invoice No");
				columnValues.add("Customer Id");
				columnValues.add("ChannelCode");

				// Each field adds its Name as a column and its Title as a value; for example
				// "Group/IMEI" becomes "IMEI". A JSONException leaves that entry null, but the
				// loop continues.
				for (int i = 0; i < Data.length(); i++) {
					String titlercvd = null;
					String title = null;

					JSONObject temp = null;
					try {
						temp = Data.getJSONObject(i);
						titlercvd = temp.getJSONObject("Properties").getString(
								"Name");

						if (titlercvd.contains("/")) {
							String titlePrint = titlercvd.split("/")[1];
							titlercvd = titlePrint;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					try {
						title = Data.getJSONObject(i).getJSONObject(
								"Properties").getString("Title");

					} catch (JSONException e) {
						e.printStackTrace();
					}

					imei_columnnames.add(titlercvd);
					columnValues.add(title);

				}

				// Both tables get the same field columns; the title table's stored column list is
				// then read back and passed to insertImeiTable with the values.
				dbadapter.CreateImeiTitleTable(SoldToCustomerActivity.this,
						"imeititle", imei_columnnames);
				dbadapter.CreateImeiTitleTable(SoldToCustomerActivity.this,
						"offline_imei", imei_columnnames);

				ArrayList<String> offline_colns = dbadapter
						.getImeiColumnnames("imeititle");

				// Four trailing labels follow the titles, giving the order: user id, nine fixed
				// labels, field titles, then these four.
				columnValues.add("Create Date");
				columnValues.add("Data Mode");
				columnValues.add("Status");
				columnValues.add("URL");

				dbadapter.insertImeiTable(SoldToCustomerActivity.this,
						columnValues, offline_colns, "imeititle");

			} else {
				norecords.setText(JSONHandler.getStringFromJSONObject(
						LaguageMessages, "NoRecordsFound"));
				li_norecords.setVisibility(LinearLayout.VISIBLE);

			}
			setOnclicklistner();

		}
	}

	/**
	 * Builds the form view tree from the full page definition, passing null as the third argument.
	 */
	public Form getForms(JSONObject jsonobject) {
		return FormBuilder.buildForm(this, jsonobject, null);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {

		case R.id.btn_back:
			preferences.setChannelName("");
			preferences.setChannelCode("");
			finish();
			break;

		}
	}

	/**
	 * Field-level map filled from the form values on each save; a key repeated in a later save
	 * overwrites the earlier value.
	 */
	LinkedHashMap<String, String> imeiItem = new LinkedHashMap<String, String>();

	/**
	 * Returns early when no form was built, so calling it after an empty or failed definition does
	 * nothing.
	 */
	public void setOnclicklistner() {
		if (newForm == null) {
			return;
		}
		newForm.getActionControl("save").setCallbacks(new CallbackBuilder() {

			@Override
			public void onClickCallback() {

				// validateForm reports required-field and invalid-data messages separately; the
				// form passes only when both are empty.
				LinkedHashMap<String, String> validations = newForm
						.validateForm();

				String requiredError = validations
						.get("RequiredErrorMessage");
				String validationError = validations
						.get("InValidDataErrorMessage");

				if (requiredError.isEmpty() && validationError.isEmpty()) {
					// Form values arrive as a "data" array of name/value objects and are merged
					// into one object, so a duplicate key keeps its last value.
					JSONArray formDatas = JSONHandler.getJSONArrayFromJSONObject(
							newForm.getFormDataAsJSONObject(), "data");
					int length = formDatas.length();
					JsonObject postParams = new JsonObject();
					postParams.addProperty("token", preferences.getToken());
					postParams.addProperty("country", preferences.getCountry());
					postParams
							.addProperty("language", preferences.getLanguage());

					// The channel in use is saved to preferences on every valid save, before it is
					// known whether sending succeeds.
					postParams.addProperty("channelcode", getChannelCode);
					preferences.setChannelCode(getChannelCode);
					preferences.setChannelName(channel_text.getText()
							.toString());

					savedChannelCode = channel_text.getText().toString();

					JsonArray postDataArray = new JsonArray();
					JsonObject dataObj = new JsonObject();
					for (int i = 0; i < length; i++) {
						JSONObject obj = JSONHandler.getJSONObjectFromJSONArray(
								formDatas, i);
						String value = JSONHandler.getStringFromJSONObject(obj,
								"value");
						String key = JSONHandler.getStringFromJSONObject(obj,
								"name");
						// Same slash rule as the offline columns, so the keys here match the
						// column names created from each field's Name.
						if (key.contains("/")) {
							String titlePrint = key.split("/")[1];
							key = titlePrint;
						}

						dataObj.addProperty(key, value);
						imeiItem.put(key, value);

					}

					// Data is sent as an array holding this single object.
					postDataArray.add(dataObj);
					postParams.add("Data", postDataArray);
					// Connectivity is checked again at save time, so a form loaded online can
					// still be queued offline.
					if (cd.isConnectingToInternet()
							&& preferences.getNetworkMode()) {
						InsertVocRegister(postParams);
					} else {

						// Offline: store the record locally for later upload
						imeiItem.put("userid", preferences.getUserId());

						// Creation time uses a 12-hour clock with an AM/PM marker.
						CharSequence addimeidate = DateFormat.format(
								"dd-MMM-yyyy, hh:mm a", new Date());

						imeiItem.put("channelcode", getChannelCode);

						imeiItem.put("createdate", addimeidate.toString());
						imeiItem.put("status", "4");
						imeiItem.put("url", SubmitActionURL);

						String insertText = null;
						String insertedText = "";
						String notInsertedText = "";

						String already_recorded = null;
						// A missing message key only prints the stack trace, leaving insertText or
						// already_recorded null.
						try {
							insertText = JSONHandler
									.getJSONObjectFromJSONObject(
											LaguageMessages, "ErrorMessage")
									.getString("IMEIOfflineSuccess")
									+ " \n";
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							already_recorded = "\n "
									+ JSONHandler
											.getJSONObjectFromJSONObject(
													LaguageMessages,
													"ErrorMessage")
											.getString("IMEIAlreadyExists")
									+ "\n";
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// A true result gives the success text plus " Inserted"; false gives the
						// already-exists text plus " Not Inserted"; exactly one branch applies per
						// save.
						if (dbadapter.insertOfflineImeiNew(
								SoldToCustomerActivity.this, imeiItem,
								"offline_imei")) {
							insertedText += "" + " Inserted \n";
						} else {
							notInsertedText += "" + " Not Inserted\n";
						}

						String originalText = insertedText;

						// The badge is recounted from the database after the insert rather than
						// incremented.
						offlineBubbleCount.setText(dbadapter.getAllData(
								preferences.getUserId()).size()
								+ "");
						offlineBubbleCount.setVisibility(View.VISIBLE);

						if (originalText.length() > 0) {
							originalText = insertText + originalText;
						}

						if (notInsertedText.length() > 0) {
							originalText = originalText + already_recorded
									+ notInsertedText;

						}
						// Confirming the alert calls refreshView, which restarts this activity
						// with a fresh form.
						utils.showAlert(System, originalText, new Callbacks() {

							@Override
							public void successCallback() {

								refreshView();
							}

							@Override
							public void errorCallback() {

							}
						});

					}
				} else {
					// Builds the alert from up to two parts, each a heading and its detail,
					// separated by a newline when both are present.
					String reason = "";
					Utils utils = new Utils(SoldToCustomerActivity.this);

					JSONObject errorMessages = JSONHandler
							.getJSONObjectFromJSONObject(
									JSONHandler
											.convertStringToJSON(preferences
													.getLaguageCoversation()),
									"ErrorMessage");

					if (!requiredError.isEmpty()) {
						reason = JSONHandler.getStringFromJSONObject(
								errorMessages, "FormValidation")
								+ "\n"
								+ requiredError;

					}

					if (!validationError.isEmpty()) {
						if (!reason.isEmpty()) {
							reason = reason + "\n";
						}
						reason = reason
								+ JSONHandler.getStringFromJSONObject(
										errorMessages, "ValidationError")
								+ "\n" + validationError;
					}

					utils.showAlert(System, reason, null);
				}
			}
		});

	}

	/**
	 * Posts the save payload to the definition's SubmitActionURL; alerts show the server's
	 * Message, and confirming the success alert reloads the activity.
	 */
	public void InsertVocRegister(JsonObject postParams) {
		Utils.showProgressDialog(this);
		// Logs the full target address built from SubmitActionURL.
		Log.e("requestparamas", "Voc URL"
				+ "========" + "https://www.incentives.example/MSPSPLUSWS/"
				+ SubmitActionURL);
		Ion.with(this)
				.load("https://www.incentives.example/MSPSPLUSWS/"
						+ SubmitActionURL)
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.setTimeout(150000).setJsonObjectBody(postParams)
				.asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {
					@Override
					public void onCompleted(Exception e, JsonObject jsonObject) {

						Utils.hideProgressDialog();
						// A null result, for example after a failed request, shows the
						// no-internet alert once the dialog is hidden.
						if (jsonObject == null) {
							utils.showAlert(JSONHandler.getStringFromJSONObject(
									JSONHandler.getJSONObjectFromJSONObject(
											LaguageMessages, "ErrorMessage"),
									"NoInternet"));
							return;
						}

						JSONObject json = JSONHandler
								.convertStringToJSON(jsonObject.toString());

						if (json.has("internetError")) {
							JSONObject errorMessage = JSONHandler
									.getJSONObjectFromJSONObject(
											LaguageMessages, "ErrorMessage");
							utils.showAlert(JSONHandler.getStringFromJSONObject(
									errorMessage, "NoInternet"));
						} else if (json.has("Error")) {
							// Code 5101: session expired, offer login or home
							String cancel = null;
							// Only code 5101 adds a Cancel label; for other codes cancel is passed
							// as null.
							if (JSONHandler.getIntFromJSONObject(json, "Code") == 5101) {
								cancel = JSONHandler.getStringFromJSONObject(
										LaguageMessages, "Cancel");
							}

							com.galsalin.helpers.Utils.showAlertDialog(
									SoldToCustomerActivity.this, System,
									JSONHandler.getStringFromJSONObject(json,
											"Message"),
									new AlertCallbackInterface() {

										// For code 5101, OK leads to the login screen and the
										// other button to the home screen; other codes just
										// dismiss the dialog.
										@Override
										public void alertSuccessCallback() {
											if (JSONHandler.getIntFromJSONObject(
													json, "Code") == 5101) {
												getLoginActivityUtils();
											}
										}

										@Override
										public void alertErrorCallback() {
											if (JSONHandler.getIntFromJSONObject(
													json, "Code") == 5101) {
												Utils.intentHomeScreen(getApplicationContext());
											}

										}
									}, JSONHandler.getStringFromJSONObject(
											LaguageMessages, "Ok"), cancel);
							
						} else {
							// A reply with neither error key is treated as success.
							utils.showAlert(System, JSONHandler
									.getStringFromJSONObject(json, "Message"),
									new Callbacks() {

										@Override
										public void successCallback() {

											refreshView();
										}

										@Override
										public void errorCallback() {

										}
									});
						}

					}
				});
	}

	/**
	 * Sends the user to the login screen; used when the server returns code 5101.
	 */
	public void getLoginActivityUtils() {
		Utils.intentLoginActivity(this);
	}

	/**
	 * CLEAR_TOP with NEW_TASK starts this activity again without extras, so the channel is
	 * restored from the preferences written during the valid save.
	 */
	protected void refreshView() {
		Intent intent = new Intent(this, SoldToCustomerActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Hides a dialog that may still be showing if the activity is destroyed before a request
		// completes.
		Utils.hideProgressDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the resume to CustomFont; it pairs with the call in onPause.
		CustomFont.activityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		CustomFont.activityPaused();
	}

	/**
	 * Layout id used by onCreate; any layout returned here must contain every view id that
	 * initView looks up.
	 */
	public int getLayout() {
		return R.layout.soldtocustomer;
	}
}
