package com.galsalin.interfaces;

import android.content.Intent;

import com.galsalin.helpers.CallbackBuilder;

/**
 * Contract of every form field component that CORowPanel builds by reflection and then drives
 * through these calls (name, title, value, validation, enabling, callbacks, activity results).
 */
public interface COCompontentInterface {

    void setName(String name);

    String getName();

    void setTitle(String title);

    String getTitle();

    String getHint();

    void applyDirection();

    void setValue(String value);

    String getValue();

    /**
     * @param showError true while saving: the component may then load its error message
     */
    boolean isFieldValid(boolean showError);

    void enableField(boolean enable);

    String getErrorMsg();

    void setCallbacks(CallbackBuilder callbacks);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
