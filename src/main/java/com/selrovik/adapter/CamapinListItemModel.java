/*
 * Pairs one item's JSON data with the flag the recycler adapter flips to expand or collapse that
 * item's row.
 */
package com.selrovik.adapter;

import org.json.JSONObject;

public class CamapinListItemModel {
    public boolean isItemSelected = false;
    public JSONObject jsonObject = null;
}
