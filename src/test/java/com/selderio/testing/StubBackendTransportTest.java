package com.selderio.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.ion.Ion;

import org.jsoup.Jsoup;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP clients reach the stub server over TLS under Robolectric, through the hosts
 * file and the trust store of the surefire argLine, with the app's own https URLs: Ion
 * (AndroidAsync), OkHttp (Retrofit), HttpsURLConnection and Jsoup (the splash screen's Play
 * Store page). A plain Application: only the transport is under test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubBackendTransportTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    private static final String UPDATE = "https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/CheckAppUpdate";

    @Test
    public void ionPostsJsonOverTls() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        JsonObject body = new JsonObject();
        body.addProperty("language", "en");
        body.addProperty("appVersion", 2020052852);
        JsonObject r = Ion.with(ctx).load(UPDATE)
                .addHeader("Content-Type", "text/plain")
                .setTimeout(20000)
                .setJsonObjectBody(body)
                .asJsonObject()
                .get(30, TimeUnit.SECONDS);
        assertTrue(r.get("isSuccess").getAsBoolean());
        assertEquals(false, r.getAsJsonObject("data").get("isUpdateAvailable").getAsBoolean());
    }

    @Test
    public void ionGetsForm() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        JsonObject r = Ion.with(ctx).load("https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/Create")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .asJsonObject().get(30, TimeUnit.SECONDS);
        assertEquals("Setting.asmx/Countries", r.get("SubmitActionURL").getAsString());
    }

    @Test
    public void okHttpPostsOverTls() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build();
        Request req = new Request.Builder().url(UPDATE)
                .post(RequestBody.create("{\"appVersion\":2010000000}", MediaType.get("application/json")))
                .build();
        try (Response resp = client.newCall(req).execute()) {
            JsonObject r = JsonParser.parseString(resp.body().string()).getAsJsonObject();
            assertTrue(r.getAsJsonObject("data").get("isUpdateAvailable").getAsBoolean());
        }
    }

    @Test
    public void httpsUrlConnectionAndJsoupReadThePlayStorePage() throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(UPDATE).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"appVersion\":2020052852}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"isSuccess\":true"));
        }
        String version = Jsoup.connect("https://play.google.com/store/apps/details?id=com.selderio")
                .timeout(10000).get().select("div[itemprop=softwareVersion]").first().ownText();
        assertEquals("3.3.3", version);
    }
}
