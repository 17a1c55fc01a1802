/*
 * Shows one conversation thread as a paged chat list and lets the user send replies or close the
 * thread. onCreate reads the thread JSON passed in the intent, sets up the views and localized
 * labels, then calls loadData. When the device is online and the stored network mode allows it,
 * loadData posts to the server; otherwise it rebuilds the list from the response cached in the
 * local database under ContentURL plus ID. Each successful page is merged into listItems, which
 * backs a fresh ChatListAdapter, and pagecount holds the next page to request. Sending a message
 * and closing the thread use the same online check and alert handling, and onResume recomputes the
 * unread badge from the cached conversation list.
 */
package com.selderio;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.LanguageBaseActivity;
import com.selrovik.adapter.ChatListAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.costum.android.widget.PullToRefreshListView;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, close and send controls, which onCreate wires to
 * this instance.
 */
public class VocChatActivity extends LanguageBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public String Title;
    /**
     * Messages shown in the list, in display order; loadData swaps in a new array on each page, so
     * the adapter has to be rebuilt after a load rather than just notified.
     */
    public JSONArray listItems = new JSONArray();
    String ListItem;
    private JSONObject DataObject;
    private FragmentActivity context;
    private View sendButton;
    private EditText messageText;
    private ImageView img_system;
    private TextView title_text, systemMode;
    private PullToRefreshListView vocList;
    private RelativeLayout btn_back;
    private View noRecordsView;
    private ChatListAdapter vocAdapter;
    private final String TAG = VocChatActivity.class.getSimpleName();
    private SamsungIncentivePreferences preferences;
    /**
     * ID identifies the thread in every request and, joined to ContentURL, forms the key the page
     * response is cached under.
     */
    String ID, ContentURL;
    /**
     * System is the title used on alerts, chosen in onCreate from the preferences' system value;
     * SendSubmitURl is copied from each response's SubmitActionURL and is the path a sent message
     * posts to.
     */
    private String System, SendSubmitURl;
    Button btn_close;
    /**
     * Page number sent with the next load; it starts at 1 and goes up by one after each load that
     * leaves the list non-empty.
     */
    int pagecount = 1;
    private ConnectionDetector cd;
    /**
     * Bubble count read from the thread JSON in onCreate; stays zero when the thread has no Bubble
     * entry.
     */
    private Integer BubleCount = 0;
    LinearLayout li_close;
    RelativeLayout sendArea;
    /**
     * Localized UI strings parsed from the preferences; hints, button labels and error texts are
     * looked up here by key.
     */
    JSONObject LaguageMessages;
    DatabaseAdapter dbadapter;
    Utils utils;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(getLayout());
        cd = new ConnectionDetector(VocChatActivity.this);
        img_system = (ImageView) findViewById(R.id.system_icon);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        vocList = (PullToRefreshListView) findViewById(R.id.list_view);
        messageText = (EditText) findViewById(R.id.message_text);
        sendButton = (View) findViewById(R.id.send_button);
        noRecordsView = (View) findViewById(R.id.norecords);
        li_close = (LinearLayout) findViewById(R.id.li_close);
        sendArea = (RelativeLayout) findViewById(R.id.send_area);
        context = VocChatActivity.this;
        ListItem = getIntent().getStringExtra("listitem");
        DataObject = JSONHandler.convertStringToJSON(ListItem);
        ContentURL = getIntent().getStringExtra("contenturl");
        ID = JSONHandler.getStringFromJSONObject(DataObject, "ID");
        Title = JSONHandler.getStringFromJSONObject(DataObject, "Title");

        // The Bubble value arrives as a string, and an empty one becomes "0" before parseInt, so
        // "" gives 0 and "4" gives 4.
        if (DataObject.has("Bubble")) {
            JSONObject bublleObject = JSONHandler.getJSONObjectFromJSONObject(DataObject, "Bubble");
            String VocBubbleCount = JSONHandler.getStringFromJSONObject(bublleObject, "Value");
            VocBubbleCount = (VocBubbleCount.isEmpty() ? "0" : VocBubbleCount);
            BubleCount = Integer.parseInt(VocBubbleCount);
        }
        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(Title);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        utils = new Utils(VocChatActivity.this);

        dbadapter = new DatabaseAdapter(VocChatActivity.this);
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        messageText.setHint(JSONHandler.getStringFromJSONObject(LaguageMessages, "TypeMessage"));
        btn_close = (Button) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        btn_close.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Close"));
        // Only a system value equal to "puan", ignoring case, picks the first icon and title; any
        // other value gets the second pair.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            img_system.setBackgroundResource(R.drawable.samsungpuan);
            System = getString(R.string.samsungpuan);
        } else {
            img_system.setBackgroundResource(R.drawable.samsungstar);
            System = getString(R.string.samsungstar);
        }
        // The label reflects the stored network mode preference, not the actual connection state.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }
        // Each pull requests the page after the last one loaded and puts it in front of the
        // messages already shown.
        vocList.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // The first load goes out with pagecount still 1.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomFont.activityResumed();
        // The badge is recounted on every resume, so it reflects read counts changed while the
        // screen was away.
        VocCount();
    }

    private void loadData() {

        // Both a live connection and the network mode preference must be on; if either is off, the
        // screen falls back to the cached response.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            Utils.showProgressDialog(context);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("id", ID);
            jsonObject.addProperty("page", pagecount);
            jsonObject.addProperty("offlinecache", "false");
            // The page size is sent as the string "5"; the timeout below is 150000 milliseconds,
            // or 150 seconds.
            jsonObject.addProperty("limit", ("5"));
            Ion.with(VocChatActivity.this).load("https://www.rewards-portal.example/MSPSPLUSWS/" + ContentURL).addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, final JsonObject result) {
                    Utils.hideProgressDialog();
                    try {
                        // The close control first follows the stored preference and is hidden
                        // again below if the thread turns out to be closed.
                        int visibility = preferences.hasVocClose() ? View.VISIBLE : View.GONE;
                        li_close.setVisibility(visibility);
                        JSONObject response = new JSONObject(result.toString());

                        // The raw response is cached before any error check, so offlineVocChat may
                        // later read a stored error response and checks the Error key itself.
                        dbadapter.insertPageJsonTable(response.toString(), ContentURL + ID, "");

                        Utils utils = new Utils(context);
                        boolean Closed = JSONHandler.getBooleanFromJSONObject(response, "Closed");

                        // A closed thread hides both the close control and the send area; an open
                        // one shows the send area.
                        if (Closed) {
                            li_close.setVisibility(View.GONE);
                            sendArea.setVisibility(View.GONE);
                        } else {
                            sendArea.setVisibility(View.VISIBLE);
                        }
                        if (response.has("internetError")) {
                            utils.showAlert(System, getResources().getString(R.string.internetconnectionmessage));
                        } else if (response.has("Error")) {
                            utils.showAlert(System, response.getString("Message"));
                        } else {
                            SendSubmitURl = JSONHandler.getStringFromJSONObject(response, "SubmitActionURL");
                            // The old array is kept aside so its messages can be appended after
                            // the new page.
                            JSONArray previosArr = listItems;
                            listItems = new JSONArray();

                            // New page goes first in reverse order, followed by the messages loaded before
                            JSONArray jsonArrayFromJSONObject = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
                            // Walking Data from its end reverses the page: with earlier messages
                            // [a, b] and Data [p1, p2, p3], the result is [p3, p2, p1, a, b].
                            for (int i = jsonArrayFromJSONObject.length() - 1; i >= 0; i--) {
                                listItems.put(JSONHandler.getJSONObjectFromJSONArray(jsonArrayFromJSONObject, i));
                            }

                            // Earlier messages are rebuilt with only Message, User and Time, so
                            // any other fields they held are not carried over.
                            for (int i = 0; i < previosArr.length(); i++) {
                                JSONObject obj = new JSONObject();
                                JSONObject chatjsonitem = JSONHandler.getJSONObjectFromJSONArray(previosArr, i);
                                obj.put("Message", JSONHandler.getStringFromJSONObject(chatjsonitem, "Message"));
                                obj.put("User", JSONHandler.getStringFromJSONObject(chatjsonitem, "User"));
                                obj.put("Time", JSONHandler.getStringFromJSONObject(chatjsonitem, "Time"));
                                listItems.put(obj);
                            }

                            // Since listItems includes earlier messages, the counter advances
                            // whenever anything is shown, even when this page added no rows.
                            if (listItems.length() == 0) {
                                noRecordsView.setVisibility(View.VISIBLE);
                            } else {
                                pagecount += 1;
                                noRecordsView.setVisibility(View.GONE);
                            }
                            // A new adapter is built because listItems now refers to a different
                            // array than the old adapter holds.
                            vocAdapter = getChatListAdapter();
                            vocList.setAdapter(vocAdapter);
                            Utils.hideProgressDialog();
                        }
                        // Ends the pull-to-refresh indicator after both normal and server-error
                        // responses.
                        vocList.onRefreshComplete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Utils.hideProgressDialog();
                        vocList.onRefreshComplete();
                        utils.showAlert(System, getResources().getString(R.string.internetconnectionmessage));
                    }
                }
            });
        } else {
            offlineVocChat();
        }
    }

    /**
     * Wraps the current listItems array with the incoming-message row layout; loadData and
     * offlineVocChat call it after replacing the array.
     */
    public ChatListAdapter getChatListAdapter() {
        return new ChatListAdapter(context, R.layout.voc_chat_list_item_in, listItems);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                CloseConversation();
                break;

            case R.id.send_button:
                // Empty input is ignored, so nothing is added to the list or sent.
                if (messageText.getText().length() > 0) {
                    messageSendServer();
                }
                break;
        }
    }

    /**
     * The message is appended locally as from "me" at "Just now" before the server is contacted,
     * so it appears at once and stays on screen even when the device is offline or the request
     * fails.
     */
    private void messageSendServer() {
        Utils.hideKeyboard(VocChatActivity.this);
        try {
            JSONObject msgObj = new JSONObject();
            msgObj.put("User", "me");
            msgObj.put("Message", messageText.getText().toString());
            msgObj.put("Time", "Just now");
            // Appending to the same array the adapter holds lets notifyDataSetChanged show the new
            // row without building a new adapter.
            listItems.put(msgObj);
            vocAdapter.notifyDataSetChanged();

        } catch (Exception e) {
        }

        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            Utils.showProgressDialog(context);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            // The text field is read again here; it is cleared only in the callback, so the
            // request carries the same text just shown in the list.
            jsonObject.addProperty("comments", messageText.getText().toString());
            jsonObject.addProperty("id", ID);
            Log.d("requestparams======", "URL===============https://www.rewards-portal.example/MSPSPLUSWS/" + SendSubmitURl);
            // Posts to the submit path taken from the last loaded response, with the same 150
            // second timeout.
            Ion.with(VocChatActivity.this).load("https://www.rewards-portal.example/MSPSPLUSWS/" + SendSubmitURl).addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, final JsonObject result) {
                    try {
                        Log.d("response", result.toString());
                        Utils.hideProgressDialog();
                        JSONObject response = new JSONObject(result.toString());
                        Utils utils = new Utils(context);
                        // A connection error shows the localized NoInternet text, while a server
                        // Error shows the Message the server returned.
                        if (response.has("internetError")) {
                            JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                            utils.showAlert(JSONHandler.getStringFromJSONObject(errorMessage, "NoInternet"));
                        } else if (response.has("Error")) {
                            utils.showAlert(System, response.getString("Message"));
                        }
                        // Input is cleared after any parsed response, error or not, but stays when
                        // the catch block runs.
                        messageText.getText().clear();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Utils.hideProgressDialog();
                        utils.showAlert(System, getResources().getString(R.string.internetconnectionmessage));
                    }
                }
            });
        } else {
            // Offline, the message already added to the list stays there and only the NoInternet
            // alert is shown.
            JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            utils.showAlert(JSONHandler.getStringFromJSONObject(errorMessage, "NoInternet"));
        }
    }

    public void CloseConversation() {
        // Asks for confirmation with the localized CloseConversation text; only the positive
        // choice calls CloseRequestServer.
        JSONObject SystemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
        String CloseConversation = JSONHandler.getStringFromJSONObject(SystemDialogs, "CloseConversation");
        utils.showAlert(System, CloseConversation, new Callbacks() {
            @Override
            public void successCallback() {
                CloseRequestServer();
            }

            @Override
            public void errorCallback() {

            }
        });
    }

    /**
     * Send Close Request
     */
    public void CloseRequestServer() {
        // Same gate as loadData: a live connection and the network mode preference are both
        // required.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            Utils.showProgressDialog(context);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("id", ID);
            // Unlike loading and sending, closing posts to a fixed endpoint rather than a path
            // taken from a response.
            Ion.with(VocChatActivity.this).load("https://www.rewards-portal.example/MSPSPLUSWS//Voc.asmx/CloseVoc").addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, final JsonObject result) {
                    try {
                        Utils.hideProgressDialog();
                        // With no result, the connection message is shown and the callback stops
                        // there.
                        if (result == null) {
                            utils.showAlert(System, getResources().getString(R.string.internetconnectionmessage));
                            return;
                        }
                        JSONObject response = new JSONObject(result.toString());
                        Utils utils = new Utils(context);
                        if (response.has("internetError")) {
                            JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                            utils.showAlert(JSONHandler.getStringFromJSONObject(errorMessage, "NoInternet"));
                        } else if (response.has("Error")) {
                            utils.showAlert(System, response.getString("Message"));
                        } else {
                            // Only a response with neither internetError nor Error closes the
                            // screen.
                            finish();
                        }
                    } catch (NullPointerException ne) {
                        finish();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Utils.hideProgressDialog();
                    }
                }
            });
        } else {
            JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            utils.showAlert(JSONHandler.getStringFromJSONObject(errorMessage, "NoInternet"));
        }
    }

    /**
     * Rebuilds the screen from the last response loadData cached under ContentURL plus ID; with
     * nothing cached, a dialog is shown whose OK button closes the screen.
     */
    public void offlineVocChat() {
        String localResponse = dbadapter.fetchLoginResponse(ContentURL + ID);
        if (localResponse == null) {
            JSONObject SystemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
            com.galsalin.helpers.Utils.showAlertDialog(VocChatActivity.this, System, JSONHandler.getStringFromJSONObject(SystemDialogs, "PageLoading"), new AlertCallbackInterface() {
                @Override
                public void alertSuccessCallback() {
                    finish();
                }

                @Override
                public void alertErrorCallback() {
                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        } else {
            JSONObject response = JSONHandler.convertStringToJSON(localResponse);
            Utils utils = new Utils(VocChatActivity.this);
            // A cached error response only shows its Message; both dialog callbacks are empty, so
            // the screen stays as it is.
            if (response.has("Error")) {
                utils.showAlert(System, JSONHandler.getStringFromJSONObject(response, "Message"), new Callbacks() {
                    @Override
                    public void successCallback() {

                    }

                    @Override
                    public void errorCallback() {

                    }
                });
            } else {

                boolean Closed = JSONHandler.getBooleanFromJSONObject(response, "Closed");
                if (Closed) {
                    li_close.setVisibility(View.GONE);
                    sendArea.setVisibility(View.GONE);
                }
                SendSubmitURl = JSONHandler.getStringFromJSONObject(response, "SubmitActionURL");
                // Unlike the online path, the cached Data array is used as stored, without
                // reversing it or merging in messages already on screen.
                listItems = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
                if (listItems.length() == 0) {
                    noRecordsView.setVisibility(View.VISIBLE);
                } else {
                    // The offline path advances the page counter the same way, so a later online
                    // load asks for the page after the cached one.
                    pagecount += 1;
                    noRecordsView.setVisibility(View.GONE);
                }
                vocAdapter = getChatListAdapter();
                vocList.setAdapter(vocAdapter);
            }
        }
    }

    /**
     * Computes the unread total across all conversations from the cached "voclist" response and
     * shows it in the voc_count badge.
     */
    public void VocCount() {
        // A non-zero bubble count for this thread is stored with insertVocCount before the loop
        // reads read counts back by ID.
        if (BubleCount != 0) {
            dbadapter.insertVocCount(ID, BubleCount, true);
        }
        TextView voc_count = (TextView) findViewById(R.id.voc_count);

        String vocliststring = dbadapter.fetchLoginResponse("voclist");
        // With no cached list, or an empty Data array, the badge is left unchanged.
        if (vocliststring != null) {
            JSONObject vocResponseObject = JSONHandler.convertStringToJSON(vocliststring);
            JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(vocResponseObject, "Data");
            if (Data.length() > 0) {
                int BCount = 0;
                int RCount = 0;
                for (int i = 0; i < Data.length(); i++) {
                    JSONObject myVocsObj = JSONHandler.getJSONObjectFromJSONArray(Data, i);
                    // This local ID shadows the field and names each listed thread in turn.
                    String ID = JSONHandler.getStringFromJSONObject(myVocsObj, "ID");
                    int ReadCount = dbadapter.getVocReadCountById(ID);
                    if (myVocsObj.has("Bubble")) {
                        JSONObject BubbleObj = JSONHandler.getJSONObjectFromJSONObject(myVocsObj, "Bubble");
                        JSONObject bubbleObject = JSONHandler.getJSONObjectFromJSONObject(myVocsObj, "Bubble");
                        // Only entries with a non-empty Bubble object add to both totals, and an
                        // empty Value counts as 0.
                        if (bubbleObject.length() > 0) {
                            String VocBubbleCount = JSONHandler.getStringFromJSONObject(BubbleObj, "Value");
                            BCount += Integer.parseInt(VocBubbleCount.isEmpty() ? "0" : VocBubbleCount);
                            RCount += ReadCount;
                        }
                    } else {
                        // An entry with no Bubble has its stored read count deleted.
                        dbadapter.deleteReadCountByVocId(ID);
                    }
                }
                // Unread equals bubbles minus reads: bubbles 3 and 2 with read counts 3 and 0 give
                // 5 − 3 = 2 shown; zero or less hides the badge with INVISIBLE, which keeps its
                // space in the layout.
                int count = BCount - RCount;
                if (count <= 0) {
                    voc_count.setVisibility(View.INVISIBLE);
                } else {
                    voc_count.setText(""+count);
                    voc_count.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog a pending request opened, so it does not outlive the screen.
        Utils.hideProgressDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }

    /**
     * onCreate inflates whatever layout this returns.
     */
    public int getLayout() {
        return R.layout.voc_detail;
    }
}
