/*
 * Sends one JSON object as the body of an HTTP POST and returns the server's reply parsed as a
 * JSONObject. The URL and body are fixed at construction. Each execute call creates its own
 * DefaultHttpClient and shuts it down afterwards, so nothing is shared between calls. Network
 * failures and other exceptions do not propagate: they come back as an object with error set to
 * true and a message.
 */
package com.galsalin.helpers;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PostCall {
    String postHref;
    JSONObject httpPostParams;

    public PostCall(String postHref, JSONObject httpPostParams) {
        this.postHref = postHref;
        this.httpPostParams = httpPostParams;
    }


    /**
     * Blocks until the whole response is read, so it must run off the main thread; on the main
     * thread Android throws NetworkOnMainThreadException, which the last catch turns into an error
     * object.
     */
    public JSONObject execute() throws JSONException {
        HttpClient client = new DefaultHttpClient();
        BufferedReader rd = null;
        HttpPost mPostRequest = new HttpPost(postHref);
        mPostRequest.setHeader("Accept", "application/json");
        String str;
        try {
            str = httpPostParams.toString();
            StringEntity se = new StringEntity(str, "UTF-8");
            mPostRequest.setHeader("Content-Type", "application/json");

            mPostRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");

            // Sends only the language code of the device locale, e.g. "en", without a country.
            mPostRequest.addHeader("Accept-Language", Locale.getDefault().getLanguage());

            mPostRequest.setEntity(se);
            HttpResponse mPostResponse = client.execute(mPostRequest);
            rd = new BufferedReader(new InputStreamReader(mPostResponse.getEntity().getContent(), "UTF-8"));

            StringBuilder sbuilder = new StringBuilder();

            String readingLine;

            // Lines are rejoined with newlines and parsed as one string; line breaks between JSON
            // tokens do not affect parsing.
            while ((readingLine = rd.readLine()) != null) {
                sbuilder.append(readingLine).append("\n");
            }
            Log.e("server_response", "http entity = " + sbuilder);
            JSONTokener tokener = new JSONTokener(sbuilder.toString());
            // A reply that is not a JSON object throws JSONException here, which the generic catch
            // below turns into an error object carrying the exception text.
            return new JSONObject(tokener);
        } catch (ClientProtocolException e) {
            return new JSONObject("{\"error\":true,\"message\":\"Internet problem\"}");
        } catch (IOException e) {
            return new JSONObject("{\"error\":true,\"message\":\"Internet problem\"}");
        }
        catch (Exception e) {
            e.printStackTrace();
            return new JSONObject("{\"error\":true,\"message\":"+JSONObject.quote(e.toString())+"}");
        }
        finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException ignored) {
                }
            }
            client.getConnectionManager().shutdown();
        }

    }

}
