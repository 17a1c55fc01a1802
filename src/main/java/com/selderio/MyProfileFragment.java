/*
 * Shows the signed-in user's profile as a grid built from the locally cached "profiledetail" login
 * response, hosted in a DashboardActivity. onCreateView sets up preferences, language messages,
 * the offline-data badge and the dialog title, then calls loadProfileData. loadProfileData either
 * offers a return to the dashboard when nothing is cached, or builds the grid and attaches click
 * callbacks to named parts of it. Those callbacks start StoreInfoActivity, EditProfileActivity or
 * the change-password activity. getLayout, getGridBuilder and getChangePasswordActivityClass are
 * public hooks, so a subclass can change the layout, how the grid is built or which password
 * screen opens.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfileFragment extends Fragment {

	protected static final String TAG = "MyProfileFragment";
	/**
	 * Stores the title under "item" in the arguments Bundle so it survives recreation;
	 * onCreateView reads it back from there, not from a field.
	 */
	public MyProfileFragment (String title) {
		Bundle args = new Bundle();
		args.putString("item", title);
		setArguments(args);
	}
	public String title;
	private DatabaseAdapter dbadapter;
	
	View rootview;

	JSONObject LaguageMessages;
	SamsungIncentivePreferences preferences;

	Grid newGrid = null;
	LinearLayout profileContainer = null;
    
	private String System;
	ConnectionDetector cd;
    private TextView offlineBubbleCount;

	NavigationTabBar navigationBar;

	/**
	 * No-argument constructor that Android uses when it recreates the fragment; the title then
	 * comes only from the saved arguments.
	 */
	public MyProfileFragment(){
		super();
	}
	   /**
	    * Assumes the host is a DashboardActivity, since the cast throws for any other host; the
	    * title is the value read in onCreateView.
	    */
	   @Override
	    public void onResume() {
	    super.onResume();

	    // Set title
	    if (getActivity() != null){
	    	((DashboardActivity)getActivity()).setTitle(title);
	    }
	}
	
	public int getLayout() {
		return R.layout.myprofile;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Falls back to an empty title when no arguments were set, for example after the
		// no-argument constructor.
		title = (getArguments() != null) ? getArguments().getString("item") : "";
		
		rootview = inflater.inflate(getLayout(), container, false);

		navigationBar = ((NavigationTabBar) rootview.findViewById(R.id.menu_navigation));
		
		profileContainer = (LinearLayout)rootview.findViewById(R.id.profile_container);
		 preferences = new SamsungIncentivePreferences(getActivity());
		 // Language-specific strings come from a JSON document kept in preferences;
		 // loadProfileData reads the dialog text and the OK label from it.
		 LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());

		cd = new ConnectionDetector(getActivity());
		dbadapter = new DatabaseAdapter(getActivity());
		// get offline bubble text view
		offlineBubbleCount = (TextView)rootview.findViewById(R.id.offile_count);

		// check for offline data
		int offlineDataCount = dbadapter.getAllData(preferences.getUserId()).size();
		// display bubble showing offline data count if offline data exist
		if (offlineDataCount > 0) {
			offlineBubbleCount.setText(offlineDataCount + "");
			offlineBubbleCount.setVisibility(View.VISIBLE);
		}
			// The alert dialog title depends on preferences.getSystem(): a case-insensitive "puan"
			// picks one string resource and any other value picks the other.
			if (preferences.getSystem().equalsIgnoreCase("puan")) {
				System = getActivity().getString(R.string.samsungpuan);
			} else {
				System = getActivity().getString(R.string.samsungstar);
			}
			

			((DashboardActivity) getActivity()).faben("My Profile");

			// Runs last so that preferences, language messages, the database adapter and System
			// are all set before the grid is loaded.
			loadProfileData();
		return rootview;
	}

	/**
	 * Each call appends a new grid view to profileContainer, so it is meant to run once per
	 * created view.
	 */
	public void loadProfileData() {
		JSONObject response = new JSONObject();
		try {
			String resp = dbadapter.fetchLoginResponse("profiledetail");
			// With no cached profile the page cannot be drawn, so an alert is shown and the method
			// returns before any grid is built; confirming the alert replaces the content frame
			// with a dashboard fragment.
			if(resp==null) {
				Utils.showAlertDialog(
						getActivity(),
						System,
						JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("PageLoading") , new AlertCallbackInterface() {
							
							@Override
							public void alertSuccessCallback() {
								// The fragment may already be detached when the user confirms, in
								// which case getActivity() is null and nothing happens.
								DashboardActivity dashboardContext = (DashboardActivity)getActivity();
								if(dashboardContext == null) return;
								
								FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
								Fragment frag;
								// The v2 flag wins over the Israel flag, and the plain
								// DashboardFragment is the fallback; the chosen fragment is stored
								// in the host's fragment field and pushed on the back stack under
								// "Dashboard".
								if(preferences.isDashboardv2()){
									frag = new DashboardFragmentv2("Dashboard");
								} else if(preferences.isIsrael()){
									frag = DashboardIsraelFragment.newInstance( "Dashboard");
								}else{
									frag = new DashboardFragment("Dashboard");
								}
								dashboardContext.fragment  = frag;
								  fragmentManager.beginTransaction().replace(R.id.content_frame, frag, "Dashboard").addToBackStack("Dashboard").commit();
									// update the title
									dashboardContext.setTitle("Dashboard");
								
							}
							
							@Override
							public void alertErrorCallback() {
								
								
								
							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages,
								"Ok"), null) ;

				return;
			}
			response = new JSONObject(resp);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		newGrid = getGridBuilder(response);

		LinearLayout gridView = (LinearLayout)newGrid.getGridView();

		profileContainer.addView(gridView);

		CallbackBuilder itemClickCallBackBuilder = new CallbackBuilder(){
			@Override
			public void onItemClickCallback(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(),StoreInfoActivity.class);
				 // Store-info grid items carry a String map as their view tag; wrapping it in a
				 // JSONObject lets the same JSONHandler getters read the four category values that
				 // are forwarded as extras.
				 Map<String, String> tagItem = (Map<String, String>) view.getTag();
				 JSONObject objTag = new JSONObject(tagItem); 
				 String contenturl = JSONHandler.getStringFromJSONObject(objTag, "CategoryURL");
				 String category = JSONHandler.getStringFromJSONObject(objTag, "CategoryValue");
				 String categoryname = JSONHandler.getStringFromJSONObject(objTag, "CategoryName");
                 String categoryId = JSONHandler.getStringFromJSONObject(objTag, "CategoryID");
				 intent.putExtra("contentURL", contenturl);
			     intent.putExtra("CategoryValue", category);
			     intent.putExtra("CategoryName", categoryname);
			     intent.putExtra("CategoryID", categoryId);
				 startActivity(intent);
 			}
		};
 		// Registers the click callback for the grid items named "storeinfo" and "storeinfolist".
 		newGrid.setCallbacks( itemClickCallBackBuilder ,"storeinfo", "storeinfolist");

		// Attach edit profile and change password actions to the profile grid
		COGridInterface myProfileSubGrid;
		// Each lookup may return null when the response lacks that part, so every callback is
		// attached only after its own null check; a missing "profilegrid" just leaves the
		// change-password row without an action.
		myProfileSubGrid = newGrid.getItemByName("myprofile");
		if(myProfileSubGrid != null){
			COCompontentInterface phoneItem = myProfileSubGrid.getTitleItemByName("edit");
			
			COGridInterface profileGrid = myProfileSubGrid.getItemByName("profilegrid");
			CORowPanel changePasswordRow = null;
			if(profileGrid !=null)
				changePasswordRow = profileGrid.getActionItemByName("changepassword");
			if(changePasswordRow != null){
			changePasswordRow.setCallbacks( new CallbackBuilder(){
				@Override
				public void onClickCallback() {
					Intent intent = new Intent(getActivity(), getChangePasswordActivityClass() );
					startActivity(intent);
				}
			});
			}
			if(phoneItem != null){
				phoneItem.setCallbacks(new CallbackBuilder(){
						@Override
						public void onClickCallback() {

								Intent intent = new Intent(getActivity(),EditProfileActivity.class);
								intent.putExtra("Title", "Edit Profile");
								startActivity(intent);

						}
					});
			}
				
			
		}else{
			Log.d("profilegrid", "myprofile Grid group not found");
		}

	}

	public Class<?> getChangePasswordActivityClass(){
		return ChangePasswordActivity.class;
		
	}
	public Grid getGridBuilder(JSONObject response) {
		return GridBuilder.buildGrid(getActivity(), response, null);
	}

}
