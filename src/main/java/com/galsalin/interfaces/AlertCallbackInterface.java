package com.galsalin.interfaces;

/**
 * Buttons of an alert shown by com.galsalin.helpers.Utils: the positive button calls
 * alertSuccessCallback, the negative one alertErrorCallback.
 */
public interface AlertCallbackInterface {

    void alertSuccessCallback();

    void alertErrorCallback();
}
