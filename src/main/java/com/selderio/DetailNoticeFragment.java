/*
 * Displays a single notice passed as JSON in the "listdata" intent extra. The header gets the
 * localized "Notice" label and an icon chosen by the system preference, three text views get
 * Title, Text1 and Text2, and a WebView shows either the remote ContentURL or Text1 as HTML.
 * onCreate finishes by recording the notice ID through markAsRead.
 */
package com.selderio;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanguageBaseActivity;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.Config;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows one notice (an activity, despite its name). It is opened from the notice list and from
 * notice notifications with the notice JSON in the extra "listdata" (ID, Title, Text1, Text2,
 * ContentURL). The notice is marked as read, which lowers the notice badge.
 */
public class DetailNoticeFragment extends LanguageBaseActivity implements View.OnClickListener {

    SamsungIncentivePreferences preferences;
    DatabaseAdapter dbadapter;
    ConnectionDetector cd;
    /**
     * Localized UI strings parsed from the stored language JSON; only the "Notice" key is read on
     * this screen.
     */
    JSONObject LaguageMessages;
    JSONObject notice;

    public int getLayout() {
        return R.layout.detailnoticefragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        dbadapter = new DatabaseAdapter(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        notice = JSONHandler.convertStringToJSON(getIntent().getStringExtra("listdata"));

        String title = JSONHandler.getStringFromJSONObject(notice, "Title");
        setTitle(title);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        // The header views are null-checked because the layout may lack them, but the three detail
        // text views below are cast and used directly, so the layout must contain them.
        if (titleText != null) {
            titleText.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Notice"));
        }
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        ImageView imgSystem = (ImageView) findViewById(R.id.system_icon);
        if (imgSystem != null) {
            // A system value of "puan" in any letter case selects the puan icon; every other value
            // selects the star icon.
            imgSystem.setBackgroundResource(preferences.getSystem().equalsIgnoreCase("puan") ? R.drawable.samsungpuan : R.drawable.samsungstar);
        }

        ((TextView) findViewById(R.id.txt_detailnoticefragment_title)).setText(title);
        ((TextView) findViewById(R.id.txt_detailnoticefragment_subtitle)).setText(JSONHandler.getStringFromJSONObject(notice, "Text1"));
        ((TextView) findViewById(R.id.txt_detailnoticefragment_date)).setText(JSONHandler.getStringFromJSONObject(notice, "Text2"));

        WebView webView = (WebView) findViewById(R.id.wv_detailnoticefragment);
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        String contentUrl = JSONHandler.getStringFromJSONObject(notice, "ContentURL");
        // Remote content needs all three conditions: a non-empty ContentURL, a live connection and
        // the network-mode preference switched on; otherwise Text1 is rendered locally.
        if (!contentUrl.isEmpty() && cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            // Values starting with "http" (https included) are used as is; anything else is
            // treated as relative, so "/n/7" becomes Config.BASE_SERVICE_URL + "/n/7".
            webView.loadUrl(contentUrl.startsWith("http") ? contentUrl : Config.BASE_SERVICE_URL + contentUrl);
        } else {
            // Text1 is treated as HTML here, while the subtitle view above shows the same value as
            // plain text.
            webView.loadDataWithBaseURL(null, JSONHandler.getStringFromJSONObject(notice, "Text1"), "text/html", "UTF-8", null);
        }

        // This runs on every open, including reopening an already seen notice; markAsRead skips
        // IDs that are already stored.
        markAsRead(JSONHandler.getStringFromJSONObject(notice, "ID"));
    }

    /**
     * Records the notice in "noticecount" once; the badges count the notices not recorded there.
     */
    private void markAsRead(String id) {
        // A notice without an ID cannot be matched later, so nothing is recorded.
        if (id.isEmpty()) {
            return;
        }
        // Linear scan of all stored IDs with a case-insensitive match, so "A1" and "a1" count as
        // the same notice and only one row is inserted.
        ArrayList<String> seen = dbadapter.getNoticeID("noticecount");
        for (String seenId : seen) {
            if (id.equalsIgnoreCase(seenId)) {
                return;
            }
        }
        dbadapter.insertNoticeCount(id, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // Closes this activity and returns to whichever screen launched it.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause, so CustomFont receives one resume and one pause
        // notification per visible period.
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }
}
