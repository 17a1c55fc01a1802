/*
 * Runs the login screen. It fetches translated messages and a server-defined login form, falls
 * back to a cached copy of that form when offline or when the server returns nothing, and wires
 * the form's login, register and forgot-password actions. A login click validates the form, reads
 * the user ID, password and an online/offline radio choice, then either checks the credentials
 * against the local login table or posts them to the server. A successful server login first
 * registers the device; that request's callback then stores the returned flags and menu, keeps the
 * local data or wipes another user's data after confirmation, builds a default task flow for MSP
 * users and opens the next screen. State passes between these steps through the userId and
 * password fields, the preferences object, TinyDB keys and static fields in TinyDbKeys and Utils.
 */
package com.selderio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.LanguageBaseActivity;
import com.SecurityPledgeFragment;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.edutto.SerializeObject;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.ui.paymentAcknowledgment.DashboardCourierActivity;
import com.selderio.vinuactivities.StoreListActivity;
import com.dalreto.improvments.DashboardNew;
import com.dalreto.ui.activity.ShopRegistrationModuleActivity;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several public methods return a class, a layout or a form (getLayout, getSettingsActivity,
 * getForgotPasswordImproved, getFormBuilder), and modifyForm and chekGps do no real work here. A
 * subclass can override them to change the screen without touching the login flow.
 */
public class LoginActivity extends LanguageBaseActivity implements View.OnClickListener {

	private final String TAG = "LoginActivity";
	/**
	 * userId and password are filled from the form in loginClick and read later by offlineLogin,
	 * submitAPI and the stored-login step in callFcm, so they hold the values from the most recent
	 * click. Ssystem is the alert title chosen in onCreate.
	 */
	private String userId, password,SubmitActionURL,Ssystem;
	private LinearLayout loginLayout;
	/**
	 * Built by initalizeDynamicForm or offlineLoginPage and null until one of them succeeds;
	 * setClicklistner and loginClick use it without a null check.
	 */
	public Form newForm;
	private ImageView img_settings;
	/**
	 * Key under which the login form JSON is cached in the page table and read back by
	 * offlineLoginPage.
	 */
	private String Page = "login";
	public  SamsungIncentivePreferences preferences;
	/**
	 * Connection checker. It must exist before LanguageConversion and initView run, because both
	 * branch on it.
	 */
	private ConnectionDetector cd;
	DatabaseAdapter db;
	private DatabaseAdapter dbadapter;
	String local_version_name;
	/**
	 * true means online login. It is changed only when the form has a radio field, so without one
	 * it stays true or keeps the value from an earlier click.
	 */
	private boolean logintype=true;
	/**
	 * Set to true when the login response carries a true ChangePassword flag, and passed to the
	 * next screen as the changepassword extra. Nothing in this class sets it back to false.
	 */
	private boolean str_changepassword = false;
	/**
	 * Translated strings, loaded from preferences in onCreate and replaced when LanguageConversion
	 * succeeds. Some reads check it for null, but showInternerErrorAlertDialog(null) requires it
	 * to be set.
	 */
	private JSONObject LaguageMessages = null;
	TinyDB tinyDB;
	private DatabaseHelperVinu databaseHelperVinu;
	/**
	 * The activity itself, used by hideSoftKeyboard to find the focused view and the input
	 * service.
	 */
	private final FragmentActivity context = this;
	ArrayList<LinkedHashMap<String, String>> data = new ArrayList<>();
	String newVersion = "";
	/**
	 * Request code passed to requestPermissions for POST_NOTIFICATIONS.
	 */
	private static final int MY_PERMISSION_REQUEST_POST_NOTIFICATIONS = 10;
	/**
	 * handleLogin compares this with the stored role using exact, case-sensitive equals.
	 */
	private static final String USER_ROLE_COURIER="Courier User";

