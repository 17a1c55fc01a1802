/*
 * Builds a dashboard screen from two chained server requests and a local database cache.
 * onCreateView sets up helpers and calls loadingGrid, which posts the first request and then hands
 * over to loadDashboard on success or fallback. loadDashboard posts the second request and stores
 * a usable reply under the key dashboardv2. Most paths end in loadDashboardFromLocal, which
 * rebuilds the view only from that stored copy. The cached JSON is parsed with Gson into one of
 * two models chosen by preferences.isSELV(), and each section becomes a title and a RecyclerView
 * appended to mainHolder. Payout acknowledgements and type2 item taps come back through the two
 * adapter interfaces and open other activities.
 */
package com.selderio.vinuactivities.dashboardv2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.DashboardActivity;
import com.selderio.R;
import com.selderio.ui.paymentAcknowledgment.AcknowledgmentActivity;
import com.selderio.vinuactivities.tempDashboard.TempDashboard;
import com.ralronor.adapters.dashboardV2.Adapter_earningTable;
import com.ralronor.adapters.dashboardV2.Adapter_payouts;
import com.ralronor.adapters.dashboardV2Selv.Adapter_selvType1;
import com.ralronor.adapters.dashboardV2Selv.Adapter_selvType2;
import com.ralronor.modals.dashboardV2.dashboardResponse.DashboardV2ResponseModel;
import com.ralronor.modals.dashboardV2.dashboardResponse.PayoutModelItem;
import com.ralronor.modals.dashboardV2.tabularDataClientModel.TabularDataClientModel;
import com.ralronor.modals.dashboardV2selv.dashboardResponseModel.DashboardElement;
import com.ralronor.modals.dashboardV2selv.dashboardResponseModel.DashboardV2SelvResponseModel;
import com.ralronor.modals.dashboardV2selv.dashboardResponseModel.Type1Item;
import com.ralronor.modals.dashboardV2selv.dashboardResponseModel.Type2Item;
import com.ralronor.utils.LinePagerIndicatorDecoration;
import com.ralronor.utils.StartSnapHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both adapter callback interfaces so the payout and type2 adapters it creates, which
 * receive this as their listener, can report taps back to this fragment.
 */
public class DashboardFragmentv2 extends Fragment implements Adapter_payouts.AdapterInterface, AdapterType2Interface {

    /**
     * Device time zone offset in seconds, computed once in onCreateView and sent only with the
     * first request.
     */
    long offsetinseconds;
    /**
     * Title used for error alert dialogs, chosen in onCreateView from the system preference.
     */
    private String System;
    String title;
    /**
     * Incremented by both loadingGrid and loadDashboard, so failures of the first request reduce
     * the retries left for the second; each method retries only while the count stays below three.
     */
    private int retrycount = 0;
    protected static final String TAG = "DashboardV2Fragment";
    public ConnectionDetector cd;
    public TinyDB tinyDB;
    DatabaseAdapter dbadapter;
    /**
     * Spinner used only around the second request; it stays null if no activity was attached when
     * the view was created, which is why every show and dismiss checks for null.
     */
    KProgressHUD hud1;
    public SamsungIncentivePreferences preferences;
    /**
     * Container that every section is appended to; it is cleared at the start of each local
     * rebuild so reloads do not stack duplicate sections.
     */
    LinearLayout mainHolder;
    TextView footerText;
    ImageView img_dash;
    /**
     * Set together with listData when a payout is acknowledged.
     */
    int positionClicked = -1;
    /**
     * onResume treats a non-null listData as the sign that an acknowledgement was started from
     * this instance.
     */
    List<PayoutModelItem> listData;
    /**
     * Parsed language JSON from preferences; supplies the Ok and Cancel button labels and the
     * footer text.
     */
    JSONObject LaguageMessages;
    /**
     * The four adapter fields are replaced on every rebuild; with several type1 or type2 elements,
     * only the last adapter created of each kind is kept here.
     */
    Adapter_selvType2 adapter_selvType2;
    Adapter_payouts adapter_payouts;
    Adapter_earningTable adapter_earningTable;
    Adapter_selvType1 adapter_selvType1;

