/*
 * A single callback that takes no arguments and returns nothing.
 */
package com.galsalin.helpers;

public interface GuidDialogActionInterface {
    public void action();
}