	/**
	 * Order matters here. preferences must exist before the stored language strings and system
	 * name are read, and cd must exist before LanguageConversion and initView, which both branch
	 * on connectivity. LanguageConversion only starts an async request, so initView can build the
	 * form before fresh translations arrive.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout());

		Utils.hideActionBar(this);

		dbadapter = new DatabaseAdapter(this);
		tinyDB = new TinyDB(this);
		preferences = new SamsungIncentivePreferences(getApplicationContext());
		databaseHelperVinu = new DatabaseHelperVinu(this);

		LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());

		// Chooses the title used by every dialog on this screen. A system value of puan, ignoring
		// case, picks one string resource, and any other value picks the other.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			Ssystem = getString(R.string.samsungpuan);
		} else {
			Ssystem = getString(R.string.samsungstar);
		}

		cd = new ConnectionDetector(getApplicationContext());

		Utils.checkNetworkConnectivity(LoginActivity.this);

		LanguageConversion();


		initView();

		// Asks only when checkNotificationPermission reports the permission missing, which can
		// happen only on API 33 and later.
		if (!checkNotificationPermission()){
			askNotificationPermission();
		}
	}

	/**
	 * Below API 33 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so this returns
	 * true. From API 33 on, it returns whether the permission is granted.
	 */
	private boolean checkNotificationPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			int checkPermission = getApplicationContext().checkCallingOrSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS);
			if (checkPermission == PackageManager.PERMISSION_GRANTED){
				return true;
			}else {
				return false;
			}
		}else {
			return true;
		}
	}

	/**
	 * If the permission is already granted, nothing happens. If the system says a rationale should
	 * be shown, only a toast appears and no request is made; otherwise the system dialog is
	 * requested with code 10.
	 */
	public void askNotificationPermission() {
		if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.POST_NOTIFICATIONS)){
				Log.d(TAG,"ask permission");
				Toast.makeText(this, "Please enable notification permission and then continue", Toast.LENGTH_SHORT).show();
			}else {
				ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
						MY_PERMISSION_REQUEST_POST_NOTIFICATIONS);
			}
		}
	}

	/**
	 * Pairs CustomFont.activityResumed with activityPaused in onPause, and rebuilds cd so later
	 * connectivity checks use a fresh detector.
	 */
	protected void onResume() {
		super.onResume();
		CustomFont.activityResumed();
		cd = new ConnectionDetector(getApplicationContext());

	}

	/**
	 * Shows a message in a one-button dialog titled with Ssystem. A null message falls back to
	 * ErrorMessage.ConnectInternet from the language strings; on that path requireNonNull throws
	 * if LaguageMessages is null. The button label is the translated Ok when strings are loaded,
	 * and the literal Ok otherwise.
	 */
	public void showInternerErrorAlertDialog(String errorMessage) {

		String ok = "Ok";
		if (LaguageMessages != null) {
			ok = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
		}

		String message = "";
		if (errorMessage == null) {
			JSONObject ErrorMessageJsonObject = JSONHandler.getJSONObjectFromJSONObject(Objects.requireNonNull(LaguageMessages), "ErrorMessage");
			message = JSONHandler.getStringFromJSONObject(ErrorMessageJsonObject, "ConnectInternet");
		} else {
			message = errorMessage;
		}
		com.galsalin.helpers.Utils.showAlertDialog(LoginActivity.this, Ssystem, message, null, ok, null);
	}

	/**
	 * initView registers only the settings icon with this listener, so clicks on any other id are
	 * ignored.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.img_loginsettings) {
			startSettingsactivity();
		}
	}


	/**
	 * Opens whatever class getSettingsActivity returns.
	 */
	private void startSettingsactivity() {
		startActivity(new Intent(LoginActivity.this, getSettingsActivity()));
	}

	public Class<?> getSettingsActivity() {
		return SettingsActivity.class;
	}

	/**
	 * Layout inflated by onCreate. initView and the form paths expect it to contain li_loginlayout
	 * and img_loginsettings.
	 */
	public int getLayout() {
		return R.layout.loginactivity;
	}

	/**
	 * Empty here. Both form paths call it with the full form JSON after the form view is added and
	 * the userid row is set up, and before setClicklistner attaches the callbacks.
	 */
	public void modifyForm(JSONObject result) {
	}

	/**
	 * Attaches callbacks to the form's login, register and forgotpassword action controls,
	 * skipping any control the server form lacks. It needs newForm to be built, and both form
	 * paths call it as their last step.
	 */
	private void setClicklistner() {
		CORowPanel coRowPanel = newForm.getActionControl("login");

		if (coRowPanel != null) {
			coRowPanel.setCallbacks(new CallbackBuilder() {

				@Override
				public void onClickCallback() {

					loginClick();
				}
			});
		}
		CORowPanel coRowPanelRegister = newForm.getActionControl("register");
		if (coRowPanelRegister != null) {
			coRowPanelRegister.setCallbacks(new CallbackBuilder() {
				@Override
				public void onClickCallback() {
					loadRegister();
				}
			});
		}

		CORowPanel coRowPanelForgotPassword = newForm.getActionControl("forgotpassword");
		if (coRowPanelForgotPassword != null) {
			coRowPanelForgotPassword.setCallbacks(new CallbackBuilder() {
				@Override
				public void onClickCallback() {
					loadForgotPasswordLink();
				}
			});
		}
	}

	/**
	 * Opens whatever class getForgotPasswordImproved returns.
	 */
	public void loadForgotPasswordLink() {
		startActivity(new Intent(LoginActivity.this, getForgotPasswordImproved()));
	}

	public Class<?> getForgotPasswordImproved() {
		return ForgotPasswordActivity.class;
	}

	/**
	 * Opens shop registration with SUBMIT_TYPE set to insert.
	 */
	public void loadRegister() {
		Intent intent = new Intent(this, ShopRegistrationModuleActivity.class);
		intent.putExtra("SUBMIT_TYPE", "insert");
		startActivity(intent);
	}

	/**
	 * chekGps always returns true here, so the gate never blocks. validateForm returns a map whose
	 * RequiredErrorMessage and InValidDataErrorMessage entries must both be empty before login
	 * proceeds; both entries are expected to be present.
	 */
	public void loginClick() {
		if(chekGps()){
			LinkedHashMap<String, String> errorCodes = newForm.validateForm();

			String requiredErrorMessage = errorCodes.get("RequiredErrorMessage");
			String validDataErrorMessage = errorCodes.get("InValidDataErrorMessage");

			if (requiredErrorMessage.isEmpty() && validDataErrorMessage.isEmpty()) {

				// Fields are matched by name first: userid and password are copied into the
				// fields. Any other field of type radio sets online or offline mode and saves it
				// with setNetworkMode, so a field named userid is never treated as the radio.
				JSONObject dynamicObj = newForm.getFormDataAsJSONObject();
				JSONArray ary = JSONHandler.getJSONArrayFromJSONObject(dynamicObj, "data");

				int count = ary.length();

				for (int i = 0; i < count; i++) {
					JSONObject eachFieldJobj = JSONHandler.getJSONObjectFromJSONArray(ary, i);
					String fieldId = JSONHandler.getStringFromJSONObject(eachFieldJobj, "name");
					String type = JSONHandler.getStringFromJSONObject(eachFieldJobj, "type");

					if (fieldId.equalsIgnoreCase("userid")) {
						userId = JSONHandler.getStringFromJSONObject(eachFieldJobj, "value");
					} else if (fieldId.equalsIgnoreCase("password")) {
						password = JSONHandler.getStringFromJSONObject(eachFieldJobj, "value");
					}else if(type.equalsIgnoreCase("radio")) {
						String logintypevalue = JSONHandler.getStringFromJSONObject(eachFieldJobj, "value");

						// Any radio value other than offline (ignoring case), including an empty
						// one, means online.
						if (logintypevalue.equalsIgnoreCase("offline"))
						{
							logintype = false;
							preferences.setNetworkMode(false);
						}
						else
						{
							logintype = true;
							preferences.setNetworkMode(true);
						}
					}
				}
				// Outcome table: offline mode ignores connectivity and goes to the local check.
				// Online mode without a connection shows the ConnectInternet message, and online
				// mode with a connection shows progress and posts to the server. In offline mode,
				// checkLoginTable returning true shows the FirstTime message instead of logging
				// in.
				if (!cd.isConnectingToInternet()) {
					if (!logintype) {
						if (dbadapter.checkLoginTable()) {
							JSONObject ErrorMessageJsonObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
							String message = JSONHandler.getStringFromJSONObject(ErrorMessageJsonObject, "FirstTime");
							showInternerErrorAlertDialog(message);

						}
						else
						{
							offlineLogin();
						}
					}
					else
					{

						showInternerErrorAlertDialog(null);
					}

				} else {
					// Same offline handling as the disconnected branch, so choosing offline never
					// contacts the server, even when a connection exists.
					if (!logintype) {
						if (dbadapter.checkLoginTable()) {
							JSONObject ErrorMessageJsonObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
							String message = JSONHandler.getStringFromJSONObject(ErrorMessageJsonObject, "FirstTime");
							showInternerErrorAlertDialog(message);

						} else {
								offlineLogin();
						}
					} else {

						// The progress dialog shown here is hidden at the start of submitAPI's
						// callback.
						Utils.showProgressDialog(this);
						submitAPI(newForm.getFormDataAsJSONObject());
					}
				}

			}
			else
			{
				// Messages are re-read from preferences here rather than taken from the field.
				// With both errors present, the text is FormValidation, newline, the required
				// list, newline, ValidationError, newline, the invalid list. With only invalid
				// data, it starts at ValidationError.
				JSONObject LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
				JSONObject ErrorMessageJsonObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");

				String FormValidation ="";
				if(!requiredErrorMessage.isEmpty()) {
					FormValidation = JSONHandler.getStringFromJSONObject(ErrorMessageJsonObject, "FormValidation");
					FormValidation =FormValidation+"\n"+requiredErrorMessage ;
				}

				if(!validDataErrorMessage.isEmpty()) {
					if(!FormValidation.isEmpty())
					{
						FormValidation =FormValidation+"\n" ;
					}
					String ValidationError = JSONHandler.getStringFromJSONObject(ErrorMessageJsonObject, "ValidationError");
					FormValidation =FormValidation+ValidationError+"\n" +validDataErrorMessage;
				}

				showInternerErrorAlertDialog(FormValidation);
			}
		}
	}
	/**
	 * Checks the typed user ID and the encrypted form of the typed password against the local
	 * login table. Nothing is fetched on success, so the routing and the task flow come from
	 * values stored by the last online login.
	 */
	protected void offlineLogin() {
		boolean validate = dbadapter.validateLogin(userId, Utils.encryptPassword(password), getApplicationContext());
		if (validate) {

			// Compares today's date as dd-MM-yyyy with the stored login date. If they differ, a
			// row with 1 and today's string is inserted; on the same day nothing is inserted.
			SimpleDateFormat formatterDate = new SimpleDateFormat("dd-MM-yyyy");
			Calendar calendar = Calendar.getInstance();
			Log.e("current date", formatterDate.format(calendar.getTime()));

			if (!preferences.getloginDate().equals(formatterDate.format(calendar.getTime()))) {

				dbadapter.insertInitialLoginData(1, formatterDate.format(calendar.getTime()));

			}

			Type type = new TypeToken<SelvDateAndTimeModal>() {
			}.getType();
			// Restores the saved date and product-group selection into a static field; an empty
			// stored string gives null.
			String selvSelectedDate = tinyDB.getString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY");
			TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new Gson().fromJson(selvSelectedDate, type);

			// MSP users are routed by the second backtick-separated part of getCountry: c770
			// (ignoring case) goes to the store list, anything else to handleLogin's screen.
			// getCountry must contain a backtick, or index 1 throws. The task flow is only read
			// back here, so it stays null if it was never stored.
			if(preferences.IsMspUser()) {
				if(preferences.getCountry().split("`")[1].equalsIgnoreCase("c770")) {
					TinyDbKeys.LOGGED_IN_USER_SUBSIDARY = "C770";
					Gson gson = new Gson();
					Type listType = new TypeToken<List<LoggedInUserTaskFlowModel>>() {
					}.getType();
					String currentlyLoggedInUserTaskFlowString = tinyDB.getString("CURRENT_USER_TASK_FLOW");
					List<LoggedInUserTaskFlowModel> currentlyLoggedInUserTaskFlow = gson.fromJson(currentlyLoggedInUserTaskFlowString, listType);
					TinyDbKeys.currentLoggedInUserTaskFlow = currentlyLoggedInUserTaskFlow;
					// This route adds CLEAR_TOP rather than setting CLEAR_TASK, and it sets no
					// fromLogin extra, unlike the other routes.
					Intent intent = new Intent(getApplicationContext(), StoreListActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("changepassword", str_changepassword);
					startActivity(intent);
				} else {
					TinyDbKeys.LOGGED_IN_USER_SUBSIDARY = "";
					Gson gson = new Gson();
					Type listType = new TypeToken<List<LoggedInUserTaskFlowModel>>() {
					}.getType();
					String currentlyLoggedInUserTaskFlowString = tinyDB.getString("CURRENT_USER_TASK_FLOW");
					List<LoggedInUserTaskFlowModel> currentlyLoggedInUserTaskFlow = gson.fromJson(currentlyLoggedInUserTaskFlowString, listType);
					TinyDbKeys.currentLoggedInUserTaskFlow = currentlyLoggedInUserTaskFlow;
					Intent intent = new Intent(getApplicationContext(), handleLogin());
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra("changepassword", str_changepassword);
					intent.putExtra("fromLogin", true);
					startActivity(intent);
				}
			} else {
				// Non-MSP users go straight to the screen chosen from the stored role.
				Intent intent = new Intent(getApplicationContext(), handleLogin());
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("changepassword", str_changepassword);
				intent.putExtra("fromLogin", true);
				startActivity(intent);
			}
		}
		else
		{
			// Uses the translated LoginError text and falls back to a fixed English message when
			// it is empty.
			JSONObject LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
			JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
			String error = JSONHandler.getStringFromJSONObject(jsonObject, "LoginError");
			if(error.isEmpty()) {
				error = "Invalid Userid or Password";
			}
			showInternerErrorAlertDialog(error);
		}
	}


	/**
	 * Posts the credentials read by loginClick, together with the language, the original country,
	 * a fixed app version number, the device token and the agreement ID, as a JSON body. The
	 * timeout of 150000 ms is 150 seconds.
	 */
	protected void submitAPI(JSONObject formDataAsJSONObject) {

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("userid", userId);
		jsonObject.addProperty("password", password);
		jsonObject.addProperty("language", preferences.getLanguage());
		jsonObject.addProperty("country", preferences.getOriginalCountry());
		jsonObject.addProperty("appversion", Integer.valueOf(2020052852));
		jsonObject.addProperty("device", preferences.getDeviceToken());
		jsonObject.addProperty("agreementId", preferences.getAgreementId());

		// The field is set to this fixed endpoint on every call, replacing any value taken from
		// the form JSON.
		SubmitActionURL = "https://www.rewards-portal.example/MSPSPLUSWS//login.asmx/CheckValidUser";

		Ion.with(LoginActivity.this).load(SubmitActionURL)
				.addHeader("Content-Type", "application/x-www-form-urlencoded")
				.setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {

					@Override
					public void onCompleted(Exception e, JsonObject result) {
						// The progress dialog from loginClick is hidden before any branch, so no
						// outcome leaves it showing. A null result, which Ion gives when the
						// request or the JSON parse fails, shows the ConnectInternet message.
						Utils.hideProgressDialog("submitAPI");

						if (result == null) {
							showInternerErrorAlertDialog(null);
						} else {
							JSONObject jsonObject = JSONHandler.convertStringToJSON(result.toString());

							// internetError is checked before Error; for Error, the text comes
							// from the Message key.
							if (jsonObject.has("internetError")) {
								String message = JSONHandler.getStringFromJSONObject(jsonObject, "internetError");
								showInternerErrorAlertDialog(message);
							} else if (jsonObject.has("Error")) {
								String Errormessage = JSONHandler.getStringFromJSONObject(jsonObject, "Message");
								showInternerErrorAlertDialog(Errormessage);


							} else {


								// callFcm only starts another request, so the stored login and the
								// navigation happen later, in its callback. The grs credentials
								// are cleared first, so a response without grsPpUserCredential
								// leaves them empty instead of keeping earlier values.
								callFcm(jsonObject);

								preferences.setGrsUserID("");
								preferences.setGrsPassword("");

								try {
									// A missing Data object or credential field throws
									// JSONException; it is logged, and the grs values stay empty.
									JSONObject jsonData = jsonObject.getJSONObject("Data");
									if (jsonData.has("grsPpUserCredential")) {
										JSONObject grsObject = jsonData.getJSONObject("grsPpUserCredential");
										String grsPpUserId = grsObject.getString("grsPpUserId");
										String grsPpUserPwd = grsObject.getString("grsPpUserPwd");
										preferences.setGrsUserID(grsPpUserId);
										preferences.setGrsPassword(grsPpUserPwd);
									}


								} catch (JSONException e1) {
									e1.printStackTrace();
								}




							}
						}
					}


				});
	}

	/**
	 * Registers the device for the response's Uid and then finishes the login from the first
	 * response, whatever that request returns. It uses a new preferences instance that shadows the
	 * field. The token sent is the one stored before this login, because storeLogin writes the new
	 * Token only later in the callback.
	 */
	private void callFcm(final JSONObject jsonObject) {
		SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(LoginActivity.this);
		JSONObject LoginResponse = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "Data");
		final String uid = JSONHandler.getStringFromJSONObject(LoginResponse, "Uid");
		JsonObject jo = new JsonObject();
		jo.addProperty("language", preferences.getLanguage());
		jo.addProperty("country", preferences.getCountry());
		jo.addProperty("token", preferences.getToken());
		jo.addProperty("userid", uid);
		jo.addProperty("deviceId", preferences.getDeviceToken());
		String submitURL = "https://www.rewards-portal.example/MSPSPLUSWS//Setting.asmx/InsertMobileDeviceIdentifier";

		Ion.with(LoginActivity.this).load(submitURL)
				.addHeader("Content-Type", "text/plain")
				.setTimeout(150000).setJsonObjectBody(jo).as(JSONObject.class)
				.setCallback((e, result1) -> {
					JSONObject Data = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "Data");


					String Date = JSONHandler.getStringFromJSONObject(Data, "Date");
					boolean IsAdmin;
					IsAdmin = JSONHandler.getBooleanFromJSONObject(Data, "IsAdmin");
					boolean HasPointsSummary;
					HasPointsSummary = JSONHandler.getBooleanFromJSONObject(Data, "HasPointsSummary");
					boolean HasEarning;
					HasEarning = JSONHandler.getBooleanFromJSONObject(Data, "HasEarning");
					boolean HasVocCreate;
					HasVocCreate = JSONHandler.getBooleanFromJSONObject(Data, "HasVocCreate");
					boolean HasImei;
					HasImei = JSONHandler.getBooleanFromJSONObject(Data, "HasImei");
					boolean HasNotice;
					HasNotice = JSONHandler.getBooleanFromJSONObject(Data, "HasNotice");
					boolean HasVocClose;
					HasVocClose = JSONHandler.getBooleanFromJSONObject(Data, "HasVocClose");
					String isMspUser;
					isMspUser = JSONHandler.getStringFromJSONObject(Data, "IsMspUser");

					String mspUserCategory;
					mspUserCategory = JSONHandler.getStringFromJSONObject(Data, "MspUserCategory");

					String IsCheckInRequired;
					IsCheckInRequired = JSONHandler.getStringFromJSONObject(Data, "IsCheckInRequired");


					String dashboardId = JSONHandler.getStringFromJSONObject(Data, "dashboardId");

					String IsShowAgreement;
					IsShowAgreement = JSONHandler.getStringFromJSONObject(Data, "IsShowAgreement");

					String schemeTarget_ID;
					schemeTarget_ID = JSONHandler.getStringFromJSONObject(Data, "SchemeTargetID");

					String isShowAcknowledgement = JSONHandler.getStringFromJSONObject(Data, "isShowAcknowledgement");


					String userId = JSONHandler.getStringFromJSONObject(Data, "Uid");
					String Role = JSONHandler.getStringFromJSONObject(Data, "Role");
					JSONObject TimeZone = JSONHandler.getJSONObjectFromJSONObject(Data, "TimeZone");
					String UtcOffset = JSONHandler.getStringFromJSONObject(TimeZone, "UTCOffset");
					String Token = JSONHandler.getStringFromJSONObject(Data, "Token");
					boolean showPopUpBanner = JSONHandler.getBooleanFromJSONObject(Data, "showPopUpBanner");
					String  showPopUpBannerUrl = JSONHandler.getStringFromJSONObject(Data, "showPopUpBannerUrl");
					// The banner list is passed on as a JSON array string in the PopUpBannerList
					// extra.
					String  PopUpBannerList = JSONHandler.getJSONArrayFromJSONObject(Data, "PopUpBannerList").toString();
					// The temporary dashboard values go to TinyDB before the user check, so they
					// are written even when the override dialog is declined.
					JSONObject tempDashboardObject = JSONHandler.getJSONObjectFromJSONObject(Data, "tempDashboardPageContent");
					boolean showPage = JSONHandler.getBooleanFromJSONObject(tempDashboardObject, "isShowPage");
					String pageTitle = JSONHandler.getStringFromJSONObject(tempDashboardObject, "pageTitle");
					JSONArray contents = JSONHandler.getJSONArrayFromJSONObject(tempDashboardObject, "contents");
					tinyDB.putBoolean("TEMP_DASHBOARD_IS_SHOW", showPage);
					tinyDB.putString("TEMP_DASHBOARD_TITLE", pageTitle);
					tinyDB.putString("TEMP_DASHBOARD_DATA", contents.toString());

					// Hides the keyboard before any navigation or dialog.
					hideSoftKeyboard();

					// ChangePassword is read from the top level of the response, not from Data.
					if (jsonObject.has("ChangePassword")) {
						if (JSONHandler.getBooleanFromJSONObject(jsonObject, "ChangePassword")) {

							str_changepassword = true;
						}
					}

					// These flags come only from the server response. They are written only for the
					// same user or once an override is confirmed, before handleLogin and IsMspUser
					// read them on the routes below.
					Runnable storeLogin = () -> {
						preferences.setloginDate(Date);
						preferences.setHasImei(HasImei);
						preferences.setRole(Role);
						preferences.setToken(Token);
						preferences.setAdmin(IsAdmin);
						preferences.setHasPointsSummary(HasPointsSummary);
						preferences.setHasEarning(HasEarning);
						preferences.setHasVocCreate(HasVocCreate);
						preferences.setDashboardId(dashboardId);
						preferences.setHasNotice(HasNotice);
						preferences.setHasVocClose(HasVocClose);
						preferences.setIsMspUser(isMspUser);
						preferences.setMspUserCategory(mspUserCategory);
						preferences.setIsCheckInRequired(IsCheckInRequired);
						preferences.setIsShowAgreement(IsShowAgreement);
						preferences.setSchemeTargetID(schemeTarget_ID);
						preferences.setIsShowAcknowledgement(isShowAcknowledgement);


						String appVersionCode = preferences.getVersionCode();
						// Stores the encrypted typed password rather than the plain one, so that
						// offlineLogin can compare encrypted forms. The system and version code
						// come from the stored preferences.
						long result = dbadapter.insertLoginTable(userId, Utils.encryptPassword(password), Role, UtcOffset, Token, preferences.getSystem(), appVersionCode);
						Log.e("insert", "" + result);

						// The user menu is cached as an object with a Data key holding userMenu,
						// under usermenu with the current time as its timestamp, and each entry's
						// Key is appended to the static Utils.menuKeys. A missing userMenu throws
						// JSONException after the login row has already been inserted.
						try {
							JSONObject jsonobj = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "Data");
							JSONArray userMenu = jsonobj.getJSONArray("userMenu");
							JSONObject jsonResult = new JSONObject();
							jsonResult.put("Data", userMenu);
							dbadapter.insertPageJsonTable(jsonResult.toString(), "usermenu", "" + System.currentTimeMillis());
							for (int k = 0; k < userMenu.length(); k++) {
								JSONObject jsonSubObj = JSONHandler.getJSONObjectFromJSONArray(userMenu,k);
								String menuKey = JSONHandler.getStringFromJSONObject(jsonSubObj,"Key");
								Utils.menuKeys.add(menuKey);
							}
						} catch (JSONException ex) {
							ex.printStackTrace();
						}
					};
					// A missing stored user, or the same user as before, keeps the local data; any
					// other user gets a confirmation dialog, and only confirming wipes the local
					// data. The preferences and the login row above are written for the new user
					// only on these two paths; declining keeps the stored user's.
					if(preferences.getUserId().equals("") || preferences.getUserId().equals(userId) ) {
						// storeLogin must run before the routing below, because IsMspUser,
						// getMspUserCategory and handleLogin's role all read what it writes. The
						// three download flags are reset to false on each such login.
						storeLogin.run();


						preferences.setUserID(userId);

						dbadapter.deleteInitialLoginData();

						TinyDbKeys.IS_SURVEY_MENU_DOWNLOADED = false;
						TinyDbKeys.IS_MASTER_DATA_DOWNLOADED = false;
						TinyDbKeys.IS_STORE_LIST_DOWNLOADED = false;

						Type type = new TypeToken<SelvDateAndTimeModal>() {
						}.getType();
						String selvSelectedDate = tinyDB.getString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY");
						TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new Gson().fromJson(selvSelectedDate, type);

						// Reads back the saved task flow. It is rebuilt below only when none is
						// stored, so a returning user keeps the stored list.
						Gson gson = new Gson();
						Type listType = new TypeToken<List<LoggedInUserTaskFlowModel>>() {
						}.getType();
						String currentlyLoggedInUserTaskFlowString = tinyDB.getString("CURRENT_USER_TASK_FLOW");
						List<LoggedInUserTaskFlowModel> currentlyLoggedInUserTaskFlow = gson.fromJson(currentlyLoggedInUserTaskFlowString, listType);
						TinyDbKeys.currentLoggedInUserTaskFlow = currentlyLoggedInUserTaskFlow;

						if(preferences.IsMspUser()) {
							if(preferences.getCountry().split("`")[1].equalsIgnoreCase("c770")) {
								TinyDbKeys.LOGGED_IN_USER_SUBSIDARY = "C770";
								// A built list is kept in the static field and also saved as JSON,
								// so offlineLogin and later logins read the same list.
								if(TinyDbKeys.currentLoggedInUserTaskFlow == null) {
									List<LoggedInUserTaskFlowModel> loggedInUserTaskFlows = new ArrayList<>();
									// getMspUserCategory must parse as an integer, or this throws
									// NumberFormatException. Category 1 leaves out the CHECKIN_UI and
									// CHECKOUT_UI entries; the C770 branch also puts STORE_FIXTURE_UI first.
									if (Integer.parseInt(preferences.getMspUserCategory()) == 1) {
										// Each entry starts with false and the user ID just saved
										// by setUserID on this same preferences object.
										LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());

										LoggedInUserTaskFlowModel storeFixtureTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.STORE_FIXTURE_UI, false, preferences.getUserId());
										loggedInUserTaskFlows.add(storeFixtureTaskFlow);
										loggedInUserTaskFlows.add(imeiTaskFlow);
										loggedInUserTaskFlows.add(marketShareTaskFlow);
										loggedInUserTaskFlows.add(displayShareTaskFlow);
									} else {
										LoggedInUserTaskFlowModel checkInTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKIN_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel checkOutTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKOUT_UI, false, preferences.getUserId());

										LoggedInUserTaskFlowModel storeFixtureTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.STORE_FIXTURE_UI, false, preferences.getUserId());
										loggedInUserTaskFlows.add(storeFixtureTaskFlow);
										loggedInUserTaskFlows.add(checkInTaskFlow);
										loggedInUserTaskFlows.add(imeiTaskFlow);
										loggedInUserTaskFlows.add(marketShareTaskFlow);
										loggedInUserTaskFlows.add(displayShareTaskFlow);
										loggedInUserTaskFlows.add(checkOutTaskFlow);
									}
									TinyDbKeys.currentLoggedInUserTaskFlow = loggedInUserTaskFlows;
									tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(loggedInUserTaskFlows));
								}
								// Online routes add the fromLogin flag and the three pop-up banner
								// extras.
								Intent intent = new Intent(getApplicationContext(), StoreListActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("changepassword", str_changepassword);
								intent.putExtra("fromLogin", true);
								intent.putExtra("showPopUpBanner", showPopUpBanner);
								intent.putExtra("showPopUpBannerUrl", showPopUpBannerUrl);
								intent.putExtra("PopUpBannerList", PopUpBannerList);
								startActivity(intent);
							} else {
								// Outside c770, the list has no STORE_FIXTURE_UI entry. Category 1
								// gets IMEI, market share and display share; other categories also
								// get check-in first and check-out last.
								TinyDbKeys.LOGGED_IN_USER_SUBSIDARY = "";
								if(TinyDbKeys.currentLoggedInUserTaskFlow == null) {
									List<LoggedInUserTaskFlowModel> loggedInUserTaskFlows = new ArrayList<>();
									if (Integer.parseInt(preferences.getMspUserCategory()) == 1) {
										LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
										loggedInUserTaskFlows.add(imeiTaskFlow);
										loggedInUserTaskFlows.add(marketShareTaskFlow);
										loggedInUserTaskFlows.add(displayShareTaskFlow);
									} else {
										LoggedInUserTaskFlowModel checkInTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKIN_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
										LoggedInUserTaskFlowModel checkOutTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKOUT_UI, false, preferences.getUserId());
										loggedInUserTaskFlows.add(checkInTaskFlow);
										loggedInUserTaskFlows.add(imeiTaskFlow);
										loggedInUserTaskFlows.add(marketShareTaskFlow);
										loggedInUserTaskFlows.add(displayShareTaskFlow);
										loggedInUserTaskFlows.add(checkOutTaskFlow);
									}
									TinyDbKeys.currentLoggedInUserTaskFlow = loggedInUserTaskFlows;
									tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(loggedInUserTaskFlows));
								}
								Intent intent = new Intent(getApplicationContext(), handleLogin());
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								intent.putExtra("changepassword", str_changepassword);
								intent.putExtra("fromLogin", true);
								intent.putExtra("showPopUpBanner", showPopUpBanner);
								intent.putExtra("showPopUpBannerUrl", showPopUpBannerUrl);
								intent.putExtra("PopUpBannerList", PopUpBannerList);
								startActivity(intent);
							}
						} else {
							Intent intent = new Intent(getApplicationContext(), handleLogin());
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							intent.putExtra("changepassword", str_changepassword);
							intent.putExtra("fromLogin", true);
							intent.putExtra("showPopUpBanner", showPopUpBanner);
							intent.putExtra("showPopUpBannerUrl", showPopUpBannerUrl);
							intent.putExtra("PopUpBannerList", PopUpBannerList);
							startActivity(intent);
						}
					}
					else
					{
						// Reached when a different user ID is stored. The Ok and Cancel labels
						// fall back to English only when LaguageMessages is null.
						String Message = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs"), "LoginOverride");
						String Ok = "Ok";
						String Cancel = "Cancel";
						if (LaguageMessages != null) {
							Ok = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
							Cancel = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
						}

						AlertCallbackInterface alertCallbackInterface = new AlertCallbackInterface() {
							@Override
							public void alertSuccessCallback() {
								// storeLogin again runs before anything reads the role or the MSP
								// flags. Unlike the same-user path, this path also empties the two
								// edutto files, deletes cached page JSON, clears the saved TinyDB
								// entries and empties the local share, fixture and survey tables.
								storeLogin.run();

								SerializeObject.WriteSettings(LoginActivity.this, "", "eduttotraininglist.dat");
								SerializeObject.WriteSettings(LoginActivity.this, "", "eduttotrainingtitle.dat");

								preferences.setUserID(userId);

								dbadapter.deletePagejson();
								dbadapter.deleteInitialLoginData();
								TinyDbKeys.IS_SURVEY_MENU_DOWNLOADED = false;
								TinyDbKeys.IS_MASTER_DATA_DOWNLOADED = false;
								TinyDbKeys.IS_STORE_LIST_DOWNLOADED = false;
								tinyDB.putString("MARKET_SHARE_SAVED_DATA", "");
								tinyDB.putString("DISPLAY_SHARE_SAVED_DATA","");
								tinyDB.putString("DISPLAY_SHARE_B_SAVED_DATA", "");
								tinyDB.putString("MASTER_SAVE_UPLOADING","");
								tinyDB.putString("MASTER_MARKET_SAVE_UPLOADING","");
								tinyDB.putString("MASTER_DISPLAY_SAVE_UPLOADING","");
								tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING","");
								tinyDB.putString("CURRENT_USER_TASK_FLOW","");

								databaseHelperVinu.deleteAllEntriesOfMarketShareTable();
								databaseHelperVinu.deleteAllEntriesOfDisplayShareTable();
								databaseHelperVinu.deleteAllEntriesOfDisplayShareBTable();
								databaseHelperVinu.deleteAllStoreFixtureTableData();
								databaseHelperVinu.deleteAllSurveyOfflineData();

								Type type = new TypeToken<SelvDateAndTimeModal>() {
								}.getType();
								String selvSelectedDate = tinyDB.getString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY");
								TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new Gson().fromJson(selvSelectedDate, type);
								// CURRENT_USER_TASK_FLOW has been emptied above, so the task flow
								// is always rebuilt for the new user here instead of being read
								// back.
								if(preferences.IsMspUser()) {
									tinyDB.putString("CURRENT_USER_TASK_FLOW","");
									if(preferences.getCountry().split("`")[1].equalsIgnoreCase("c770")) {
										TinyDbKeys.LOGGED_IN_USER_SUBSIDARY = "C770";
										Gson gson = new Gson();
										Type listType = new TypeToken<List<LoggedInUserTaskFlowModel>>() {
										}.getType();
										List<LoggedInUserTaskFlowModel> loggedInUserTaskFlows = new ArrayList<>();
										if (Integer.parseInt(preferences.getMspUserCategory()) == 1) {
											LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel storeFixtureTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.STORE_FIXTURE_UI, false, preferences.getUserId());
											loggedInUserTaskFlows.add(storeFixtureTaskFlow);
											loggedInUserTaskFlows.add(imeiTaskFlow);
											loggedInUserTaskFlows.add(marketShareTaskFlow);
											loggedInUserTaskFlows.add(displayShareTaskFlow);
										} else {
											LoggedInUserTaskFlowModel checkInTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKIN_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel checkOutTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKOUT_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel storeFixtureTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.STORE_FIXTURE_UI, false, preferences.getUserId());
											loggedInUserTaskFlows.add(storeFixtureTaskFlow);
											loggedInUserTaskFlows.add(checkInTaskFlow);
											loggedInUserTaskFlows.add(imeiTaskFlow);
											loggedInUserTaskFlows.add(marketShareTaskFlow);
											loggedInUserTaskFlows.add(displayShareTaskFlow);
											loggedInUserTaskFlows.add(checkOutTaskFlow);
										}
										TinyDbKeys.currentLoggedInUserTaskFlow = loggedInUserTaskFlows;
										tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(loggedInUserTaskFlows));
										Intent intent = new Intent(getApplicationContext(), StoreListActivity.class);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										intent.putExtra("changepassword", str_changepassword);
										intent.putExtra("fromLogin", true);
										intent.putExtra("showPopUpBanner", showPopUpBanner);
										intent.putExtra("showPopUpBannerUrl", showPopUpBannerUrl);
										intent.putExtra("PopUpBannerList", PopUpBannerList);
										startActivity(intent);
									} else {
										TinyDbKeys.LOGGED_IN_USER_SUBSIDARY = "";
										Gson gson = new Gson();
										Type listType = new TypeToken<List<LoggedInUserTaskFlowModel>>() {
										}.getType();
										List<LoggedInUserTaskFlowModel> loggedInUserTaskFlows = new ArrayList<>();
										if (Integer.parseInt(preferences.getMspUserCategory()) == 1) {
											LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
											loggedInUserTaskFlows.add(imeiTaskFlow);
											loggedInUserTaskFlows.add(marketShareTaskFlow);
											loggedInUserTaskFlows.add(displayShareTaskFlow);
										} else {
											LoggedInUserTaskFlowModel checkInTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKIN_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel imeiTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.IMEI_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel marketShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.MARKET_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel displayShareTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.DISPLAY_SHARE_UI, false, preferences.getUserId());
											LoggedInUserTaskFlowModel checkOutTaskFlow = new LoggedInUserTaskFlowModel(TinyDbKeys.CHECKOUT_UI, false, preferences.getUserId());
											loggedInUserTaskFlows.add(checkInTaskFlow);
											loggedInUserTaskFlows.add(imeiTaskFlow);
											loggedInUserTaskFlows.add(marketShareTaskFlow);
											loggedInUserTaskFlows.add(displayShareTaskFlow);
											loggedInUserTaskFlows.add(checkOutTaskFlow);
										}
										TinyDbKeys.currentLoggedInUserTaskFlow = loggedInUserTaskFlows;
										tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(loggedInUserTaskFlows));
										Intent intent = new Intent(getApplicationContext(), handleLogin());
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
										intent.putExtra("changepassword", str_changepassword);
										intent.putExtra("fromLogin", true);
										intent.putExtra("showPopUpBanner", showPopUpBanner);
										intent.putExtra("showPopUpBannerUrl", showPopUpBannerUrl);
										intent.putExtra("PopUpBannerList", PopUpBannerList);
										startActivity(intent);
									}
								} else {
									Intent intent = new Intent(getApplicationContext(), handleLogin());
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
									intent.putExtra("changepassword", str_changepassword);
									intent.putExtra("fromLogin", true);
									intent.putExtra("showPopUpBanner", showPopUpBanner);
									intent.putExtra("showPopUpBannerUrl", showPopUpBannerUrl);
									intent.putExtra("PopUpBannerList", PopUpBannerList);
									startActivity(intent);
								}

							}

							// Declining leaves the user on the login screen. The stored user's
							// preferences and login row stay in place.
							@Override
							public void alertErrorCallback() {

							}
						};

						// The dialog's callbacks run later. Until the user confirms, none of
						// storeLogin's writes take place.
						com.galsalin.helpers.Utils.showAlertDialog(LoginActivity.this, Ssystem, Message, alertCallbackInterface, Ok, Cancel);


					}

				});
	}

	/**
	 * Picks the next screen from stored preferences, so it must run after the role is stored. An
	 * exact Courier User role wins, then isMorocco, and otherwise the default dashboard. In
	 * offlineLogin, the role is the one kept from the last online login.
	 */
	private Class<?> handleLogin() {
		String role = preferences.getRole();
		if (role.equals(USER_ROLE_COURIER))
			return DashboardCourierActivity.class;
		if(preferences.isMorocco())
			return DashboardNew.class;
		return DashboardActivity.class;
	}

	/**
	 * Runs the pledge check first. The settings icon is shown only when no user ID is stored, and
	 * in that case setSettingsLoged is reset to false. The layout direction is set from the
	 * language before initalizeDynamicForm builds the form into the loginLayout found here.
	 */
	public void initView() {
		checkSecurityCheckStatus();
		loginLayout = findViewById(R.id.li_loginlayout);

		img_settings = findViewById(R.id.img_loginsettings);

		if (preferences.getUserId().isEmpty()) {
			img_settings.setVisibility(View.VISIBLE);
			preferences.setSettingsLoged(false);
		}
		else
		{
			img_settings.setVisibility(View.GONE);
		}

		COProperties.setDirection(Utils.directionGravity(preferences.getLanguage()));
		img_settings.setOnClickListener(this);
		db = new DatabaseAdapter(this);

		initalizeDynamicForm();

	}

	/**
	 * Shows the pledge dialog when no agreed date is stored, or when the stored string exactly
	 * equals the date seven days ago in dd/M/yyyy. The day is zero-padded and the month is not, so
	 * a stored value with a padded month never matches. A date eight days old does not match
	 * either.
	 */
	void checkSecurityCheckStatus() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy", Locale.ROOT);
		String getDate = preferences.getPledgeAgreedDate();
		Calendar now = Calendar.getInstance();
		now.add(Calendar.DATE, -7);
		String sevenDaysAgoDate = simpleDateFormat.format(now.getTime());
		if (Objects.equals(sevenDaysAgoDate, getDate) || Objects.equals(getDate, "")) {
			SecurityPledgeFragment.newInstance().show(getSupportFragmentManager(), SecurityPledgeFragment.newInstance().getTag());
		}
	}

	/**
	 * When offline, it builds the form from the cache at once. When online, it posts the language,
	 * the country, the stored user ID, a density-based resolution and the device ID, then builds
	 * the form from the reply. A null reply also falls back to the cache, while an error reply
	 * only shows a message and builds no form.
	 */
	public void initalizeDynamicForm() {

		if (!cd.isConnectingToInternet()) {
			offlineLoginPage();

		} else {
			Utils.showProgressDialog(LoginActivity.this);
			String Resolution = Utils.mobildDensity(getResources().getDisplayMetrics().densityDpi, LoginActivity.this);
			JsonObject jo = new JsonObject();
			jo.addProperty("language", preferences.getLanguage());
			jo.addProperty("country", preferences.getCountry());
			jo.addProperty("userid", preferences.getUserId());
			jo.addProperty("resolution", Resolution);
			jo.addProperty("deviceId", preferences.getDeviceToken());

			String submitURL = "https://www.rewards-portal.example/MSPSPLUSWS//login.asmx/Create";

			Ion.with(LoginActivity.this).load(submitURL)
					.addHeader("Content-Type", "application/x-www-form-urlencoded")
					.setTimeout(150000).setJsonObjectBody(jo).asJsonObject()
					.setCallback((e, result1) -> {
						Utils.hideProgressDialog("initalizeDynamicForm");
						if (result1 == null) {
							offlineLoginPage();
						} else {
							JSONObject jsonObject1 = JSONHandler.convertStringToJSON(result1.toString());

							if (jsonObject1.has("internetError")) {
								String message = JSONHandler.getStringFromJSONObject(jsonObject1, "internetError");
								showInternerErrorAlertDialog(message);
							} else if (jsonObject1.has("Error")) {
								String Errormessage = JSONHandler.getStringFromJSONObject(jsonObject1, "Message");
								showInternerErrorAlertDialog(Errormessage);


							} else {
								// Only the first group's Data array is checked for emptiness. The
								// whole response is then cached under Page with its Timestamp and
								// handed to the form builder, and an empty Data array falls back
								// to the cached form.
								JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Groups");
								JSONObject jObjGroup = JSONHandler.getJSONObjectFromJSONArray(groups, 0);
								JSONArray jAryData = JSONHandler.getJSONArrayFromJSONObject(jObjGroup, "Data");
								SubmitActionURL = "https://www.rewards-portal.example/MSPSPLUSWS/" + JSONHandler.getStringFromJSONObject(jsonObject1, "SubmitActionURL");

								int length = jAryData.length();
								String timestamp = "";

								if (length > 0) {
									timestamp = JSONHandler.getStringFromJSONObject(jsonObject1, "Timestamp");
									dbadapter.insertPageJsonTable(jsonObject1.toString(), Page, timestamp);
									newForm = getFormBuilder(jsonObject1);

									View inflatedView = null;

									// If the form view cannot be built, the method returns before
									// wiring any callbacks, which leaves the login area empty.
									try {
										inflatedView = newForm.getView();
									} catch (Exception e1) {
										e1.printStackTrace();
										return;
									}
									loginLayout.addView(inflatedView);

									// The form must contain a userid row, because its layout
									// params are cast and changed without a null check. The row is
									// prefilled with the stored user ID.
									CORowPanel coRowPanel = newForm.getRowPanel("userid");
									LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coRowPanel.getLayoutParams();
									float loginFieldsFont = getResources().getDimension(R.dimen.login_box_top);
									layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.login_box_top), 0, 0);
									coRowPanel.setPadding(0, (int) getResources().getDimension(R.dimen.login_box_padding), 0, 0);
									coRowPanel.setValue(preferences.getUserId());
									modifyForm(jsonObject1);
									CORowPanel coRowPanelForgetPassword = newForm.getActionControl("forgotpassword");
									if (coRowPanelForgetPassword != null) {
										coRowPanelForgetPassword.setPadding(0, (int) getResources().getDimension(R.dimen.login_box_padding), 0, (int) getResources().getDimension(R.dimen.login_box_padding));

									}
									setClicklistner();

								} else {
									offlineLoginPage();
								}

							}

						}

					});
		}
	}


	/**
	 * Builds the form from the server JSON with FormBuilder; both form paths call this, so an
	 * override changes both.
	 */
	public Form getFormBuilder(JSONObject result) {
		return FormBuilder.buildForm(LoginActivity.this, result, null);
	}

	/**
	 * Builds the same form from the JSON cached by an earlier online fetch. With no cache, it
	 * shows the ConnectInternet dialog. A cached object with Error shows its lowercase message key
	 * through Utils.showAlert.
	 */
	public void offlineLoginPage() {
		Utils utils = new Utils(getApplicationContext());
		String dynamicformAry = dbadapter.fetchLoginResponse(Page);

		if (dynamicformAry == null) {

			showInternerErrorAlertDialog(null);
			return;
		}

		JSONObject jsonObject = JSONHandler.convertStringToJSON(dynamicformAry);
		if (jsonObject.has("Error")) {
			String error = JSONHandler.getStringFromJSONObject(jsonObject, "message");
			utils.showAlert(Ssystem, error, null);
		} else {
			newForm = getFormBuilder(jsonObject);

			View inflatedView = null;

			try {
				inflatedView = newForm.getView();
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
			loginLayout.addView(inflatedView);
			// The submit URL is taken from the cached form. submitAPI still assigns its own fixed
			// endpoint before posting.
			SubmitActionURL = "https://www.rewards-portal.example/MSPSPLUSWS/" + JSONHandler.getStringFromJSONObject(jsonObject, "SubmitActionURL");


			// Applies the same userid styling as the online path, plus setLayoutParams so the
			// changed margins take effect.
			CORowPanel coRowPanel = newForm.getRowPanel("userid");
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) coRowPanel.getLayoutParams();
			layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.login_box_top), 0, 0);
			coRowPanel.setPadding(0, (int) getResources().getDimension(R.dimen.login_box_padding), 0, 0);
			coRowPanel.setLayoutParams(layoutParams);
			coRowPanel.setValue(preferences.getUserId());

			CORowPanel coRowPanelForgetPassword = newForm.getActionControl("forgotpassword");
			modifyForm(jsonObject);
			if (coRowPanelForgetPassword != null) {
				coRowPanelForgetPassword.setPadding(0, (int) getResources().getDimension(R.dimen.login_box_padding), 0, (int) getResources().getDimension(R.dimen.login_box_padding));
			}
			setClicklistner();


		}
	}


	/**
	 * Online only: fetches the translated strings for the stored language and country. On success,
	 * the Data object is saved to preferences and replaces LaguageMessages, so later dialogs use
	 * it. A null reply keeps the old strings without a message, and error replies are shown with
	 * Utils.showAlert.
	 */
	public void LanguageConversion() {

		if (cd.isConnectingToInternet()) {
			Utils.showProgressDialog(LoginActivity.this);
			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("language", preferences.getLanguage());
			jsonObject.addProperty("country", preferences.getCountry());

			String SubmitActionURL = "https://www.rewards-portal.example/MSPSPLUSWS//LanguageConversion.asmx/GetContents";

			Ion.with(LoginActivity.this).load(SubmitActionURL)
					.addHeader("Content-Type", "application/x-www-form-urlencoded")
					.setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {

						@Override
						public void onCompleted(Exception e, JsonObject result) {
							Utils.hideProgressDialog("LanguageConversion");
							if (result == null) {
								return;
							} else {
								Utils utils = new Utils(LoginActivity.this);
								JSONObject jsonObject = JSONHandler.convertStringToJSON(result.toString());

								if (jsonObject.has("internetError")) {

									String message = JSONHandler.getStringFromJSONObject(jsonObject, "internetError");
									utils.showAlert(Ssystem, message, null);
								} else if (jsonObject.has("Error")) {

									String Errormessage = JSONHandler.getStringFromJSONObject(jsonObject, "Message");
									utils.showAlert(Ssystem, Errormessage, null);


								} else {
									JSONObject dataobj = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "Data");
									preferences.setLaguageCoversation(dataobj.toString());
									LaguageMessages = JSONHandler.convertStringToJSON(dataobj.toString());
								}

							}

						}

					});
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);


	}

	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Does nothing when no view has focus or the input service is unavailable. Otherwise it hides
	 * the keyboard for the focused view's window.
	 */
	public void hideSoftKeyboard() {
		if (context.getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (inputMethodManager == null)
				return;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(context.getCurrentFocus()).getWindowToken(), 0);
			} else {
				inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(context.getCurrentFocus()).getWindowToken(), 0);
			}
		}
	}

	/**
	 * Paired with CustomFont.activityResumed in onResume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		CustomFont.activityPaused();
	}

	/**
	 * Always true, so loginClick always goes on to validation. A subclass can override it to stop
	 * login before the form is read.
	 */
	public boolean chekGps(){
		return true;
	}
}