    public DashboardFragmentv2() {

    }

    /**
     * Puts item into the argument Bundle rather than a field, so the framework can restore it when
     * it recreates the fragment through the no-argument constructor.
     */
    public DashboardFragmentv2(String item) {
        Bundle bundle = new Bundle();
        bundle.putString("item", item);
        setArguments(bundle);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Falls back to an empty title when the fragment was built without arguments.
        title = getArguments() != null ? getArguments().getString("item") : "";
        // getLayout is public, so a subclass can supply its own layout, but that layout must still
        // contain the rela, footerText, imgdash and txt_dashboard views looked up below.
        View view = inflater.inflate(getLayout(), container, false);

        cd = new ConnectionDetector(getActivity());
        tinyDB = new TinyDB(getActivity());
        mainHolder = view.findViewById(R.id.rela);

        footerText = view.findViewById(R.id.footerText);
        // Non-cancellable indeterminate spinner with dim amount 0.5, built only while an activity
        // is attached.
        if (getActivity() != null) {
            hud1 = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.loading))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }

        preferences = new SamsungIncentivePreferences(getActivity());
        img_dash = (ImageView) view.findViewById(R.id.imgdash);
        TextView txt_dashboard = (TextView) view.findViewById(R.id.txt_dashboard);
        txt_dashboard.setTextColor(Color.parseColor("#043e95"));
        // Parsed once here and reused for dialog labels and getLanguage lookups.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        img_dash.setBackgroundResource(R.drawable.top_blue_dash);
        dbadapter = new DatabaseAdapter(getActivity());

        // Any system value other than puan, compared ignoring case, gets the other title string.
        if (preferences.getSystem().equalsIgnoreCase("puan"))
            this.System = getString(R.string.samsungpuan);
        else
            this.System = getString(R.string.samsungstar);

        // getRawOffset excludes daylight saving; for example a zone at UTC+3 gives 10,800,000 ms,
        // which converts to 10,800 seconds.
        GregorianCalendar cal = new GregorianCalendar();
        int offsetinmilliseconds = cal.getTimeZone().getRawOffset();
        this.offsetinseconds =
                TimeUnit.SECONDS.convert(offsetinmilliseconds, TimeUnit.MILLISECONDS);
        // Must run after cd, preferences, dbadapter and the offset are set, because loadingGrid
        // and its callbacks read all of them.
        loadingGrid();
        ((DashboardActivity) getActivity()).faben("Settings");
        // Footer text comes from the IMEISearchV2 block of the language JSON through getLanguage.
        footerText.setText(getLanguage("MoroccoFooter"));
        // When the temporary dashboard flag is stored and the app is online in network mode, a
        // separate screen titled from TEMP_DASHBOARD_TITLE is opened on top; the loading started
        // above still continues underneath.
        if (tinyDB.getBoolean("TEMP_DASHBOARD_IS_SHOW")) {
            if (preferences.getNetworkMode() && cd.isConnectingToInternet()) {
                Intent intent = new Intent(getActivity(), TempDashboard.class);
                intent.putExtra("pageTitle", tinyDB.getString("TEMP_DASHBOARD_TITLE"));
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            }
        }
        return view;
    }

    /**
     * Posts the first request and decides whether to retry, show an alert or continue to
     * loadDashboard. Offline, or with network mode off, it skips both requests and draws straight
     * from the cache.
     */
    private void loadingGrid() {
        Activity activity = getActivity();
        if (activity == null) return;

        // Both conditions are needed: an available connection and the user's network-mode
        // preference.
        boolean isInternet = cd.isConnectingToInternet() && preferences.getNetworkMode();
        if (isInternet) {
            Utils.showProgressDialog(getActivity());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetinseconds);
            jsonObject.addProperty("menus", Utils.menuKeys.toString());
            // Ion runs the call asynchronously and invokes the callback later. The timeout of 1000
            // * 150 is 150,000 ms, that is 150 seconds.
            Ion.with(getActivity())
                    .load("https://api.incentives.example/MSPSPLUSWS//DashBoard.asmx/GetDashBoardDetails")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(1000 * 150)
                    .setJsonObjectBody(jsonObject)
                    .asJsonObject()
                    .setCallback((e, result1) -> {

                        Utils.hideProgressDialog();
                        Log.e(TAG, "response =" + result1);

                        // A null reply is not retried here; it goes straight on to the second
                        // request.
                        if (result1 == null) {
                            loadDashboard();
                        } else {
                            final JSONObject result = JSONHandler.convertStringToJSON(result1.toString());
                            // An internetError key skips retries and continues with the second
                            // request.
                            if (result.has("internetError")) {
                                loadDashboard();
                                Utils.hideProgressDialog("loadingGrid internetError");
                            } else if (result.has("Error")) {
                                retrycount++;
                                if (retrycount < 3)
                                    loadingGrid();
                                else {
                                    String cancelButtonText = null;
                                    // A cancel button is added only for Code 5101; for any other
                                    // code cancelButtonText stays null.
                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                        cancelButtonText = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                    }
                                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,
                                            JSONHandler.getStringFromJSONObject(result, "Message"), new AlertCallbackInterface() {
                                                // Pressing the Ok button opens the login screen only
                                                // for Code 5101; for other codes the dialog just
                                                // closes.
                                                @Override
                                                public void alertSuccessCallback() {
                                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                                        getLoginActivityUtils();
                                                    }
                                                }

                                                // The cancel path opens the home screen only for
                                                // Code 5101.
                                                @Override
                                                public void alertErrorCallback() {
                                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                                        Utils.intentHomeScreen(getActivity());
                                                    }
                                                }
                                            },
                                            JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), cancelButtonText);
                                    // Even after the error alert, the second request still runs so
                                    // the dashboard can be shown; an expired session (one alert) not.
                                    if (JSONHandler.getIntFromJSONObject(result, "Code") != 5101)
                                        loadDashboard();
                                }
                            } else {
                                // An empty Data array is retried like an error, but after the
                                // third attempt it moves on to loadDashboard without caching
                                // anything.
                                JSONArray response = JSONHandler.getJSONArrayFromJSONObject(result, "Data");
                                if (response.length() == 0) {
                                    retrycount++;
                                    if (retrycount < 3)
                                        loadingGrid();
                                    else
                                        loadDashboard();
                                } else {
                                    // Cached under the key dashboard, which loadDashboardFromLocal
                                    // does not read; the rebuild uses only the dashboardv2 row.
                                    dbadapter.insertPageJsonTable(result.toString(), "dashboard", "");
                                    loadDashboard();
                                }
                            }
                        }


                    });
        } else {
            loadDashboardFromLocal();
        }
    }

    /**
     * Public, and called from the Ok callback of both alert dialogs when the code is 5101.
     */
    public void getLoginActivityUtils() {
        Utils.intentLoginActivity(getActivity());

    }


    /**
     * Second request, which sends the user id instead of the offset and menu keys. A usable reply
     * is cached under dashboardv2 and drawn; failures fall back to whatever was cached earlier.
     */
    private void loadDashboard() {
        Activity activity = getActivity();
        if (activity == null) return;

        boolean isInternet = cd.isConnectingToInternet() && preferences.getNetworkMode();
        if (isInternet) {
            // hud1 is shown here and must be dismissed on every branch of the callback below.
            if (hud1 != null)
                hud1.show();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("userid", preferences.getUserId());
            Ion.with(getActivity())
                    .load("https://api.incentives.example/MSPSPLUSWS//DashBoardV2.asmx/GetDetails")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(1000 * 150)
                    .setJsonObjectBody(jsonObject)
                    .asJsonObject()
                    .setCallback((e, result1) -> {

                        // Clears any dialog left open by Utils.showProgressDialog; hud1 is a
                        // separate spinner and is dismissed on each branch of its own.
                        Utils.hideProgressDialog();
                        Log.e(TAG, "response =" + result1);

                        // A null reply shows the last cached copy with no retry.
                        if (result1 == null) {
                            if (hud1 != null)
                                hud1.dismiss();
                            loadDashboardFromLocal();
                        } else {
                            final JSONObject result = JSONHandler.convertStringToJSON(result1.toString());
                            if (result.has("internetError")) {
                                if (hud1 != null)
                                    hud1.dismiss();
                                loadDashboardFromLocal();
                            } else if (result.has("Error")) {
                                if (hud1 != null)
                                    hud1.dismiss();
                                retrycount++;
                                if (retrycount < 3)
                                    loadDashboard();
                                else {
                                    String cancelButtonText = null;
                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                        cancelButtonText = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                    }
                                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,
                                            JSONHandler.getStringFromJSONObject(result, "Message"), new AlertCallbackInterface() {
                                                @Override
                                                public void alertSuccessCallback() {
                                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                                        getLoginActivityUtils();
                                                    }
                                                }

                                                @Override
                                                public void alertErrorCallback() {
                                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                                        Utils.intentHomeScreen(getActivity());
                                                    }
                                                }
                                            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), cancelButtonText);
                                    loadDashboardFromLocal();
                                }
                            } else {
                                Log.d("dashboard_v2_response", result1.toString());
                                JSONArray earningTable = JSONHandler.getJSONArrayFromJSONObject(result, "earningTable");
                                JSONArray payouts = JSONHandler.getJSONArrayFromJSONObject(result, "payouts");

                                // Banner images are passed on before the emptiness check, so
                                // handleBannerImages also runs for replies that are then retried.
                                JSONArray banner_images = JSONHandler.getJSONArrayFromJSONObject(result, "banner_Images");
                                handleBannerImages(banner_images);

                                JSONArray dashboard_element = JSONHandler.getJSONArrayFromJSONObject(result, "DashboardElements");
                                // What counts as empty depends on the mode: SELV needs at least
                                // one DashboardElements entry. Once retrycount reaches three, this
                                // branch ends without any further call or local rebuild.
                                if (preferences.isSELV() && dashboard_element.length() == 0) {
                                    if (hud1 != null)
                                        hud1.dismiss();

                                    retrycount++;
                                    if (retrycount < 3)
                                        loadDashboard();
                                } else {
                                    // Outside SELV, a reply is accepted if either array is
                                    // non-empty; for example, an empty earningTable with one
                                    // payout group is still cached.
                                    if (!preferences.isSELV() && earningTable.length() == 0 && payouts.length() == 0) {
                                        if (hud1 != null)
                                            hud1.dismiss();

                                        retrycount++;
                                        if (retrycount < 3)
                                            loadDashboard();
                                    } else {
                                        if (hud1 != null)
                                            hud1.dismiss();

                                        // The whole reply is cached and the screen is then drawn
                                        // from the cached copy rather than from result, so online
                                        // and offline loads share one rendering path.
                                        dbadapter.insertPageJsonTable(result.toString(), "dashboardv2", "");
                                        loadDashboardFromLocal();
                                    }
                                }
                            }
                        }
                    });
        } else {
            loadDashboardFromLocal();
        }
    }

    /**
     * Public and empty; it receives the banner_Images array of each successful second reply, and a
     * subclass may override it.
     */
    public void handleBannerImages(JSONArray banner_images) {
    }





    /**
     * Reloads only when the acknowledged flag is true and listData is set. It clears the flag
     * first so later resumes do not reload again; any exception thrown while starting the reload
     * shows a short toast.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (preferences != null && preferences.getAcknowledged()) {
            // Reload only if payout acknowledgement data exists
            if (listData != null) {
                preferences.setAcknowledged(false);
                try {
                    loadDashboard();
                } catch (Exception e) {
                    Toast.makeText(requireActivity(), "Exception happened", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Remembers the list and position, then clears the acknowledged flag so that only a true value
     * set later makes onResume reload. Finally it opens the acknowledgement screen with type SALE.
     */
    private void acknowledgePayoutFromServer(String payOutId, List<PayoutModelItem> listData, int positionClicked) {
        this.listData = listData;

        this.positionClicked = positionClicked;

        preferences.setAcknowledged(false);


        Intent intent = new Intent(getActivity(), AcknowledgmentActivity.class);
        intent.putExtra("payoutId", payOutId);
        intent.putExtra("acknowledgmentType", "SALE");
        startActivity(intent);
    }


    /**
     * Draws only from the dashboardv2 cache row; a missing row shows the no-data toast and leaves
     * mainHolder empty.
     */
    private void loadDashboardFromLocal() {
        if (getActivity() == null) return;
        // Clearing first makes repeated calls, such as after retries or onResume, replace the
        // sections rather than append copies.
        if (mainHolder != null)
            mainHolder.removeAllViews();
        String responseString = dbadapter.fetchLoginResponse("dashboardv2");
        if (responseString == null) {
            Toast.makeText(getActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

        } else {
            // The mode flag picks which Gson model the same cached JSON is parsed into.
            if (preferences.isSELV()) {
                JSONHandler.convertStringToJSON(responseString);
                Type listDocType = new TypeToken<DashboardV2SelvResponseModel>() {
                }.getType();
                DashboardV2SelvResponseModel dashboardV2ResponseModel = new Gson().fromJson(responseString, listDocType);
                List<DashboardElement> item = dashboardV2ResponseModel.getDashboardElements();
                // Elements are drawn in list order; any dashboardType other than type1 or type2,
                // compared ignoring case, adds nothing.
                for (int i = 0; i < item.size(); i++) {
                    if (item.get(i).getDashboardType().equalsIgnoreCase("type1")) {
                        Log.d(TAG, item.get(i).getType1Items().size() + "");
                        ArrayList<Type1Item> item2 = item.get(i).getType1Items();
                        // The title view is added before its list, so each section appears as a
                        // bold heading followed by a horizontal carousel.
                        TextView textView = new TextView(getActivity());
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        // Get layout parameters
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

                        // Set margins (left, top, right, bottom)
                        layoutParams.setMargins(20, 60, 20, 10); // In pixels

                        // Set gravity on the layout params
                        layoutParams.gravity = Gravity.START;

                        // Set bold text
                        textView.setTypeface(null, Typeface.BOLD);

                        textView.setText(item.get(i).getTitle());
                        mainHolder.addView(textView);
                        // A fresh adapter is made for each element, created empty and then filled
                        // through updateData.
                        adapter_selvType1 = new Adapter_selvType1(new ArrayList<>(0), getActivity(), preferences);
                        new StartSnapHelper();

                        // PagerSnapHelper makes each fling settle on a single item, and
                        // getItemDecoration adds the indicator drawn under the list.
                        SnapHelper snapHelperPager = new PagerSnapHelper();

                        adapter_selvType1.updateData(item2);
                        LinearLayoutManager layoutManager = (new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                        RecyclerView recyclerview = new RecyclerView(getActivity());
                        // Nested scrolling is turned off so this list does not take part in nested
                        // scrolling with its parent.
                        recyclerview.setNestedScrollingEnabled(false);
                        recyclerview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        recyclerview.setLayoutManager(layoutManager);
                        recyclerview.setAdapter(adapter_selvType1);
                        snapHelperPager.attachToRecyclerView(recyclerview);
                        recyclerview.addItemDecoration(getItemDecoration());

                        mainHolder.addView(recyclerview);

                    } else if (item.get(i).getDashboardType().equalsIgnoreCase("type2")) {
                        Log.d(TAG, item.get(i).getType2Items().size() + "");
                        ArrayList<Type2Item> item2 = item.get(i).getType2Items();


                        TextView textView = new TextView(getActivity());
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        // Get layout parameters
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

                        // Set margins (left, top, right, bottom)
                        layoutParams.setMargins(20, 60, 20, 10); // In pixels

                        // Set gravity on the layout params
                        layoutParams.gravity = Gravity.START;

                        // Set bold text
                        textView.setTypeface(null, Typeface.BOLD);

                        textView.setText(item.get(i).getTitle());
                        mainHolder.addView(textView);

                        // The type2 adapter receives this as its callback, so item taps reach
                        // onType2ItemClick.
                        adapter_selvType2 = new Adapter_selvType2(new ArrayList<>(0), getActivity(), preferences, this);
                        new StartSnapHelper();
                        SnapHelper snapHelperPager = new PagerSnapHelper();
                        adapter_selvType2.updateData(item2);
                        LinearLayoutManager layoutManager = (new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                        RecyclerView recyclerview = new RecyclerView(getActivity());
                        recyclerview.setNestedScrollingEnabled(false);
                        recyclerview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        recyclerview.setLayoutManager(layoutManager);
                        recyclerview.setAdapter(adapter_selvType2);
                        snapHelperPager.attachToRecyclerView(recyclerview);
                        recyclerview.addItemDecoration(getItemDecoration());
                        mainHolder.addView(recyclerview);
                    }
                }

            } else {
                JSONHandler.convertStringToJSON(responseString);
                Type listDocType = new TypeToken<DashboardV2ResponseModel>() {
                }.getType();
                DashboardV2ResponseModel dashboardV2ResponseModel = new Gson().fromJson(responseString, listDocType);

                // Outside SELV, payouts are drawn first and the earning table second; each part
                // shows its own toast when empty, independently of the other.
                if (dashboardV2ResponseModel.getPayouts().size() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.payout_is_empty), Toast.LENGTH_SHORT).show();
                } else {
                    adapter_payouts = getPayOutLayoutAdapter();
                    new StartSnapHelper();

                    SnapHelper snapHelperPager = new PagerSnapHelper();
                    // Only the first payout group is shown; any further groups in the list are not
                    // drawn.
                    adapter_payouts.updateData(dashboardV2ResponseModel.getPayouts().get(0).getPayoutModelItems());
                    LinearLayoutManager layoutManager = (new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                    RecyclerView recyclerview = new RecyclerView(getActivity());
                    recyclerview.setNestedScrollingEnabled(false);
                    recyclerview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    recyclerview.setLayoutManager(layoutManager);
                    recyclerview.setAdapter(adapter_payouts);
                    snapHelperPager.attachToRecyclerView(recyclerview);
                    recyclerview.addItemDecoration(getItemDecoration());
                    mainHolder.addView(recyclerview);
                }
                if (dashboardV2ResponseModel.getEarningTable().size() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.earning_tabe_is_empty), Toast.LENGTH_SHORT).show();
                } else {
                    ArrayList<TabularDataClientModel> tabulardatalist = new ArrayList<>();
                    // Headers are added first, flagged true, then rows, flagged false, giving the
                    // adapter one flat list; for example, 3 headers and 2 rows give 5 entries with
                    // the first 3 marked as headers.
                    for (int i = 0; i < dashboardV2ResponseModel.getEarningTable().get(0).getHeaders().size(); i++) {
                        tabulardatalist.add(new TabularDataClientModel(dashboardV2ResponseModel.getEarningTable().get(0).getHeaders().get(i), true, false));

                    }
                    for (int i = 0; i < dashboardV2ResponseModel.getEarningTable().get(0).getRows().size(); i++) {
                        tabulardatalist.add(new TabularDataClientModel(dashboardV2ResponseModel.getEarningTable().get(0).getRows().get(i), false, false));

                    }
                    // The list is empty when the first table has neither headers nor rows; then no
                    // title or list is added.
                    if (tabulardatalist.size() > 0) {
                        TextView textView = getEarningTableTitleTextView();
                        textView.setText(dashboardV2ResponseModel.getEarningTable().get(0).getTitle());
                        mainHolder.addView(textView);

                        adapter_earningTable = getEarningTableAdapter();
                        adapter_earningTable.updateData(tabulardatalist);
                        // The default orientation is vertical, so table entries stack downward,
                        // unlike the horizontal carousels.
                        LinearLayoutManager planeLayoutManager = (new LinearLayoutManager(getActivity()));


                        RecyclerView recyclerview1 = new RecyclerView(getActivity());
                        recyclerview1.setNestedScrollingEnabled(false);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        // Uses the system display density; for example, at density 2.0 this gives
                        // 20 * 2.5 = 50 px.
                        layoutParams.bottomMargin = (int) (20 * (Resources.getSystem().getDisplayMetrics().density + 0.5f)); // Set bottom margin in pixels

                        recyclerview1.setLayoutParams(layoutParams);

                        recyclerview1.setLayoutManager(planeLayoutManager);

                        recyclerview1.setAdapter(adapter_earningTable);
                        mainHolder.addView(recyclerview1);
                    }
                }
            }
        }
    }

    /**
     * Public factory, so a subclass can swap the adapter or the row layout returned by
     * getEraningLayout.
     */
    public Adapter_earningTable getEarningTableAdapter() {
        return new Adapter_earningTable(new ArrayList<>(0), getActivity(), preferences, getEraningLayout());
    }

    public int getEraningLayout() {
        return R.layout.dashboardv2_earning_table_item;
    }

    /**
     * Uses the same margins and bold style as the SELV section titles; the caller sets the text
     * and adds the view.
     */
    public TextView getEarningTableTitleTextView() {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Get layout parameters
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

        // Set margins (left, top, right, bottom)
        layoutParams.setMargins(20, 60, 20, 10); // In pixels

        // Set gravity on the layout params
        layoutParams.gravity = Gravity.START;

        // Set bold text
        textView.setTypeface(null, Typeface.BOLD);
        return textView;
    }


    /**
     * Called once per RecyclerView, so each list gets its own decoration instance.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinePagerIndicatorDecoration();
    }

    /**
     * Passes this as the AdapterInterface, so acknowledge taps arrive at acknowledgePressed.
     */
    public Adapter_payouts getPayOutLayoutAdapter() {
        return new Adapter_payouts(new ArrayList<>(0), getActivity(), preferences, this, getPayoutLayout());
    }

    public int getPayoutLayout() {
        return R.layout.item_payout_israel;
    }

    /**
     * Callback from Adapter_payouts; forwards the payout id, the adapter's item list and the
     * tapped position.
     */
    @Override
    public void acknowledgePressed(String id, List<PayoutModelItem> itemList, int position) {
        acknowledgePayoutFromServer(id, itemList, position);
    }


    /**
     * Looks the key up inside the IMEISearchV2 object of the language JSON, not at its top level.
     */
    String getLanguage(String key) {
        JSONObject IMEISearch = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "IMEISearchV2");
        return com.galsalin.helpers.JSONHandler.getStringFromJSONObject(IMEISearch, key);
    }

    /**
     * A null url is only logged; otherwise SelvType2DetailActivity is opened with the url and the
     * item id.
     */
    @Override
    public void onType2ItemClick(String clickActionUrl, String itemId) {
        if (clickActionUrl != null) {
            Log.d(TAG, clickActionUrl);
            Intent intent = new Intent(getActivity(), SelvType2DetailActivity.class);
            intent.putExtra("clickActionUrl", clickActionUrl);
            intent.putExtra("itemId", itemId);
            startActivity(intent);
        } else {
            Log.d(TAG, "url is null");
        }


    }



    /**
     * Public so a subclass can return its own layout, as long as it keeps the view ids used in
     * onCreateView.
     */
    public int getLayout() {
        return R.layout.fragment_dashboard_fragmentv2;
    }
}
