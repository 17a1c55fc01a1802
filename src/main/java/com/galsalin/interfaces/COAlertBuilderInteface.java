package com.galsalin.interfaces;

/**
 * Components that show an alert of their own (e.g. a drop-down without options) take its texts
 * from the form JSON through this call (CORowPanel.configureAlertDialog).
 */
public interface COAlertBuilderInteface {

    /**
     * @param negative null for an alert without a negative button
     */
    void configureAlertDialog(String title, String message, String positive, String negative);
}
