/*
 * Loads a form definition from a web service, shows it as a dynamic form, validates what the user
 * enters and posts it back, then opens a chat screen for the record that was created. Control runs
 * from onCreate to initView to loadData, whose network callback builds newForm and wires the save
 * action through setOnclicklistner. The save callback validates the form, packs the fields into
 * one JSON object and hands it to InsertVocRegister. The page response stores SubmitActionURL, and
 * InsertVocRegister later reads it to build the submit address, so a submit can only follow a
 * successful page load. Localized labels and error texts all come from the LaguageMessages object
 * parsed once in onCreate.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LanguageBaseActivity;
import com.selrovik.application.CustomFont;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VocRegisterActivity extends LanguageBaseActivity implements
		View.OnClickListener {
	/**
	 * Used only for the log line written when building the chat intent fails.
	 */
	private final String TAG = VocRegisterActivity.class.getSimpleName();
	private RelativeLayout btn_back;
	private ImageView img_system;
	private TextView systemMode, title_text, norecords;
	private LinearLayout li_norecords;
	/**
	 * Localized app name picked in initView and used as the title of the titled alerts on this
	 * screen.
	 */
	private String System;
	SamsungIncentivePreferences preferences;
	ConnectionDetector cd;
	/**
	 * Localized strings parsed from preferences in onCreate and looked up by keys such as
	 * "Offline", "NoRecordsFound" and "ErrorMessage".
	 */
	public JSONObject LaguageMessages;
	/**
	 * Relative path taken from the page response and appended to the service base in
	 * InsertVocRegister; it stays null until loadData's success branch runs.
	 */
	private String SubmitActionURL;
	Utils utils;
	LinearLayout VocRegisterLayout;
	/**
	 * Stays null unless the first group's Data array is non-empty, and that null check decides
	 * whether the save action gets wired.
	 */
	private Form newForm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout());
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		// preferences and LaguageMessages must exist before initView, which reads the system, the
		// network mode and labels from them.
		preferences = new SamsungIncentivePreferences(this);
		cd = new ConnectionDetector(this);
		LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());
		utils = new Utils(this);
		initView();
	}

	private void initView() {
		VocRegisterLayout = (LinearLayout) this
				.findViewById(R.id.li_vocregister);
		title_text = (TextView) findViewById(R.id.title_text);
		img_system = (ImageView) findViewById(R.id.system_icon);
		systemMode = (TextView) findViewById(R.id.network_mode_icon);
		li_norecords = (LinearLayout) findViewById(R.id.li_offlineimei_norecords);
		norecords = (TextView) findViewById(R.id.norecords);
		btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);

		// Any stored system other than "puan" (ignoring case) falls into the star branch.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = getString(R.string.samsungpuan);
			img_system.setBackgroundResource(R.drawable.samsungpuan);
		} else {
			System = getString(R.string.samsungstar);
			img_system.setBackgroundResource(R.drawable.samsungstar);
		}
		// The label follows the network mode saved in preferences, not the detected connectivity.
		if ((!preferences.getNetworkMode())) {
			systemMode.setText(JSONHandler.getStringFromJSONObject(
					LaguageMessages, "Offline"));
		} else {
			systemMode.setText(JSONHandler.getStringFromJSONObject(
					LaguageMessages, "Online"));
		}

		title_text.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,
				"VocRegister"));
		// Runs last, so every view the network callback touches is already bound.
		loadData();
	}

	private void loadData() {
		// The request goes out only when a connection is detected and online mode is on; otherwise
		// the else branch shows an alert whose OK closes the screen.
		if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
			// The callback hides this dialog first thing, and the outer catch hides it again if
			// parsing throws.
			Utils.showProgressDialog(this);
			JsonObject requestParams = new JsonObject();
			requestParams.addProperty("language", preferences.getLanguage());
			requestParams.addProperty("country", preferences.getCountry());
			requestParams.addProperty("token", preferences.getToken());
			requestParams.addProperty("language", preferences.getLanguage());

			Log.d("requestparams",
					"URL===========https://www.rewards-portal.example/MSPSPLUSWS//Voc.asmx/CreateVocRegisterPage");

			// The timeout is 150000 ms, which is 150 seconds.
			Ion.with(this)
					.load("https://www.rewards-portal.example/MSPSPLUSWS//Voc.asmx/CreateVocRegisterPage")
					.addHeader("Content-Type",
							"application/x-www-form-urlencoded").setTimeout(150000)
					.setJsonObjectBody(requestParams)
					.asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {

						@Override
						public void onCompleted(Exception e, JsonObject result) {
							try {
								Utils.hideProgressDialog();
								Utils utils = new Utils(VocRegisterActivity.this);
								// A null result means no response body arrived, so the user sees
								// the NoInternet alert and the screen stays empty.
								if (result == null) {
									JSONObject errorMessages = JSONHandler
											.getJSONObjectFromJSONObject(
													LaguageMessages,
													"ErrorMessage");
									utils.showAlert(JSONHandler
											.getStringFromJSONObject(errorMessages,
													"NoInternet"));
									return;
								}
								JSONObject jsonResponse = JSONHandler
										.convertStringToJSON(result.toString());
								// Keys are checked in order: internetError, then Error with its
								// Message, and only otherwise is the body treated as a page.
								if (jsonResponse.has("internetError")) {
									JSONObject errorMessages = JSONHandler
											.getJSONObjectFromJSONObject(
													LaguageMessages,
													"ErrorMessage");
									utils.showAlert(errorMessages
											.getString("NoInternet"));
								} else if (jsonResponse.has("Error")) {
									utils.showAlert(System,
											jsonResponse.getString("Message"));
								} else {
									// Only the first group is read, and its Data array decides
									// what appears: for Groups [{"Data": []}] the no-records text
									// is shown instead of a form. The whole response, not just the
									// group, is then passed to the form builder.
									JSONArray Groups = JSONHandler
											.getJSONArrayFromJSONObject(
													jsonResponse, "Groups");
									JSONObject Data = JSONHandler
											.getJSONObjectFromJSONArray(Groups,
													0);
									JSONArray SectionData = JSONHandler
											.getJSONArrayFromJSONObject(Data,
													"Data");
									SubmitActionURL = JSONHandler
											.getStringFromJSONObject(
													jsonResponse,
													"SubmitActionURL");

									if (SectionData.length() > 0) {
										newForm = getFormBuilder(jsonResponse);
										// If adding the view throws, the return skips the listener
										// wiring, so the save action stays unhooked.
										try {
											VocRegisterLayout.addView(newForm
													.getView());
										} catch (Exception ex) {
											ex.printStackTrace();
											return;
										}
									} else {
										norecords
												.setText(JSONHandler
														.getStringFromJSONObject(
																LaguageMessages,
																"NoRecordsFound"));
										li_norecords.setVisibility(View.VISIBLE);
									}

									if (newForm != null) {
										setOnclicklistner();
									}
								}

							} catch (Exception ex) {
								// Any parse or lookup failure is only printed, and the dialog is
								// hidden in case the throw came before the first hide.
								ex.printStackTrace();
								Utils.hideProgressDialog();
							}
						}
					});

		} else {
			JSONObject errorMessages = JSONHandler.getJSONObjectFromJSONObject(
					LaguageMessages, "ErrorMessage");
			// The OK label is localized, and there is no negative button.
			com.galsalin.helpers.Utils.showAlertDialog(
					this,
					System,
					JSONHandler.getStringFromJSONObject(errorMessages,
							"NoInternet"),
					new AlertCallbackInterface() {
						@Override
						public void alertSuccessCallback() {
							// OK closes the screen; the error callback does nothing.
							finish();
						}

						@Override
						public void alertErrorCallback() {
						}
					},
					JSONHandler
							.getStringFromJSONObject(LaguageMessages,
									"Ok"), null);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * This method and getFormBuilder, getVocChatActivity and getLoginActivityUtil are public, so a
	 * subclass can override them to swap the layout, the form, the chat target or the login route.
	 */
	public int getLayout() {
		return R.layout.vocregister;
	}

	public Form getFormBuilder(JSONObject vocRegisterForm) {
		// No third argument is passed to the form builder.
		return FormBuilder.buildForm(this, vocRegisterForm, null);
	}

	@Override
	public void onClick(View view) {
		// Only the back button is registered with this listener.
		switch (view.getId()) {
		case R.id.btn_back:
			finish();
			break;
		}
	}

	/**
	 * Call this only once newForm is built, because it fetches the form's "save" action control at
	 * once.
	 */
	public void setOnclicklistner() {
		newForm.getActionControl("save").setCallbacks(new CallbackBuilder() {
			@Override
			public void onClickCallback() {
				// validateForm gives two messages, and an empty string for both means the input
				// passed.
				LinkedHashMap<String, String> validate = newForm.validateForm();
				String emptyInputs = validate.get("RequiredErrorMessage");
				String invalidDataError = validate
						.get("InValidDataErrorMessage");
				if (emptyInputs.isEmpty() && invalidDataError.isEmpty()) {
					JSONArray formJsonArray = JSONHandler
							.getJSONArrayFromJSONObject(
									newForm.getFormDataAsJSONObject(), "data");

					int formJsonArrayLength = formJsonArray.length();

					JsonObject VocRegisterRequestcontent = new JsonObject();
					VocRegisterRequestcontent.addProperty("token",
							preferences.getToken());
					VocRegisterRequestcontent.addProperty("country",
							preferences.getCountry());
					VocRegisterRequestcontent.addProperty("language",
							preferences.getLanguage());
					JsonArray dataarray = new JsonArray();
					JsonObject datajson = new JsonObject();
					// Each {"name","value"} entry becomes one property of a single object, and a
					// repeated name keeps the last value. For example,
					// [{name:"Subject",value:"A"},{name:"Body",value:"B"}] gives Data
					// [{"Subject":"A","Body":"B"}].
					for (int n = 0; n < formJsonArrayLength; n++) {
						JSONObject arrayJsonObject = JSONHandler
								.getJSONObjectFromJSONArray(formJsonArray, n);
						String Value = JSONHandler.getStringFromJSONObject(
								arrayJsonObject, "value");
						String Name = JSONHandler.getStringFromJSONObject(
								arrayJsonObject, "name");
						datajson.addProperty(Name, Value);
					}
					// Data always holds exactly one object, whatever the number of fields.
					dataarray.add(datajson);
					VocRegisterRequestcontent.add("Data", dataarray);
					InsertVocRegister(VocRegisterRequestcontent);
				} else {
					Utils utils = new Utils(VocRegisterActivity.this);
					// The error texts are parsed again from preferences here instead of read from
					// the LaguageMessages field.
					JSONObject errorMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
					errorMessages = JSONHandler.getJSONObjectFromJSONObject(
							errorMessages,
							"ErrorMessage");
					String errorMessage = "";
					// When both checks fail, the text is FormValidation, a newline, the
					// empty-input list, a blank separator line, ValidationError, a newline and the
					// invalid-data list.
					if (!emptyInputs.isEmpty()) {
						errorMessage += JSONHandler
								.getStringFromJSONObject(errorMessages,
										"FormValidation") + "\n";
						errorMessage += emptyInputs;
					}

					if (!invalidDataError.isEmpty()) {
						if (!errorMessage.isEmpty())
							errorMessage += "\n";

						errorMessage += JSONHandler
								.getStringFromJSONObject(errorMessages,
										"ValidationError") + "\n";
						errorMessage += invalidDataError;
					}

					utils.showAlert(System, errorMessage, null);
				}
			}
		});
	}

	/**
	 * The address depends on SubmitActionURL, which was set by the page response in loadData.
	 */
	public void InsertVocRegister(JsonObject VocRegisterRequestcontent) {
		Utils.showProgressDialog(this);

		Log.e("requestparamas",
				"Voc URL========https://www.rewards-portal.example/MSPSPLUSWS/" + SubmitActionURL);

		Ion.with(this).load("https://www.rewards-portal.example/MSPSPLUSWS/" + SubmitActionURL)
				.addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000)
				.setJsonObjectBody(VocRegisterRequestcontent).asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {
					@Override
					public void onCompleted(Exception e, JsonObject result) {
						// The dialog is hidden before any branch, so each outcome leaves it
						// closed.
						Utils.hideProgressDialog();

						// A null result shows the NoInternet alert. The dialog is already hidden,
						// and the user stays on the filled form.
						if (result == null){
							JSONObject errorMessages = JSONHandler
									.getJSONObjectFromJSONObject(
											LaguageMessages, "ErrorMessage");
							utils.showAlert(JSONHandler
									.getStringFromJSONObject(errorMessages,
											"NoInternet"));
							return;
						}

						final JSONObject jsonResponse = JSONHandler
								.convertStringToJSON(result.toString());
						if (jsonResponse.has("internetError")) {
							JSONObject errorMessages = JSONHandler
									.getJSONObjectFromJSONObject(
											LaguageMessages, "ErrorMessage");
							utils.showAlert(JSONHandler
									.getStringFromJSONObject(errorMessages,
											"NoInternet"));
						} else if (jsonResponse.has("Error")) {
							// Only code 5101 adds a Cancel button; for it, OK goes to login and
							// Cancel goes to the home screen. Other error codes show a single OK
							// that does nothing more.
							String alertNegativeButton = null;
							if (JSONHandler.getIntFromJSONObject(
									jsonResponse, "Code") == 5101) {
								alertNegativeButton = JSONHandler
										.getStringFromJSONObject(
												LaguageMessages, "Cancel");
							}
							com.galsalin.helpers.Utils.showAlertDialog(
									VocRegisterActivity.this,
									System,
									JSONHandler.getStringFromJSONObject(
											jsonResponse, "Message"),
									new AlertCallbackInterface() {

										@Override
										public void alertSuccessCallback() {
											if (JSONHandler
													.getIntFromJSONObject(
															jsonResponse,
															"Code") == 5101) {
												getLoginActivityUtil();
											}
										}

										@Override
										public void alertErrorCallback() {
											if (JSONHandler
													.getIntFromJSONObject(
															jsonResponse,
															"Code") == 5101) {
												Utils.intentHomeScreen(getApplicationContext());
											}
										}
									},
									JSONHandler.getStringFromJSONObject(
											LaguageMessages, "Ok"),
									alertNegativeButton);
						} else {
							// On success the chat screen gets "listitem", a JSON object with Title
							// taken from the response's Name and its ID, and "contenturl" taken
							// from the response's SubmitActionURL.
							JSONObject ViewListData;
							try {
								ViewListData = new JSONObject();
								ViewListData
										.put("Title",
												JSONHandler.getStringFromJSONObject(
														jsonResponse, "Name"));
								ViewListData
										.put("ID",
												JSONHandler.getStringFromJSONObject(
														jsonResponse, "ID"));

								Intent ResIntent = new Intent(
										getApplicationContext(), getVocChatActivity());
								ResIntent
										.putExtra(
												"contenturl",
												JSONHandler.getStringFromJSONObject(
														jsonResponse,
														"SubmitActionURL"));
								ResIntent.putExtra("listitem",
										ViewListData.toString());
								startActivity(ResIntent);
								// Finishing removes the form, so pressing back from the chat
								// screen does not return to it.
								finish();
							} catch (Exception e1) {
								// A failure here is only logged, and the user stays on the filled
								// form.
								Log.d(TAG, "VocChatActivity Intent Error");
							}
						}
					}
				});
	}

	public void getLoginActivityUtil() {
		Utils.intentLoginActivity(this);
	}

	public Class<?> getVocChatActivity() {
		return VocChatActivity.class;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Hides any progress dialog still open if the screen is destroyed while a request is
		// running.
		Utils.hideProgressDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// activityResumed and activityPaused are called in pairs from onResume and onPause.
		CustomFont.activityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		CustomFont.activityPaused();
	}
}
