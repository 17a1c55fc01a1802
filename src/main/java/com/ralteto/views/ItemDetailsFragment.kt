/*
 * Fetches the details for the bonus code in its arguments and hands the parsed response to its
 * view model. On view creation it builds a JSON body from the stored language, country, token and
 * user id plus that code. It then shows a progress dialog and posts the body with Ion. The
 * callback hides the dialog, alerts on an error or a "500" code, and passes any non-null result to
 * loadDashBoardData. The top container is hidden while the search field takes focus and restored
 * by the field's key-down callback.
 */
package com.ralteto.views

import android.content.Context
import android.os.Bundle
import android.view.View
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.models.dashboarddetails.DashboardDetailsResponseModel
import com.ralteto.views.custom.KeyBoardListenerEditText
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentItemDetailsBinding

class ItemDetailsFragment :
    BaseFragment<FragmentItemDetailsBinding, ItemDetailsFragmentViewModel>() {
    override fun getViewModel(): Class<ItemDetailsFragmentViewModel> =
        ItemDetailsFragmentViewModel::class.java
    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getLayoutId(): Int =
        R.layout.fragment_item_details

    override fun subscribeLiveData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val samsungIncentivePreferences = SamsungIncentivePreferences(activity as Context)

        val jsonObject = JsonObject()
        jsonObject.addProperty("language", samsungIncentivePreferences.language)
        jsonObject.addProperty("country", samsungIncentivePreferences.country)
        jsonObject.addProperty("token", samsungIncentivePreferences.token)
        jsonObject.addProperty("userid", samsungIncentivePreferences.userId)
        // ItemDetailsActivity always passes a string here, using "" when its ITEM_CODE extra is
        // missing.
        jsonObject.addProperty("bonusCode", arguments?.getString(ItemDetailsActivity.ITEM_CODE))
        Utils.showProgressDialog(activity)

        // The response is deserialized directly into DashboardDetailsResponseModel, with a timeout
        // of 150000 ms. Hiding the progress dialog comes first in the callback, so it closes on
        // success and failure alike.
        Ion.with(this)
            .load("https://www.samsungstars.com/MSPSPLUSWS//DashBoard.asmx/GetDasboardBonusCodeDetails")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000).setJsonObjectBody(jsonObject).`as`(
                DashboardDetailsResponseModel::class.java
            ).setCallback { error, result ->
                Utils.hideProgressDialog()
                // The code check ignores case, and comparing with true treats a null code as no
                // error. The alert and the load below are independent: a parsed "500" response
                // both alerts and is still loaded.
                if (error != null || result.responseCode?.equals("500", true) == true) {
                    Utils(context).showAlert(getString(R.string.txt_server_error), result?.responseMessage ?: "No data found!")
                }
                if (result != null) {
                    // The safe call drops the result when viewModelObject is null.
                    viewModelObject?.loadDashBoardData(result)
                }
            }

        // Only gaining focus acts here. Losing focus does nothing, so the container comes back
        // only through the key-down listener below.
        viewDataBinding.searchBEditText.setOnFocusChangeListener { _, b ->
            if (b) {
                viewDataBinding.topContiner.visibility = View.GONE
            }
        }
        viewDataBinding.searchBEditText.setOnKeyDownListener(object :
            KeyBoardListenerEditText.OnKeyDownListener {
            // Shows the container again and clears focus, so the next focus gain hides it once
            // more. It then scrolls back to the top over 1000 ms.
            override fun setOnKeyDownListener() {
                viewDataBinding.topContiner.visibility = View.VISIBLE
                viewDataBinding.searchBEditText.clearFocus()
                viewDataBinding.nestedScrollView.smoothScrollTo(0,0,1000)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(itemTitle: String, itemCode: String): ItemDetailsFragment {
            val fragment = ItemDetailsFragment()
            val bundle = Bundle()
            bundle.putString(ItemDetailsActivity.ITEM_TITLE, itemTitle)
            bundle.putString(ItemDetailsActivity.ITEM_CODE, itemCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
