/*
 * Lists shop registration requests fetched from a remote service and lets the user schedule one.
 * The list loads when the view is created, on pull-to-refresh and whenever the view model asks for
 * a refresh. Each load posts the stored language, country, token and user id as JSON, then hands
 * the returned items to the view model, which owns the list, search and sorting. Click events from
 * the view model open an image viewer, a map, the dialer, or a date picker followed by a
 * confirmation that schedules the request. While resumed, the fragment receives search text and
 * sort-menu clicks from the hosting dashboard activity.
 */
package com.dalreto.ui.merch

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.widget.Toast
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.dialPhoneNumber
import com.ralteto.observe
import com.ralteto.openDatePicker
import com.ralteto.openMap
import com.ralteto.showDialog
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentMerchRequestBinding
import com.dalreto.model.FormUploadResponse
import com.dalreto.model.MerchScheduleRequestModel
import com.dalreto.ui.activity.ImageFileViewerActivity

class MerchRequestFragment : BaseFragment<FragmentMerchRequestBinding, MerchRequestFragmentViewModel>(), OnMerchSearchListener {
    companion object {
        /**
         * Item ids used both when building the submenu in createSubMenu and when matching clicks
         * in onMenuItemClicked, so the two must stay in step.
         */
        const val ASC_DATE = 101
        const val DESC_DATE = 102

        @JvmStatic
        fun newInstance() = MerchRequestFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Assigned in onViewCreated before the first callService call, which reads it;
     * scheduleShopRequest builds a fresh instance on each call.
     */
    private lateinit var samsungIncentivePreferences: SamsungIncentivePreferences

    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getLayoutId(): Int =
        R.layout.fragment_merch_request
    override fun getViewModel(): Class<MerchRequestFragmentViewModel> =
        MerchRequestFragmentViewModel::class.java

    /**
     * Registering on every resume means the fragment resumed most recently gets the dashboard's
     * search and menu callbacks. Invalidating the options menu makes the activity rebuild it.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MerchDashboardActivity)?.apply { setOnMerchSearchListener(this@MerchRequestFragment) }
        (getActivity() as? MerchDashboardActivity)?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        samsungIncentivePreferences = SamsungIncentivePreferences(context)
        callService()
        // A pull reloads the same list; the spinner is turned off inside callService's callback.
        viewDataBinding?.swiperefresh?.setOnRefreshListener { callService() }
    }

    /**
     * Each call starts a new request and shows the progress dialog. The timeout of 150000 ms is
     * 150 seconds.
     */
    private fun callService() {
        val jsonParam = JsonObject()
        jsonParam.addProperty("language", samsungIncentivePreferences.language)
        jsonParam.addProperty("country", samsungIncentivePreferences.country)
        jsonParam.addProperty("token", samsungIncentivePreferences.token)
        jsonParam.addProperty("userId", samsungIncentivePreferences.userId)
        jsonParam.addProperty("type", "REQUEST")
        Utils.showProgressDialog(activity)
        Ion.with(this)
                .load("https://api.merch-portal.example/MSPSPLUSWS//ShopRegistration.asmx/GetShopRegRequestList")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonParam)
                .`as`(MerchScheduleRequestModel::class.java).setCallback { _, result ->
                    viewDataBinding?.swiperefresh?.isRefreshing = false
                    // Runs whether or not the request succeeded, so the progress dialog never
                    // stays open. A null result leaves the current list as it is and tells the user.
                    Utils.hideProgressDialog()
                    if (result != null) {
                        // Only the item list from the response is passed on; the view model
                        // decides how it is stored, searched and sorted.
                        viewModelObject?.loadData(result.item)
                    } else {
                        context?.let { Toast.makeText(it, getString(R.string.network_connectivity_issue), Toast.LENGTH_LONG).show() }
                    }
                }
    }

