/*
 * Handles the reply to a status filter search. It first hides the shared progress dialog, then
 * sorts the reply into three failure cases and one success. A reply with an internetError key, a
 * reply with an Error key, and a null reply each dismiss the activity's HUD and show a generic
 * toast. On success Gson parses the reply and fills the status adapter. The select-all label is
 * hidden in all four cases.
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
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_statusSearch
import com.ralronor.modals.dashboardV2.imeiSearchV2.statusSearch.ImeiStatusSearchResponseModel

class StatusSearchCallback internal constructor(
    private val selectAll: TextView,
    private val activity: ImeiSearchActivityV2,
    private val adapterStatusSearch: Adapter_statusSearch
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
                // if the server returned an error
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
                // hiding the select all text view
                selectAll.visibility = View.GONE
                if (activity.hud1 != null) {
                    activity.hud1?.dismiss()
                }
                // getting the response as status search response model
                val type = ImeiStatusSearchResponseModelType().type
                val statusSearchResponseModel: ImeiStatusSearchResponseModel =
                    Gson().fromJson(response.toString(), type)

                // passing the response model data to adapter
                adapterStatusSearch.updateData(statusSearchResponseModel.status)
            }
        } else {
            // if response is null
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
