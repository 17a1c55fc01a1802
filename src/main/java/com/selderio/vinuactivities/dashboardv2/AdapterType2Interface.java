/*
 * Declares a click callback for type-2 items that passes their id and name.
 */
package com.selderio.vinuactivities.dashboardv2;

public interface AdapterType2Interface {
    void onType2ItemClick(String id,String name);
}
