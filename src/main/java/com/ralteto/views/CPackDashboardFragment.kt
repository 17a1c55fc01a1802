/*
 * Shows a dashboard screen bound to CPakViewModel. When its view is created, it styles the menu
 * tab and builds a JSON request from stored preferences. It posts that request with Ion and hands
 * the returned items to the view model. Clicks that the view model emits through two live events
 * open ItemDetailsActivity, with extras that say which details screen to show. The segment-click
 * observer removes both observers before starting the activity, so later taps do nothing until
 * subscribeLiveData runs again.
 */
package com.ralteto.views

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.models.DashboardTargetModelResponse
import com.ralteto.observe
import com.ralteto.utils.TYPE_DETAILS_SEGMENT_FRAGMENT
import com.ralteto.utils.TYPE_PAYMENT_HISTORY_DETAILS_FRAGMENT
import com.ralteto.utils.TYPE_PAYMENT_HISTORY_DETAILS_MORE_FRAGMENT
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.DashboardActivity
import com.selderio.R
import com.selderio.databinding.CpackDashboardFragmentBinding

/**
 * A simple [BaseFragment] subclass.
 * Use the [CPackDashboardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CPackDashboardFragment :
    BaseFragment<CpackDashboardFragmentBinding, CPakViewModel>() {
    
    /**
     * This is set in onViewCreated and stays null until then.
     */
    var preferences: SamsungIncentivePreferences? = null
    
    override fun getLayoutId(): Int {
        
        return R.layout.cpack_dashboard_fragment
    }
    
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }
    
    override fun getViewModel(): Class<CPakViewModel> {
        
        return CPakViewModel::class.java
    }
    
    override fun subscribeLiveData() {
        
        // This opens the details of the tapped segment, sending its title, its bonus code and the
        // segment fragment type. Unsubscribing first stops repeated emissions from launching a
        // second activity.
        viewModelObject?.itemClickLiveEvent?.observe(this) {
            unSubscribeLiveData()
            
            val intent = Intent(activity, ItemDetailsActivity::class.java).apply {
                putExtra("ITEM_TITLE", it.title)
                putExtra("ITEM_CODE", it.bonusCode)
                putExtra("ITEM_FRAGMENT_TYPE", TYPE_DETAILS_SEGMENT_FRAGMENT)
            }
            startActivity(intent)
        }
        
        // Unlike the observer above, this one stays subscribed. A null value means the "more"
        // entry, so it gets an empty payout id and the MORE fragment type. A model gets its
        // payOutID and the single-payment type.
        observe(viewModelObject?.itemPaymentHistoryClickLiveEvent) {
            val intent = Intent(activity, ItemDetailsActivity::class.java).apply {
                putExtra("ITEM_TITLE", "Details")
                putExtra("ITEM_CODE", "")
                putExtra("payoutId", it?.payOutID ?: "")
                putExtra(
                    "ITEM_FRAGMENT_TYPE", if (it != null)
                        TYPE_PAYMENT_HISTORY_DETAILS_FRAGMENT
                    else
                        TYPE_PAYMENT_HISTORY_DETAILS_MORE_FRAGMENT
                )
            }
            startActivity(intent)
        }
    }
    
    /**
     * This drops this fragment's observers on both click events, so no navigation fires until
     * subscribeLiveData is called again.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        
        viewModelObject?.itemClickLiveEvent?.removeObservers(this)
        viewModelObject?.itemPaymentHistoryClickLiveEvent?.removeObservers(this)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // These lines mark the dashboard tab as the active one by colouring its title and
        // indicator. Clearing its click listener means a tap on the current tab does nothing.
        val layoutMenu: RelativeLayout = view.findViewById(R.id.dashboard_menu)
        val txtTitle: TextView = view.findViewById(R.id.txt_dashboard)
        txtTitle.setTextColor(Color.parseColor("#043e95"))
        val imgTabIndicator: ImageView = layoutMenu.findViewById(R.id.imgdash)
        imgTabIndicator.setBackgroundResource(R.drawable.top_blue_dash)
        layoutMenu.setOnClickListener(null)
        
        // Preferences must exist before the request is built, because the dashboard id and every
        // field of the request body come from them.
        preferences = SamsungIncentivePreferences(activity)


        (activity as DashboardActivity?)?.faben(preferences?.getDashboardId() ?: "")

        // This is the request body. A missing preference value is added as a JSON null rather than
        // being left out.
        val `object` = JsonObject()
        `object`.addProperty("language", preferences?.getLanguage())
        `object`.addProperty("country", preferences?.getCountry())
        `object`.addProperty("token", preferences?.getToken())
        `object`.addProperty("userid", preferences?.getUserId())
        `object`.addProperty("dashboardId", preferences?.getDashboardId() ?: null)
        // The body is sent as JSON under a text/plain header with a 150000 ms timeout, and the
        // reply is parsed into DashboardTargetModelResponse.
        Ion.with(this@CPackDashboardFragment)
            .load("https://www.portal.example/MSPSPLUSWS//DashBoard.asmx/GetCpakDashboardDetails")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000)
            .setJsonObjectBody(`object`)
            .`as`(DashboardTargetModelResponse::class.java)
            .setCallback { e, result ->
                if (e != null || result?.responseCode?.equals("500", ignoreCase = true) == true) {
                    // This runs on a transport error or on a responseCode of "500" in any letter
                    // case. It hides the progress indicator and shows the server's message, or the
                    // no-data text when the result or its message is null.
                    viewModelObject?.progressVisibility?.set(false)
                    Utils(context).showAlert(
                        getString(R.string.txt_server_error),
                        result?.responseMessage ?: getString(R.string.no_data_found)
                    )
                }

                // This is reached on success and on failure alike. With a null result it receives
                // null, which leaves the dashboard list empty.
                viewModelObject?.loadDashBoardData(result?.items)

            }

    }
    
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment CPackDashboardFragment.
         */
        @JvmStatic
        fun newInstance(param1: String): CPackDashboardFragment {
            // param1 is stored in the arguments bundle under "title", which Android keeps when it
            // re-creates the fragment.
            return CPackDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString("title", param1)
                }
            }
        }
    }
}
