/*
 * Callback receiving a reference code when a close button is clicked.
 */
package com.selderio.vinuactivities.stockRequestVoc;

public interface VocCloseButtonListener {
    void onCloseButtonClick(String referenceCode);
}
