/*
 * Wraps one private SharedPreferences file as a process-wide singleton, created lazily in a
 * synchronized getInstance, and stores a single string under the key value.
 */
package com.galsalin.panels;

import android.content.Context;
import android.content.SharedPreferences;

public class UserDefaults {
    private static UserDefaults instance= null;
    public static final String PREF_NAME = "samsung_data";
    private SharedPreferences sh;
    private SharedPreferences.Editor edit;

    private UserDefaults(Context context){
        this.sh = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        edit = sh.edit();
    }

    /**
     * Only the first caller's context opens the preferences; later calls return the same object
     * whatever context they pass.
     */
    public static synchronized UserDefaults getInstance(Context instance){
        if(UserDefaults.instance==null){
            UserDefaults.instance = new UserDefaults(instance);
        }
        return UserDefaults.instance;
    }

    public String getSelectedValue(){
        // Returns an empty string until a value has been stored.
        return sh.getString("value", "");
    }

    public void setSelectedValue(String value){
        // commit writes to storage synchronously before returning, and the one editor made in the
        // constructor is reused for each write.
        edit.putString("value", value).commit();
    }
}
