package com.selrovik.interfaces;

/**
 * Buttons of an alert shown by com.selrovik.helper.Utils.showAlert: the positive button calls
 * successCallback, the negative one errorCallback.
 */
public interface Callbacks {

    void successCallback();

    void errorCallback();
}
