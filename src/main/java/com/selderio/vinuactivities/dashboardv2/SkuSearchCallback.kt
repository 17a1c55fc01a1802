/*
 * Handles the reply to a SKU filter search. It first hides the shared progress dialog, then sorts
 * the reply into three failure cases and one success. A reply with an internetError key, a reply
 * with an Error key, and a null reply each hide the select-all label if there is one, dismiss the
 * activity's HUD and show a generic toast. Otherwise the label is shown and Gson fills the SKU
 * filter adapter.
 */
package com.selderio.vinuactivities.dashboardv2

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.selrovik.helper.JSONHandler
import com.selrovik.helper.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.koushikdutta.async.future.FutureCallback
import com.selderio.R
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_skuSearchFilter
import com.ralronor.modals.dashboardV2.imeiSearchV2.skuSearch.SkuSearchResponseModel

/**
 * selectAll may be null, and every branch checks it first, so callers without a select-all label
 * can pass null.
 */
class SkuSearchCallback internal constructor(
    private val selectAll: TextView?,
    private val activity: ImeiSearchActivityV2,
    private val adapterSkuSearchFilter: Adapter_skuSearchFilter
) : FutureCallback<JsonObject> {
    /**
     * The outcome depends on response alone; the exception argument is never read.
     */
    override fun onCompleted(e: Exception?, response: JsonObject?) {
        Utils.hideProgressDialog()
        Log.e("StoreAnalysisActivity", "response =$response")

        // if response is null then means something went wrong
        if (response != null) {
            // if internet error then show a toast
            val jsonObject = JSONHandler.convertStringToJSON(response.toString())
            if (jsonObject.has("internetError")) {
                // if the key is found
                if (selectAll != null) {
                    selectAll.visibility = View.GONE
                }
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (jsonObject.has("Error")) {
                // if the server returned an error
                if (selectAll != null) {
                    selectAll.visibility = View.GONE
                }
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // making the visibility to visible of the select all text view
                if (selectAll != null) {
                    selectAll.visibility = View.VISIBLE
                }
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }
                // getting the response as sku search response model
                val type = SkuSearchResponseModelType().type
                val skuSearchResponseModel: SkuSearchResponseModel =
                    Gson().fromJson(response.toString(), type) // getting the data

                // passing the response model data to adapter
                adapterSkuSearchFilter.updateData(skuSearchResponseModel.skuData)
            }
        } else {
            // if response is null
            if (selectAll != null) {
                selectAll.visibility = View.GONE
            }
            if (activity.hud1 != null) {
                activity.hud1?.dismiss()
            }
            Toast.makeText(
                activity,
                activity.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
