package com;

import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mukesh.tinydb.TinyDB;
import com.ralronor.tinydbKeys.TinyDbKeys;

import java.util.Locale;

/**
 * Base activity of the app's screens: it applies the language chosen in Settings (stored in
 * TinyDB under SELECTED_LANGUAGE) to every activity, hands the notification extras an activity
 * is opened with to {@link #redirectionEventOccurred(Bundle)}, and lets subclasses tag every
 * intent they start in {@link #onNavigationCalled(Intent)}.
 */
public class LanguageBaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(wrapLanguage(newBase));
    }

    /**
     * Returns a context whose configuration uses the stored language, or the context itself when
     * no language has been chosen yet.
     */
    public static Context wrapLanguage(Context context) {
        String language = new TinyDB(context).getString(TinyDbKeys.SELECTED_LANGUAGE);
        if (language == null || language.trim().isEmpty()) {
            return context;
        }
        Locale locale = Locale.forLanguageTag(language.trim().replace('_', '-'));
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (savedInstanceState == null && extras != null) {
            redirectionEventOccurred(extras);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            redirectionEventOccurred(intent.getExtras());
        }
    }

    /**
     * Every activity start goes through here (startActivity ends in startActivityForResult), so
     * subclasses can add extras to each intent they start.
     */
    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        onNavigationCalled(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * The permission that grants reading the user's pictures: READ_MEDIA_IMAGES from Android 13
     * (API 33) on, READ_EXTERNAL_STORAGE before.
     */
    public String readStoragePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Called with each intent this activity is about to start. Does nothing by default.
     */
    public void onNavigationCalled(@Nullable Intent intent) {
    }

    /**
     * Called with the extras the activity was opened with (e.g. from a notification:
     * TO_INBOX_NORMAL / TO_INBOX_PRIVATE). Does nothing by default.
     */
    public void redirectionEventOccurred(@NonNull Bundle bundle) {
    }
}
