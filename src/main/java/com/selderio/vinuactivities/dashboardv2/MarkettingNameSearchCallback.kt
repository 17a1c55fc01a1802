/*
 * Handles the reply to a marketing-name filter search. It first hides the shared progress dialog,
 * then sorts the reply into three failure cases and one success. A reply with an internetError
 * key, a reply with an Error key, and a null reply each hide the select-all label, dismiss the
 * activity's HUD and show a generic toast. Otherwise the label is shown and Gson fills the filter
 * adapter.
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
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_markettingNameSearchFilter
import com.ralronor.modals.dashboardV2.imeiSearchV2.markettingNameSearch.MarkettingNameSearchResponseModel

class MarkettingNameSearchCallback internal constructor(
    private val selectAll: TextView,
    private val activity: ImeiSearchActivityV2,
    private val adapterMarkettingNameSearchFilter: Adapter_markettingNameSearchFilter
) : FutureCallback<JsonObject> {
    /**
     * The outcome depends on response alone; the exception argument is never read.
     */
    override fun onCompleted(e: Exception?, response: JsonObject?) {
        Utils.hideProgressDialog()
        Log.e("StoreAnalysisActivity", "response =$response")

        // Handling response for marketing name search.
        if (response != null) {
            // The reply is turned back into a string and parsed as JSON only to test for the error
            // keys. On success Gson parses the same string again.
            val jsonObject = JSONHandler.convertStringToJSON(response.toString())
            if (jsonObject.has("internetError")) {
                // Internet error handling.
                selectAll.visibility = View.GONE
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (jsonObject.has("Error")) {
                // General error handling.
                selectAll.visibility = View.GONE
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Successful response, parse and update the UI.
                selectAll.visibility = View.VISIBLE
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }

                // Parsing the response using GSON.
                val type = MarkettingNameSearchResponseModelType().type
                val markettingNameSearchResponseModel: MarkettingNameSearchResponseModel =
                    Gson().fromJson(response.toString(), type)

                // Updating adapter with the new data.
                adapterMarkettingNameSearchFilter.updateData(markettingNameSearchResponseModel.marketingNamedata)
            }
        } else {
            // If response is null, handle as a general error.
            selectAll.visibility = View.GONE
            if (activity.hud1 != null) {
                activity.hud1?.dismiss()
            }
            Toast.makeText(
                activity,
                activity.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