    override fun subscribeLiveData() {
        observe(viewModelObject?.imagesClickEvent) {
            startActivity(Intent(context, ImageFileViewerActivity::class.java).apply { putParcelableArrayListExtra("img_array", it) })
        }
        observe(viewModelObject?.locationClickEvent) {
            context?.openMap(it)
        }
        observe(viewModelObject?.phoneClickEvent) {
            context?.dialPhoneNumber(it)
        }
        // The user first picks a date, then confirms. Only the positive action sends the schedule,
        // and a null shopRegId is sent as an empty string.
        observe(viewModelObject?.scheduleClickedLiveEvent) { item ->
            activity?.openDatePicker { date ->
                // Ask for confirmation before scheduling the request
                activity?.showDialog({ // Positive action
                    scheduleShopRequest(
                        date,
                        item.shopRegId ?: ""
                    )
                }, getString(R.string.are_sure_submit), R.drawable.ic_baseline_info_white, com.limerse.slider.R.color.black,
                    null, getString(R.string.cancel), false, true)
            }
        }
        // Lets the view model trigger the same reload as the pull gesture.
        observe(viewModelObject?.swipeToRefresh) {
            callService()
        }
    }

    /**
     * Removes the observers for the same five events registered in subscribeLiveData, using this
     * fragment as the owner.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        viewModelObject?.imagesClickEvent?.removeObservers(this)
        viewModelObject?.locationClickEvent?.removeObservers(this)
        viewModelObject?.phoneClickEvent?.removeObservers(this)
        viewModelObject?.scheduleClickedLiveEvent?.removeObservers(this)
        viewModelObject?.swipeToRefresh?.removeObservers(this)
    }

    /**
     * Sends the picked date and the request id with the user's credentials. A non-null response
     * shows the server message, or an empty one if it is null, then reloads the list so the change
     * appears. A null response shows the error dialog with empty text and leaves the list as it
     * is.
     */
    fun scheduleShopRequest(date: String, shopRegId: String) {
        samsungIncentivePreferences = SamsungIncentivePreferences(context)
        val jsonParam = JsonObject()
        jsonParam.addProperty("language", samsungIncentivePreferences.language)
        jsonParam.addProperty("country", samsungIncentivePreferences.country)
        jsonParam.addProperty("token", samsungIncentivePreferences.token)
        jsonParam.addProperty("userId", samsungIncentivePreferences.userId)
        jsonParam.addProperty("shop_req_id", shopRegId)
        jsonParam.addProperty("scheduleDate", date)
        Utils.showProgressDialog(activity)

        Ion.with(this)
            .load("https://api.merch-portal.example/MSPSPLUSWS//ShopRegistration.asmx/ShopRegistrationRequest_Schedule")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000)
            .setJsonObjectBody(jsonParam)
            .`as`(FormUploadResponse::class.java).setCallback { _, result ->
                Utils.hideProgressDialog()
                result?.let {
                    showSuccessDialog(it.message ?: "")
                    callService()
                } ?: run {
                    showErrorDialog("")
                }
            }
    }

    /**
     * Together with searchExpanded, keeps pull-to-refresh off while the search view is open and
     * turns it back on when the search view closes.
     */
    override fun searchCollapsed() {
        viewDataBinding?.swiperefresh?.isEnabled = true
    }

    override fun searchExpanded() {
        viewDataBinding?.swiperefresh?.isEnabled = false
    }

    /**
     * Search text goes straight to the view model, which filters the loaded list.
     */
    override fun query(query: String) {
        viewModelObject?.search(query)
    }
    override fun onMenuItemClicked(item: MenuItem) {
        when (item.itemId) {
            ASC_DATE -> {
                viewModelObject?.ascCreated()
            }
            DESC_DATE -> {
                viewModelObject?.descCreated()
            }
        }
    }

    /**
     * Builds a created-date submenu with two items in group 1, whose ids are the ASC_DATE and
     * DESC_DATE constants matched in onMenuItemClicked.
     */
    override fun createSubMenu(subMenu: SubMenu) {
        subMenu.addSubMenu(getString(R.string.created_date))?.apply {
            add(1, ASC_DATE, 0, "ASC")
            add(1, DESC_DATE, 0, "DESC")
        }
    }
}
