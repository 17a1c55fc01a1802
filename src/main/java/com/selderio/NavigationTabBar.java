/*
 * Menu bar whose Dashboard, Offline IMEI, Notice and VOC entries each open DashboardActivity with
 * a key naming the page to show; VOC opens a stock-request screen instead when a preference says
 * so. onClick stores that key in menuIntent, and IntentDashBoardVinuStyle turns it into the
 * Intent. Besides inflating the layout, inflateLayout labels the entries from the language JSON in
 * preferences and hides entries that preferences turn off. It fills the badges from cached
 * responses and counters in the local database. The host context must be a FragmentActivity.
 */
package com.selderio;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.CR;
import com.selderio.vinuactivities.irSchemeImprovements.PaymentAcknowledgementActivity;
import com.selderio.vinuactivities.stockRequestVoc.StockRequestVOC;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Menu bar inflated from menuheader. Its offline and notice badges are computed from the local
 * database at construction, and again on recount.
 */
public class NavigationTabBar extends LinearLayout implements
		View.OnClickListener {
	DatabaseAdapter dbadapter;
	Context myContext;
	FragmentActivity activity;
	private String menuIntent = null;
	private final String TAG = "NavigationTabBar";

	private SamsungIncentivePreferences preferences;

	/**
	 * Constructor used when the bar is declared in an XML layout. Any failure, including a host
	 * that is not a FragmentActivity, is caught and printed, which leaves the bar empty instead of
	 * breaking inflation.
	 */
	public NavigationTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			this.myContext = context;
			this.activity = (FragmentActivity) context;
			// Create shared preferences object
			preferences = new SamsungIncentivePreferences(this.myContext
					.getApplicationContext());
			inflateLayout(myContext);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Unlike the XML constructor, this one lets a failed cast of a non-FragmentActivity context
	 * propagate; inflateLayout still catches its own errors.
	 */
	public NavigationTabBar(Context context) {
		super(context);
		this.myContext = context;
		this.activity = (FragmentActivity) context;
		// Create shared preferences object
		preferences = new SamsungIncentivePreferences(this.myContext
				.getApplicationContext());
		inflateLayout(myContext);
	}

	/**
	 * Passing this as the root attaches the menuheader views directly to the bar, so the later
	 * findViewById calls find them. All steps share one try block, so an exception part way, such
	 * as a missing view, leaves the remaining labels and badges unset.
	 */
	private void inflateLayout(final Context context) {
		try {
			final LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.menuheader, this);

			TextView offlineCount, noticeCount;

			// get offline bubble text view
			offlineCount = (TextView) findViewById(R.id.offile_count);

			// get notice bubble text view
			noticeCount = (TextView) findViewById(R.id.notice_count);
			
			RelativeLayout offlineImeiRelativeLayout = (RelativeLayout) findViewById(R.id.offline_imei_menu);
			offlineImeiRelativeLayout.setOnClickListener(this);
			
			// The Offline IMEI and Notice entries show only when preferences enable them;
			// Dashboard and VOC are always shown.
			if (preferences.hasImei()) {
				offlineImeiRelativeLayout.setVisibility(View.VISIBLE);
			} else {
				offlineImeiRelativeLayout.setVisibility(View.GONE);
			}
			RelativeLayout noticeMenuRelativeLayout = (RelativeLayout) findViewById(R.id.notice_menu);
			noticeMenuRelativeLayout.setOnClickListener(this);
			
			if (preferences.hasNotice()) {
				noticeMenuRelativeLayout.setVisibility(View.VISIBLE);
			} else {
				noticeMenuRelativeLayout.setVisibility(View.GONE);
			}
			
			
			((RelativeLayout) findViewById(R.id.dashboard_menu))
					.setOnClickListener(this);
			
			((RelativeLayout) findViewById(R.id.voc_menu))
					.setOnClickListener(this);

			TextView dashboard = (TextView) findViewById(R.id.txt_dashboard);
			TextView offline = (TextView) findViewById(R.id.txt_offlilne);
			// For any language other than "en" the offline label is drawn at a smaller pixel size
			// taken from CR's font constants.
			if(!preferences.getLanguage().equalsIgnoreCase("en")){
				offline.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL_MICRO);				
			}
			TextView notice = (TextView) findViewById(R.id.txt_notice);
			TextView voc = (TextView) findViewById(R.id.txt_voc);
			
			JSONObject jsonMsg = JSONHandler.convertStringToJSON(preferences
					.getLaguageCoversation());
			dashboard.setText(JSONHandler.getStringFromJSONObject(jsonMsg,
					"Dashboard"));
			offline.setText(JSONHandler.getStringFromJSONObject(jsonMsg,
					"OfflineIMEI"));
			notice.setText(JSONHandler.getStringFromJSONObject(jsonMsg,
					"Notice"));
			voc.setText(JSONHandler.getStringFromJSONObject(jsonMsg,
					"Voc"));


			dbadapter = new DatabaseAdapter(activity);
			// check for offline data
			int offlineDataCount = dbadapter.getAllData(preferences.getUserId()).size();
			// display bubble showing offline data count if offline data exist
			if (offlineDataCount > 0) {
				offlineCount.setText(offlineDataCount + "");
				offlineCount.setVisibility(View.VISIBLE);
			}

			int totalNoticeCount = 0, unreadNoticeCount = 0;

			String resp = dbadapter.fetchLoginResponse("noticecreate");

			if (resp != null) {
				JSONObject jsonObj = null;
				jsonObj = new JSONObject(resp);
				JSONArray listData = JSONHandler.getJSONArrayFromJSONObject(
						jsonObj, "Data");

				// An empty Data array leaves the notice badge untouched. Otherwise the unread
				// count is the cached notice total minus the stored "noticecount" counter: 5
				// notices with a counter of 3 shows "2", while a counter of 5 or more hides the
				// badge.
				if (listData.length() > 0) {
					// get notice temp count
					totalNoticeCount = Integer.parseInt(String
							.valueOf(dbadapter.getNoticeCount("noticecount")));
					// subtract 'actual notice count' by 'notice count'
					unreadNoticeCount = listData.length() - totalNoticeCount;

					if (unreadNoticeCount <= 0) {
						noticeCount.setVisibility(View.INVISIBLE);
					} else {
						noticeCount.setText(unreadNoticeCount + "");
						noticeCount.setVisibility(View.VISIBLE);
					}
				}

			}

			if (!(activity instanceof DashboardActivity) || !(activity instanceof VocChatActivity)) {
				// VocCount reads dbadapter, so it must run after the adapter above has been
				// created.
				VocCount();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the bar again, so that its Notice and VOC badges count what the dashboard's sync has
	 * stored since the bar was built.
	 */
	public void recount() {
		// Clearing first is needed because inflateLayout adds the menuheader views again; without
		// it the bar would hold two copies.
		removeAllViews();
		inflateLayout(myContext);
	}

	@Override
	public void onClick(View v) {
		// Switch between menu buttons
		switch (v.getId()) {
		case R.id.dashboard_menu: // Dashboard button
			menuIntent = "dashboard";
			IntentDashBoardVinuStyle();
			break;

		case R.id.offline_imei_menu: // Offline imei button
			menuIntent = "Show Offline IMEI";
			IntentDashBoardVinuStyle();
			break;

		case R.id.notice_menu: // Notice button
			menuIntent = "NOTICE";
			IntentDashBoardVinuStyle();
			break;
			
			
		case R.id.voc_menu: // voc button
			menuIntent = "VOC";
			IntentDashBoardVinuStyle();
			break;

		}

	}

	/**
	 * Replaces the content frame without adding to the back stack; a null fragment is ignored, and
	 * an IllegalArgumentException from the transaction is swallowed.
	 */
	public void loadFragment(Fragment fragment) {
		// Replace current fragment by this new one
		try {
			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			if (fragment != null) {
				fragmentManager.beginTransaction()
						.replace(R.id.content_frame, fragment).commit();
			}
		} catch (IllegalArgumentException e) {
			// ignored
		}
	}

	/**
	 * Reorders an existing DashboardActivity to the front instead of stacking a new one, and also
	 * copies the page key into the static Utils.topMenuIntent.
	 */
	public void IntentDashboard() {
		Intent intent = new Intent(activity, DashboardActivity.class);
		intent.putExtra("menuintent", menuIntent);
		intent.putExtra("fromNavigationTabBar", true);
		Utils.topMenuIntent = menuIntent;
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(intent);

	}
	
	/**
	 * Requires menuIntent to have been set by onClick, since the key is compared with equals in
	 * every branch.
	 */
	public void IntentDashBoardVinuStyle() {
		// Only a host whose class is exactly PaymentAcknowledgementActivity is finished after
		// navigating, because the check compares classes; a subclass does not match. Other hosts
		// stay on the stack.
		boolean finishCurrentActivity = activity.getClass() == PaymentAcknowledgementActivity.class ? true : false;

		if (menuIntent.equals("Show Offline IMEI")) {
			// Without "item" the page is titled as the side menu's row of its key.
			Intent i = new Intent(activity, DashboardActivity.class);
			i.putExtra("side_menu_id", "Show Offline IMEI");
			i.putExtra("fromVinu", true);
			activity.startActivity(i);
			if(finishCurrentActivity) activity.finish();
		} else if (menuIntent.equals("NOTICE")) {
			Intent i = new Intent(activity, DashboardActivity.class);
			i.putExtra("item", menuIntent);
			i.putExtra("side_menu_id", "NOTICE");
			i.putExtra("fromVinu", true);
			activity.startActivity(i);
			if(finishCurrentActivity) activity.finish();
		} else if (menuIntent.equals("dashboard")) {
			Intent i = new Intent(activity, DashboardActivity.class);
			i.putExtra("item", menuIntent);
			i.putExtra("side_menu_id", "dashboard");
			i.putExtra("fromVinu", true);
			activity.startActivity(i);
			if(finishCurrentActivity) activity.finish();
		}
		else if (menuIntent.equals("VOC")) {
			// With the SEPAK preference, VOC opens StockRequestVOC directly and never finishes the
			// current activity; otherwise it goes to the dashboard like the other pages.
			if (this.preferences.isSEPAK()) {
				Intent i = new Intent(activity, StockRequestVOC.class);
				activity.startActivity(i);
			} else {
				Intent i = new Intent(activity, DashboardActivity.class);
				i.putExtra("side_menu_id", "VOC");
				i.putExtra("fromVinu", true);
				activity.startActivity(i);
				if(finishCurrentActivity) activity.finish();
			}
		}

	}

	/**
	 * Sums the "Value" of every non-empty "Bubble" in the cached "voclist" data and subtracts the
	 * read counts stored for those same entries. Example: bubbles 4 and 1 with read counts 2 and 1
	 * give 5 - 3 = 2 on the badge; a result of zero or less hides it. An empty Data array leaves
	 * the badge unchanged.
	 */
	public void VocCount() {
		TextView vocCount;
		JSONArray listData;
		JSONObject currentObj, jsonBubble;
		vocCount = (TextView) findViewById(R.id.voc_count);
		String  vocResponse = dbadapter.fetchLoginResponse("voclist");
		int bubbleCount = 0;
		int vocReadCount = 0;
		if(vocResponse!= null){
		JSONObject vocjsnObj = JSONHandler.convertStringToJSON(vocResponse);
				listData = JSONHandler.getJSONArrayFromJSONObject(vocjsnObj, "Data");
				if (listData.length() > 0) {
					for (int i = 0; i < listData.length(); i++) {
						currentObj = JSONHandler.getJSONObjectFromJSONArray(
								listData, i);
		                String vocId = JSONHandler.getStringFromJSONObject(currentObj,"ID");
                        int readCount = dbadapter.getVocReadCountById(vocId);
                        if(currentObj.has("Bubble")){
                        	jsonBubble = JSONHandler.getJSONObjectFromJSONObject(
									currentObj, "Bubble");
                        		if( JSONHandler.getJSONObjectFromJSONObject(
									currentObj, "Bubble").length() > 0){
									// A non-numeric Value throws NumberFormatException, which
									// reaches inflateLayout's catch when VocCount is called from
									// there.
									bubbleCount += Integer.parseInt(JSONHandler
											.getStringFromJSONObject(jsonBubble,
													"Value"));
									vocReadCount += readCount;
                        		}
                        			
                        }
                        else dbadapter.deleteReadCountByVocId(vocId);
					}
					
					int vocCountSum = bubbleCount - vocReadCount;

					if (vocCountSum <= 0) {
						vocCount.setVisibility(View.INVISIBLE);
					} else {
						vocCount.setText(vocCountSum + "");
						vocCount.setVisibility(View.VISIBLE);
					}
				
				}
		}
	}
}
