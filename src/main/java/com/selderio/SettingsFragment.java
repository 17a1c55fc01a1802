/*
 * Builds a settings screen as a chain of server-driven forms. A language form is fetched, or
 * rebuilt from a cached JSON page when offline or when network mode is off. Its selection drives a
 * request for a country form, and the chosen language and country drive a request for content
 * pages plus a Save button. The language and country responses are cached in the database adapter
 * under "language" and "country", and a saved content response under "systeminfo", so the offline
 * branches can replay them. Saving either stores the settings directly or, after a confirmation,
 * wipes user data and may show an agreement dialog before opening a login screen. The asynchronous
 * callbacks share the fields System, SystemSubmitURL, newForm and CheckSelectIndex, which change
 * as responses arrive.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovik.adapter.ContetPageAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.ralteto.utils.DateExtensionsKt;
import com.ralteto.utils.Dates;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.mukesh.tinydb.TinyDB;
import com.selderio.data.model.response.AppAgreementResponseModel;
import com.selderio.vinuactivities.TextWatcherAbstract;
import com.dalreto.improvments.LoginActivityImproved;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;

import im.delight.android.webview.AdvancedWebView;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFragment extends Fragment {
	/**
	 * Localized message strings parsed in onCreateView from the preferences' conversation text.
	 * Labels and dialog texts are looked up in it by keys such as "Save", "Ok", "Cancel",
	 * "SystemDialogs" and "ErrorMessage".
	 */
	JSONObject LaguageMessages;
	private final String TAG = "SettingsActivity";

	private ConnectionDetector cd;
	private View rootview;
	private LinearLayout list;
	private ContetPageAdapter adapter;
	Button btn_save;
	DatabaseAdapter dbadapter;
	DatabaseHelperVinu databaseHelperVinu;
	Form newForm;
	AppCompatActivity activity;
	/**
	 * Set to true when the user changes the language, so the next country form keeps its default
	 * selection instead of the stored country. Set back to false when the user changes the
	 * country.
	 */
	boolean CheckSelectIndex = false;
	Fragment fragment;
	/**
	 * Dialog title text, taken from the "System" value of a successful content-page response.
	 * Until then, dialogs that use it get no value from it.
	 */
	private String System;
	/**
	 * URL for the content-page request: the fixed service base followed by the country form's
	 * "SubmitActionURL". It is overwritten by each successful country response.
	 */
	private String SystemSubmitURL;
	SamsungIncentivePreferences preferences;
	public String title;
	LinearLayout settingsLayout;

	public SettingsFragment() {
	}

	/**
	 * The item text is kept in the arguments bundle under "item", which onCreateView reads back as
	 * the screen title.
	 */
	public SettingsFragment(String item) {
		Bundle b = new Bundle();
		b.putString("item", item);
		this.setArguments(b);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skipped when the fragment is detached. The cast requires the host to be a
		// DashboardActivity.
		if (getActivity() != null)
			((DashboardActivity) getActivity()).setTitle(title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without arguments the title is the empty string.
		title = getArguments() != null ? getArguments().getString("item")
				: "";
		rootview = inflater.inflate(getLayout(), container, false);
		cd = new ConnectionDetector(getActivity());
		dbadapter = new DatabaseAdapter(getActivity());
      databaseHelperVinu = new DatabaseHelperVinu(getActivity());
		preferences = new SamsungIncentivePreferences(getActivity());
		// Must run before initView, because initView reads the "Save" label from these messages.
		LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());
		initView();
		// Shown here and hidden by the load paths in loadingSettingForm and getCoutriesDropdown as
		// their responses or cached data are handled.
		Utils.showProgressDialog(getActivity());
		loadingSettingForm();
		((DashboardActivity) getActivity()).faben("Settings");
		return rootview;
	}

	/*
	 * 
	 * 
	 * UI Assigning
	 * 
	 * 
	 */

	public void initView() {
		settingsLayout=rootview.findViewById(R.id.li_settings);
		list = (LinearLayout) rootview.findViewById(R.id.list_setting);
		btn_save = (Button) rootview.findViewById(R.id.btn_settingsave);
		
		btn_save.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,
				"Save"));
	}

	/**
	 * Starts the chain with the language step. The online path posts to the settings Create
	 * endpoint. The offline path replays the cached "language" page. Both paths preselect a
	 * language and then call getCoutriesDropdown with the selected value.
	 */
	private void loadingSettingForm() {
		// The server is used only when the connection detector reports connectivity and the
		// preferences' network mode is on. Otherwise the cached page is used.
		if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
			// No request is made while the fragment is detached.
			if (getActivity() != null)
				Ion.with(getActivity())
						.load("https://www.rewards.example/MSPSPLUSWS//Setting.asmx/Create")
						.addHeader("Content-Type",
								"application/x-www-form-urlencoded")
						.setTimeout(150000).asJsonObject()
						.setCallback(new FutureCallback<JsonObject>() {
							@Override
							public void onCompleted(Exception e,
													JsonObject result) {
								try {
									// If the request fails, result is null and toString throws.
									// The outer catch then hides the progress dialog.
									final JSONObject jobj = new JSONObject(result
											.toString());
									// An "internetError" reply shows the no-connection alert,
									// whose positive action opens the Wi-Fi settings screen. The
									// method then stops before any form is built.
									if (jobj.has("internetError")) {
										new Utils(getActivity()).showAlert(
												System,
												getString(R.string.no_internet_connection),
												new Callbacks() {
													@Override
													public void successCallback() {
														startActivityForResult(
																new Intent(
																		Settings.ACTION_WIFI_SETTINGS),
																0);
													}

													@Override
													public void errorCallback() {
													}
												});
										Utils.hideProgressDialog();
										return;
									} else if (jobj.has("error")) {
										// The alert gets a second button labelled "Cancel" only
										// when Code is 5101. Otherwise the label is null.
										String key = JSONHandler
												.getIntFromJSONObject(jobj,
														"Code") == 5101 ? JSONHandler
												.getStringFromJSONObject(
														LaguageMessages,
														"Cancel") : null;
										// When Code is 5101, OK opens the login activity and the
										// second button goes to the home screen. For any other
										// code, OK opens the Wi-Fi settings.
										com.galsalin.helpers.Utils.showAlertDialog(
												getActivity(),
												System,
												JSONHandler
														.getStringFromJSONObject(
																jobj, "Message"),
												new AlertCallbackInterface() {

													@Override
													public void alertSuccessCallback() {
														if (JSONHandler
																.getIntFromJSONObject(
																		jobj,
																		"Code") == 5101) {
															getLoginActivytUtils();
														} else {
															startActivityForResult(
																	new Intent(
																			Settings.ACTION_WIFI_SETTINGS),
																	0);
														}

													}

													@Override
													public void alertErrorCallback() {
														if (JSONHandler
																.getIntFromJSONObject(
																		jobj,
																		"Code") == 5101) {
															Utils.intentHomeScreen(getActivity());
														}
													}
												},
												JSONHandler
														.getStringFromJSONObject(
																LaguageMessages,
																"Ok"), key);
										Utils.hideProgressDialog();
										return;

									}

									// Becomes the target of the country request; it is relative to
									// the same service base.
									final String submitActionURL = "https://www.rewards.example/MSPSPLUSWS/"
											+ JSONHandler.getStringFromJSONObject(
													jobj, "SubmitActionURL");
									// Caches the raw reply under "language", which is the key the
									// offline branch reads back.
									dbadapter.insertPageJsonTable(
											jobj.toString(), "language", "");
									// A failure to build the form view returns early, leaving the
									// screen without a language form.
									newForm = getFormBuilder(jobj);

									View view;
									try {
										view = newForm.getView();
									} catch (Exception e1) {
										e1.printStackTrace();
										return;
									}
									settingsLayout.addView(view);
									// The cast requires the form to contain a row with key
									// "language" that is a CORowPanel.
									final CORowPanel countryListPanel = (CORowPanel) newForm
											.getRowPanel("language");

									Locale current = Locale.getDefault();

									newForm.getFormDataAsJSONObject();

									JSONObject countryrow = countryListPanel
											.getRowObjectAsJSON();
									JSONObject Properties = countryrow
											.getJSONObject("Properties");
									JSONArray Options = Properties
											.getJSONArray("Options");
									SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(
											getActivity());
									int selectindex = 0;
									// Picks the option to preselect. If checksettingTable() is
									// true, the device locale's language is matched; otherwise the
									// stored preference language is. The first case-insensitive
									// match on "Value" wins, and no match keeps index 0. Example:
									// options "en" and "tr" with locale language "tr" give
									// selectindex 1 and the value "[1]".
									for (int i = 0; i < Options.length(); i++) {
										JSONObject jobj33 = Options
												.getJSONObject(i);

										if (dbadapter.checksettingTable()) {
											if (jobj33.getString("Value")
													.equalsIgnoreCase(
															current.getLanguage())) {
												selectindex = i;
												break;
											}

										} else {
											if (jobj33
													.getString("Value")
													.equalsIgnoreCase(
															preferences
																	.getLanguage())) {
												selectindex = i;
												break;
											}

										}
									}
									// The panel takes its selection as a bracketed index string.
									countryListPanel.setValue("["
											+ selectindex + "]");
									Utils.hideProgressDialog();
									// The country form for the preselected language is requested
									// at once, without waiting for user input.
									getCoutriesDropdown(submitActionURL, countryListPanel.getValue());
									countryListPanel
											.setCallbacks(new CallbackBuilder() {
												// Marks the change so the next country form skips
												// preselection, then requests countries for the new
												// value. The removal of settingsLayout's second
												// child and the clearing of the content list run
												// before the asynchronous country reply adds its own
												// view.
												public void onChangeCallback() {
													CheckSelectIndex=true;
													getCoutriesDropdown(submitActionURL, countryListPanel.getValue());
													if (settingsLayout
															.getChildCount() > 1) {
														settingsLayout
																.removeViewAt(1);
													}
													list.removeAllViews();
													list.setVisibility(View.GONE);
												}
											});

								} catch (Exception e1) {
									e1.printStackTrace();
									Utils.hideProgressDialog();
								}
							}
						});

		} else { // Offline Mode
			try{
			// A null result means no language page has been cached yet, so only the no-connection
			// alert is shown.
			String response = dbadapter.fetchLoginResponse("language");
			if (response == null) {

				Utils.hideProgressDialog();
				new Utils(getActivity()).showAlert(System,
						getString(R.string. no_internet_connection),
						new Callbacks() {

							@Override
							public void successCallback() {
								startActivityForResult(new Intent(
										Settings.ACTION_WIFI_SETTINGS), 0);
							}

							@Override
							public void errorCallback() {

							}
						});

			} else {
				// Same form build and preselection as the online branch, but the JSON comes from
				// the cache.
				final JSONObject jobj = new JSONObject(response);

				newForm = getFormBuilder(jobj);
				View view;
				try {
					view = newForm.getView();
				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
				settingsLayout.addView(view);
				final CORowPanel countryListPanel = (CORowPanel) newForm
						.getRowPanel("language");

				Locale current = Locale.getDefault();

				newForm.getFormDataAsJSONObject();

				JSONObject countryrow = countryListPanel.getRowObjectAsJSON();
				JSONObject Properties = countryrow.getJSONObject("Properties");
				JSONArray Options = Properties.getJSONArray("Options");
				SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(
						getActivity());
				int selectindex = 0;
				for (int i = 0; i < Options.length(); i++) {
					JSONObject jobj33 = Options.getJSONObject(i);

					if (dbadapter.checksettingTable()) {
						if (jobj33.getString("Value").equalsIgnoreCase(
								current.getLanguage())) {
							selectindex = i;
							break;
						}

					} else {
						if (jobj33.getString("Value").equalsIgnoreCase(
								preferences.getLanguage())) {
							selectindex = i;
							break;
						}

					}
				}
				countryListPanel.setValue("[" + selectindex + "]");
				Utils.hideProgressDialog();
				
				// getCoutriesDropdown repeats the same connectivity check; the URL argument is
				// read only on its online branch.
				getCoutriesDropdown("", countryListPanel.getValue());
				countryListPanel
						.setCallbacks(new CallbackBuilder() {
							// While offline, changing the language does not reload anything. It
							// only offers the Wi-Fi settings.
							public void onChangeCallback() {
								CheckSelectIndex=true;
								new Utils(getActivity()).showAlert(System,
										getString(R.string. no_internet_connection),
										new Callbacks() {

											@Override
											public void successCallback() {
												startActivityForResult(new Intent(
														Settings.ACTION_WIFI_SETTINGS), 0);
											}

											@Override
											public void errorCallback() {

											}
										});
							}
						});
			}

		}catch (Exception e){
			// Any parse or form failure on the cached page ends here with the progress dialog
			// hidden.
			Utils.hideProgressDialog();
			}

		}
	}

	public void getLoginActivytUtils() {
		Utils.intentLoginActivity(getActivity());
	}

	/**
	 * Builds the dynamic form from a server JSON description, passing null as the third argument.
	 */
	public Form getFormBuilder(JSONObject jobj) {
		return FormBuilder.buildForm(getActivity(), jobj, null);

	}

	/**
	 * Loads the content pages for one language and country and binds the Save button. Online, it
	 * posts both values to the given URL. Offline, it replays the cached "systeminfo" reply with a
	 * Save that only reports there is no connection. The list is cleared first, so a failed load
	 * leaves it empty.
	 */
	public void getContentPage(final String language, final String country,
			final String SystemSubmitURL) {
		list.removeAllViews();

		if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("language", language);
			// The country value is read as a code and a remainder separated by a backtick. A code
			// of "SETK" is replaced by "TR" before the parts are rejoined, so "SETK`x" is sent as
			// "TR`x". Other codes are kept as split[0] without trimming.
			String[] split = country.split("`");
			String codefromspplit = split[0].trim();
			String sys2 = codefromspplit.equalsIgnoreCase("SETK") ? "TR"
					: split[0];

			// An empty or blank country is sent unchanged. This also avoids reading split[1],
			// because splitting "" yields a single element.
			boolean istrcountry = country.trim().equalsIgnoreCase("") ? true
					: false;

			String countrycodeforsmaung = istrcountry ? country : sys2 + "`"
					+ split[1];

			jsonObject.addProperty("country", countrycodeforsmaung);
			
			 if (getActivity() != null)
			Ion.with(getActivity())
					.load(SystemSubmitURL)
					.addHeader("Content-Type",
							"application/x-www-form-urlencoded")
					.setTimeout(150000).setJsonObjectBody(jsonObject)
					.asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {

								@Override
								public void onCompleted(Exception e,
										final JsonObject result) {
									try {

									
										JSONObject jobj = new JSONObject(result
												.toString());
										// An "Error" reply with Code 5101 opens the login
										// activity. Any other code shows the reply's "Message"
										// both as a toast and in an alert.
										if (jobj.has("Error")) {

											if (JSONHandler
													.getIntFromJSONObject(
															jobj,
															"Code") == 5101) {
												Utils.intentLoginActivity(getActivity());
											} else {

												Utils.displayToast(
														getActivity(), jobj.getString("Message"));
												new Utils(getActivity()).showAlert(
														System,
														jobj.getString("Message"),
														new Callbacks() {

															@Override
															public void successCallback() {

															}

															@Override
															public void errorCallback() {

															}
														});
											}
										} else {
											// Rows from "Data" go into a LinearLayout rather than
											// a list view. So a spacer of height list_setting_top
											// is added first, and then every adapter row is
											// created up front through getView with no recycled
											// view.
											JSONArray jArr = JSONHandler
													.getJSONArrayFromJSONObject(
															jobj, "Data");
											adapter = getAdapter(jArr, language);
											list.removeAllViews();
											RelativeLayout rl = new RelativeLayout(
													getActivity());
											RelativeLayout.LayoutParams params;
											params = new RelativeLayout.LayoutParams(
													RelativeLayout.LayoutParams.MATCH_PARENT,
													(int) getResources()
															.getDimension(
																	R.dimen.list_setting_top));
											rl.setLayoutParams(params);
											list.addView(rl);
											for (int index = 0; index < adapter
													.getCount(); index++) {
												View view = adapter.getView(
														index, null, null);
												list.addView(view);
											}
											list.setVisibility(View.VISIBLE);
											btn_save.setVisibility(View.VISIBLE);
                                            final SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(getActivity());
                                            	 // From here on, this reply's "System" value is the
                                            	 // dialog title in all later callbacks.
                                            	 System = JSONHandler.getStringFromJSONObject(jobj,"System");
                                            btn_save.setOnClickListener(new View.OnClickListener() {

                                            	
												@Override
												public void onClick(View v) {
													// Save checks only connectivity here, not network
													// mode.
													boolean conn = cd.isConnectingToInternet();

													if (conn) {
														// Language is checked before country, so only one of
														// the two alerts appears per click.
														if (language.equals("")) {

															new Utils(getActivity()).showAlert(
															System,
															getString(R.string. please_select_the_language),
																	new Callbacks() {

																		@Override
																		public void successCallback() {

																		}

																		@Override
																		public void errorCallback() {

																		}
																	});
														} else if (country
																.equals("")) {
															new Utils(getActivity()).showAlert(
															System,
															getString(R.string. please_select_a_country),
																	new Callbacks() {

																		@Override
																		public void successCallback() {

																		}

																		@Override
																		public void errorCallback() {

																		}
																	});
														} else {
															 // Read before anything is overwritten, so the
															 // confirmation title reflects the previous system.
															 final String prevSystem = preferences.getSystem();
                                                            // When checksettingTable() is true, the settings are
                                                            // stored without confirmation: preferences, a
                                                            // settings row, and this reply cached as
                                                            // "systeminfo". The success dialog has no callback,
                                                            // so no data is cleared and no login is started.
                                                            if (dbadapter.checksettingTable()) {
                                                                preferences.setSystem(System);
                                                                preferences.setLanguage(language);
                                                                preferences.setCountry(country);
                                                                preferences.setLogged(true);
                                                                preferences.setSettingsLoged(true);
                                                                dbadapter.insertSettingTable(
                                                                        language,
                                                                        country,
                                                                        JSONHandler
                                                                                .getStringFromJSONObject(
                                                                                        jobj,
                                                                                        "System"));
                                                                dbadapter.insertPageJsonTable(
                                                                        result.toString(),
                                                                        "systeminfo", "");
                                                                JSONObject jsonobjectsyste = JSONHandler
                                                                        .getJSONObjectFromJSONObject(
                                                                                LaguageMessages,
                                                                                "SystemDialogs");
                                                                com.galsalin.helpers.Utils.showAlertDialog(
                                                                        getActivity(),
                                                                        System,
                                                                        JSONHandler
                                                                                .getStringFromJSONObject(
                                                                                        jsonobjectsyste,
                                                                                        "SettingsSuccess"),
                                                                        null,
                                                                        getString(R.string.ok),
                                                                        null);



                                                            } else {
																Utils utils= new Utils(getActivity());
																String system="";
																// A previous system of "puan", in any letter case,
																// chooses the samsungpuan title string; anything
																// else chooses samsungstar.
																if(prevSystem.equalsIgnoreCase("puan"))
																	system=getResources().getString(R.string.samsungpuan);
																else
																	system=getResources().getString(R.string.samsungstar);

																// Nothing happens when language and country are
																// unchanged and the agreement has already been
																// accepted.
																if(language.equals(preferences.getLanguage())
																		&& country.equals(preferences.getCountry())
																		&& preferences.isAgreementAccepted())
																	return;

																try {
																	// After the user confirms the override, the settings
																	// are stored. The agreement state, user id, both
																	// tokens and the local database are reset. OK on the
																	// success dialog then clears the remaining cached
																	// data and asks the server whether an agreement must
																	// be shown.
																	utils.showAlert(
																			system,
																			JSONHandler.getJSONObjectFromJSONObject(
																					LaguageMessages,
																					"SystemDialogs").getString("SettingsOverride"),
																			new Callbacks() {

																				@Override
																				public void successCallback() {
																					preferences.setSystem(System);
																					preferences.setLanguage(language);
																					preferences.setAgreementAccepted(false);
																					preferences.setAgreementId("");

																					// Only records the language in TinyDB (see
																					// setLocale); it does not change the app's Locale.
																					setLocale(language);
																					preferences.setCountry(country);
																					preferences.setLogged(true);
																					preferences.setSettingsLoged(true);
																					dbadapter.insertSettingTable(
																							language,
																							country,
																							JSONHandler
																									.getStringFromJSONObject(
																											jobj,
																											"System"));
																					dbadapter.insertPageJsonTable(
																							result.toString(),
																							"systeminfo", "");
																					preferences.setUserID("");
																					dbadapter.ClearLoacaldatabase();
																					preferences.setEduttoToken("");
																					preferences.setEduttoUserid("");

																					JSONObject jsonobjectsyste = JSONHandler
																							.getJSONObjectFromJSONObject(
																									LaguageMessages,
																									"SystemDialogs");
																					com.galsalin.helpers.Utils.showAlertDialog(
																							getActivity(),
																							System,
																							JSONHandler
																									.getStringFromJSONObject(
																											jsonobjectsyste,
																											"SettingsSuccess"),
																							new AlertCallbackInterface() {

																								@Override
																								public void alertSuccessCallback() {
																									// Must run before callAgreementAdi, because
																									// clearAllDb deletes the page JSON cache. The
																									// agreement request itself reads language and
																									// country from preferences, which have already been
																									// updated above.
																									clearAllDb();
																									callAgreementAdi(jobj);
																								}

																								@Override
																								public void alertErrorCallback() {

																								}
																							},
																							JSONHandler
																									.getStringFromJSONObject(
																											LaguageMessages,
																											"Ok"),
																							null);
																				}

																				@Override
																				public void errorCallback() {

																				}
																			});
																} catch (JSONException e) {
																	// Reached when "SystemDialogs" has no
																	// "SettingsOverride" string, in which case no
																	// confirmation is shown and nothing is saved.
																	e.printStackTrace();
																}


															}
														}
														
													} else {
														
														// Without connectivity, Save only shows the
														// "ConnectInternet" message from the language file.
														JSONObject ErrorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
														String ConnectInternetmessage = JSONHandler
																.getStringFromJSONObject(
																		ErrorMessages,
																		"ConnectInternet");
														com.galsalin.helpers.Utils
														.showAlertDialog(
																getActivity(),
																System,
																ConnectInternetmessage,
																null,
																"OK",
																null);
													}

												}
											});

										}
									} catch (Exception e1) {

										e1.printStackTrace();
									}
								}
							});
		} else {

			
			try{
			// With nothing cached under "systeminfo", the JSONObject constructor fails. The empty
			// catch below then leaves the list cleared and the Save button unbound.
			String response = dbadapter.fetchLoginResponse("systeminfo");
			JSONObject jobj = new JSONObject(response);
			JSONArray jArr = JSONHandler.getJSONArrayFromJSONObject(jobj,
					"Data");
			adapter = getAdapter(jArr, language);
			list.removeAllViews();
			RelativeLayout rl = new RelativeLayout(getActivity());
			RelativeLayout.LayoutParams params;
			params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					(int) getResources().getDimension(R.dimen.list_setting_top));
			rl.setLayoutParams(params);
			list.addView(rl);
			for (int index = 0; index < adapter.getCount(); index++) {
				View view = adapter.getView(index, null, null);
				list.addView(view);
			}
			list.setVisibility(View.VISIBLE);
			btn_save.setVisibility(View.VISIBLE);
			// Offline, the Save button never stores anything; it only reports "NoInternet".
			btn_save.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					JSONObject ErrorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
					String NoInternetmessage = JSONHandler
							.getStringFromJSONObject(
									ErrorMessages,
									"NoInternet");
					com.galsalin.helpers.Utils.showAlertDialog(
							getActivity(),
							System,
							 NoInternetmessage,
							null,
							"OK",
							null);

				}
			});

		}  catch (Exception e){
			}
		}

	}

	/**
	 * Each row uses the contentpage layout, and the language is passed through to the adapter.
	 */
	public ContetPageAdapter getAdapter(JSONArray jArr, String mLanguage) {
		return new ContetPageAdapter(getActivity(), R.layout.contentpage, jArr,
				mLanguage);
	}


   /**
    * Wipes locally stored working data: the cached JSON pages, a fixed set of TinyDB keys (strings
    * blanked, flags set false), the static task-flow list when present, and several local tables.
    * It is used after a settings override is confirmed and when the agreement is declined.
    */
   private void clearAllDb() {
      dbadapter.deletePagejson();
      TinyDB tinyDB = new TinyDB(getActivity());
      tinyDB.putString("MARKET_SHARE_SAVED_DATA","");
      tinyDB.putString("DISPLAY_SHARE_SAVED_DATA","");
      tinyDB.putString("DISPLAY_SHARE_B_SAVED_DATA","");
      tinyDB.putString("MASTER_SAVE_UPLOADING","");
      tinyDB.putString("MASTER_MARKET_SAVE_UPLOADING","");
      tinyDB.putString("MASTER_DISPLAY_SAVE_UPLOADING","");
      tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING","");
      tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY","");
      tinyDB.putString("CURRENT_USER_TASK_FLOW","");
      tinyDB.putBoolean("showPopUpBanner",false);
      tinyDB.putString("showPopUpBannerUrl","");
      tinyDB.putString("PopUpBannerList","");
      tinyDB.putBoolean("TEMP_DASHBOARD_IS_SHOW",false);
      tinyDB.putString("TEMP_DASHBOARD_DATA","");
      tinyDB.putString("TEMP_DASHBOARD_TITLE","");
      if (TinyDbKeys.currentLoggedInUserTaskFlow !=null){
         TinyDbKeys.currentLoggedInUserTaskFlow.clear();
      }
      databaseHelperVinu.deleteAllEntriesOfMarketShareTable();
      databaseHelperVinu.deleteAllEntriesOfDisplayShareTable();
      databaseHelperVinu.deleteAllEntriesOfDisplayShareBTable();
      databaseHelperVinu.deleteAllStoreFixtureTableData();
      databaseHelperVinu.deleteAllSurveyOfflineData();
   }

   /**
    * Posts the stored language and country to the agreement endpoint and maps the reply onto
    * AppAgreementResponseModel. A null reply, which is what a failed request produces, shows a
    * generic error. Otherwise the agreement dialog is shown or login opens directly. The
    * content-page reply is passed through for its "System" value.
    */
   private void callAgreementAdi(JSONObject result) {
		Utils.showProgressDialog(getActivity());

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("language", preferences.getLanguage());
		jsonObject.addProperty("country", preferences.getCountry());
		Ion.with(this)
				.load("https://www.rewards.example/MSPSPLUSWS//Setting.asmx/GetAppAgreement")
				.addHeader("Content-Type",
						"application/x-www-form-urlencoded")
				.setTimeout(150000)
				.setJsonObjectBody(jsonObject)
				.as(AppAgreementResponseModel.class).setCallback((e, result1) -> {
					Utils.hideProgressDialog();

					if (result1 == null) {
						new Utils(getActivity()).showAlert(System,
								getString( R.string.something_went_wrong), null);
						return;
					}

					if(result1.getIsShowAgreement())
						showAgrementDialog(result1,result);
					else
						naviageteToLogin(result);


				});
	}

   /**
    * Does nothing when the fragment is detached. Otherwise it shows a non-cancelable dialog with
    * the agreement HTML and a user id field. Pull-to-refresh and the progress bar are switched
    * off. Agree starts disabled and grey. Declining clears preferences, local data and stored
    * settings, then closes the host activity.
    */
   private void showAgrementDialog(AppAgreementResponseModel responseModel, JSONObject result) {
		if(getActivity()==null) return;

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		final AlertDialog alertDialog;
		View layout = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
		dialogBuilder.setView(layout);

		AdvancedWebView webView = layout.findViewById(R.id.advancedWebView);
		TextView agree =  layout.findViewById(R.id.okButton);
		agree.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_2));
		agree.setEnabled(false);
		TextView diclain =  layout.findViewById(R.id.cancelButton);
		layout.findViewById(R.id.progreeBar).setVisibility(View.GONE);

		SwipeRefreshLayout sw= layout.findViewById(R.id.swipeToRefresh);
		sw.setRefreshing(false);
		sw.setEnabled(false);

		EditText userText= layout.findViewById(R.id.userIdText);
		userText.setVisibility(View.VISIBLE);
		userText.addTextChangedListener(new TextWatcherAbstract() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// Agree is only possible once a user id has been entered
				agree.setEnabled(cs.length()>0);
				// The enabled state above is still updated when detached; only the colour lookup
				// needs a context.
				if(getActivity()==null) return;
				agree.setTextColor(cs.length()>0 ? ContextCompat.getColor(getActivity(),
						R.color.colorPrimary) :
						ContextCompat.getColor(getActivity(), R.color.gray_2));
			}
		});


		// The HTML is loaded as data with an explicit UTF-8 charset.
		webView.loadData(responseModel.getAgreementHtmlBody(), "text/html; charset=utf-8", "UTF-8");

		alertDialog = dialogBuilder.create();
		// Back and outside taps do not close the dialog, so only Agree or Decline can close it.
		alertDialog.setCancelable(false);
		alertDialog.show();

		// The user id is read when the button is clicked, not when the dialog is built.
		agree.setOnClickListener(v-> callAgreeduser(alertDialog,userText.getText().toString(),
				responseModel.getAgreementId(),result));

		diclain.setOnClickListener(v->{
			preferences.clearAll();
			clearAllDb();
			dbadapter.deleteSettings();
			alertDialog.dismiss();
			if(getActivity()!=null)
				getActivity().finish();
		});

	}

	/**
	 * Posts the agreement acceptance with the typed user id, the current stored country and
	 * language, and the device time. The dialog is closed only on success, so a rejected user id
	 * can be corrected and sent again.
	 */
	private void callAgreeduser(AlertDialog alertDialog, String userId,
	                            String agreementId, JSONObject result) {
		Utils.showProgressDialog(getActivity());

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("agreementId", agreementId);
		jsonObject.addProperty("isAgreed", true);
		// The device time is sent as "yyyyMMddHHmmss" (24-hour clock).
		jsonObject.addProperty("deviceDateTime",DateExtensionsKt.toString(Dates.INSTANCE.getToday(),
				"yyyyMMddHHmmss", Locale.getDefault()));
		jsonObject.addProperty("country", preferences.getCountry());
		jsonObject.addProperty("language", preferences.getLanguage());
		jsonObject.addProperty("userId", userId);

		Ion.with(this)
				.load("https://www.rewards.example/MSPSPLUSWS//Setting.asmx/AgreeAppAgreement")
				.addHeader("Content-Type",
						"application/x-www-form-urlencoded")
				.setTimeout(150000)
				.setJsonObjectBody(jsonObject)
				.asJsonObject().setCallback((e, result1) -> {
					Utils.hideProgressDialog();

					if (result1 == null) {
						new Utils(getActivity()).showAlert(System,
								getString( R.string.something_went_wrong), null);
						return;
					}

					// On "isSucess", the user id and agreement id are stored and the agreement is
					// marked accepted before login opens. Otherwise the server's "message" is
					// shown as a toast and the dialog stays open.
					if(result1.get("isSucess").getAsBoolean()) {
						alertDialog.dismiss();
						preferences.setUserID(userId);
						preferences.setAgreementAccepted(true);
						preferences.setAgreementId(agreementId);
						naviageteToLogin(result);
					} else {
						Toast.makeText(getActivity(), result1.get("message").getAsString(),
								Toast.LENGTH_SHORT).show();
					}
				});


	}

	/**
	 * A preferences flag chooses between the two login activities. CLEAR_TASK together with
	 * NEW_TASK drops the current task, so Back cannot return to this screen. The reply's "System"
	 * value travels as the "system" extra.
	 */
	private void naviageteToLogin(JSONObject result) {
		Intent i;

		i = new Intent(getActivity(), preferences.isMorocco()?
				LoginActivityImproved.class : LoginActivity.class);


		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("system", JSONHandler.getStringFromJSONObject(result,"System"));
		startActivity(i);
	}

	public Class<?> getLoginActivityClass() {
		return LoginActivity.class;
	}

	/**
	 * The second step of the chain. It posts the selected language value to the language form's
	 * submit URL and adds the returned country form to settingsLayout. If checksettingTable() is
	 * false, a country is preselected and content loads at once; otherwise content loads only when
	 * the user picks a country. The offline branch rebuilds the form from the cached "country"
	 * page.
	 */
	public void getCoutriesDropdown(final String submitActionURL,final String language) {

		// Uses the same connectivity and network-mode check as loadingSettingForm.
		if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
			Utils.showProgressDialog(getActivity());
			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("language", language);
			if (getActivity() != null)
				Ion.with(getActivity())
						.load(submitActionURL)
						.addHeader("Content-Type",
								"application/x-www-form-urlencoded")
						.setTimeout(150000)
						.setJsonObjectBody(jsonObject).asJsonObject()
						.setCallback(new FutureCallback<JsonObject>() {
							@Override
							public void onCompleted(Exception e,
													final JsonObject result) {
								// Hidden on every completion, before the reply is inspected.
								Utils.hideProgressDialog();
								try {

									final JSONObject jobj = new JSONObject(result
											.toString());
									if (jobj.has("internetError")) {
										new Utils(getActivity()).showAlert(
												System,
												getString( R.string.no_internet_connection),
												new Callbacks() {
													@Override
													public void successCallback() {
														startActivityForResult(
																new Intent(
																		Settings.ACTION_WIFI_SETTINGS),
																0);
													}

													@Override
													public void errorCallback() {
													}
												});
									} else if (jobj.has("error")) {
										if (JSONHandler.getIntFromJSONObject(jobj,
													"Code") == 5101) {
											getLoginActivytUtils();
										} else {
											new Utils(getActivity()).showAlert(System,
												jobj.has("message") ? jobj.getString("message")
														: "",
												new Callbacks() {

													@Override
													public void errorCallback() {

													}

													@Override
													public void successCallback() {

													}
												});
										}
									} else {
										// Stored in the field rather than a local, so the country
										// panel's change callback always uses the latest submit
										// URL.
										SystemSubmitURL = "https://www.rewards.example/MSPSPLUSWS/"
												+ JSONHandler
												.getStringFromJSONObject(
														jobj,
														"SubmitActionURL");
										// Caches the raw reply under "country" for the offline
										// branch.
										dbadapter.insertPageJsonTable(
												jobj.toString(), "country", "");
										newForm = getFormBuilder(jobj);
										View view;
										try {
											view = newForm.getView();
										} catch (Exception e1) {
											e1.printStackTrace();
											return;
										}
										settingsLayout.addView(view);

										// The cast requires a row keyed "country" that is a
										// CORowPanel.
										final CORowPanel countryListPanel = (CORowPanel) newForm
												.getRowPanel("country");
									
										// Preselection and the automatic content load happen only
										// when checksettingTable() is false.
										if (!dbadapter.checksettingTable()) {
											JSONObject countrysetting = countryListPanel
													.getRowObjectAsJSON();
											JSONObject Properties2 = countrysetting
													.getJSONObject("Properties");
											JSONArray Options2 = Properties2
													.getJSONArray("Options");
											SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(
													getActivity());
											int countryindex = 0;
											
											
											// The first option whose "Value" matches the stored
											// country, ignoring case, is chosen; with no match,
											// index 0 is used.
											for (int i = 0; i < Options2
													.length(); i++) {
												JSONObject jobj33 = Options2
														.getJSONObject(i);

												if (jobj33
														.getString("Value")
														.equalsIgnoreCase(
																preferences
																		.getCountry())) {
													countryindex = i;
													break;
												}

											}
											// After a user language change the stored country is
											// not applied, but content is still loaded with the
											// panel's current value.
											if(!CheckSelectIndex)
											{
												
											countryListPanel.setValue("["
													+ countryindex + "]");
											}
											
											Utils.hideProgressDialog();
											
											getContentPage(language,
													countryListPanel.getValue(),
													SystemSubmitURL);
										}
										countryListPanel
												.setCallbacks(new CallbackBuilder() {
													// A country change clears the language-change flag
													// and reloads content for the new value.
													public void onChangeCallback() {
														CheckSelectIndex=false;
														list.removeAllViews();
														getContentPage(
																language,
																countryListPanel
																		.getValue(),
																SystemSubmitURL);
													}
												});

									}
								} catch (Exception e1) {

									e1.printStackTrace();
								}

							}
						});
		} else {
			
			try{
			// Offline, the country is always preselected from the stored value, without checking
			// checksettingTable() or CheckSelectIndex.
			String response = dbadapter.fetchLoginResponse("country");
			final JSONObject jobj = new JSONObject(response);
			newForm = getFormBuilder(jobj);
			View view;
			try {
				view = newForm.getView();
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
			settingsLayout.addView(view);

			final CORowPanel countryListPanel = (CORowPanel) newForm
					.getRowPanel("country");
			newForm.getFormDataAsJSONObject();

			JSONObject countrysetting = countryListPanel
					.getRowObjectAsJSON();
			JSONObject Properties2 = countrysetting
					.getJSONObject("Properties");
			JSONArray Options2 = Properties2
					.getJSONArray("Options");
			SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(
					getActivity());
			int countryindex = 0;
			
			
			for (int i = 0; i < Options2
					.length(); i++) {
				JSONObject jobj33 = Options2
						.getJSONObject(i);

				if (jobj33
						.getString("Value")
						.equalsIgnoreCase(
								preferences
										.getCountry())) {
					countryindex = i;
					break;
				}

			}
			countryListPanel.setValue("["
					+ countryindex + "]");
			Utils.hideProgressDialog();
			// Empty arguments are enough here: on the offline branch getContentPage reads only the
			// cache, and the empty language reaches the adapter.
			getContentPage("","", "");
			countryListPanel
					.setCallbacks(new CallbackBuilder() {
						// While offline, changing the country only offers the Wi-Fi settings.
						public void onChangeCallback() {
							new Utils(getActivity()).showAlert(System,
									getString( R.string.no_internet_connection),
									new Callbacks() {

										@Override
										public void successCallback() {
											startActivityForResult(new Intent(
													Settings.ACTION_WIFI_SETTINGS), 0);
										}

										@Override
										public void errorCallback() {

										}
									});
						}
					});

			} catch (Exception e){

			}
		}

	}

	/**
	 * Stores the language code under the TinyDB key "SELECTED_LANGUAGE"; nothing here applies it
	 * to the running configuration.
	 */
	public void setLocale(String lang) {
		TinyDB tinyDB=new TinyDB(getActivity());
		tinyDB.putString("SELECTED_LANGUAGE",lang);
	}

	/**
	 * Supplies the layout resource that onCreateView inflates.
	 */
	public int getLayout() {
		return R.layout.settingsfragment;
	}
}
