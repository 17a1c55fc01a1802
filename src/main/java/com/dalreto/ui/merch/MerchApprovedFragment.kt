/*
 * Fetches and shows a list of requests of type VISITED from a remote service, with
 * pull-to-refresh, sorting and search. After the view is created, callService posts the language,
 * country, token and user id from preferences as JSON and passes the parsed items to the view
 * model's loadData. While resumed, the fragment registers as the dashboard activity's search
 * listener, so the activity's menu drives sorting through createSubMenu and onMenuItemClicked, and
 * typed text goes to query. View-model events for refresh, images, location and phone are observed
 * in subscribeLiveData and detached in unSubscribeLiveData.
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
import com.ralteto.openMap
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentMerchApprovedBinding
import com.dalreto.model.MerchScheduleRequestModel
import com.dalreto.ui.activity.ImageFileViewerActivity

class MerchApprovedFragment : BaseFragment<FragmentMerchApprovedBinding, MerchApprovedFragmentViewModel>(),
        OnMerchSearchListener {

    /**
     * Set in onViewCreated; callService reads it, so calling callService before then throws
     * because the lateinit field is uninitialized.
     */
    private lateinit var samsungIncentivePreferences: SamsungIncentivePreferences

    override fun getViewModel(): Class<MerchApprovedFragmentViewModel> {
        return MerchApprovedFragmentViewModel::class.java
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_merch_approved
    }

    companion object {

        @JvmStatic
        fun newInstance(): com.dalreto.ui.merch.MerchApprovedFragment {
            // The Bundle is empty and nothing here reads arguments from it.
            val fragment = com.dalreto.ui.merch.MerchApprovedFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Menu item ids for the sort submenus: the hundreds digit picks the date (1 created, 2
         * scheduled, 3 processed) and the last digit the direction (1 ascending, 2 descending),
         * e.g. 202 is scheduled date descending. createSubMenu and onMenuItemClicked both use
         * them, so they must stay distinct.
         */
        const val ASC_CREATED_DATE = 101
        const val DESC_CREATED_DATE = 102

        const val ASC_SCHED_DATE = 201
        const val DESC_SCHED_DATE = 202

        const val ASC_PRO_DATE = 301
        const val DESC_PRO_DATE = 302
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        samsungIncentivePreferences = SamsungIncentivePreferences(context)

        callService()
        // A pull repeats the same request; the callback clears the refreshing spinner.
        viewDataBinding.swiperefresh.setOnRefreshListener { callService() }
    }

    override fun onResume() {
        super.onResume()
        // Re-registering on every resume makes the dashboard's search and sort callbacks reach
        // this fragment when it becomes visible again, and invalidateOptionsMenu asks the activity
        // to rebuild its options menu.
        if (activity is MerchDashboardActivity) (activity as MerchDashboardActivity).setOnMerchSearchListener(this)

        if (activity is MerchDashboardActivity) (activity as MerchDashboardActivity).invalidateOptionsMenu()
    }

    private fun callService() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language", samsungIncentivePreferences.language)
        jsonObject.addProperty("country", samsungIncentivePreferences.country)
        jsonObject.addProperty("token", samsungIncentivePreferences.token)
        jsonObject.addProperty("userId", samsungIncentivePreferences.userId)
        jsonObject.addProperty("type", "VISITED")

        // Shown once per request and hidden in the callback whether the call succeeds or fails.
        Utils.showProgressDialog(activity)

        // Ion ties the request to this fragment; the timeout is 150000 ms, that is 150 seconds.
        Ion.with(this)
                .load("https://www.incentive-portal.example/MSPSPLUSWS//ShopRegistration.asmx/GetShopRegRequestList")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .`as`(MerchScheduleRequestModel::class.java)
                .setCallback { e, result ->
                    viewDataBinding.swiperefresh.isRefreshing = false
                    Utils.hideProgressDialog()
                    // A result wins over an error; if both are null only the spinner and dialog
                    // are cleared. The toast is skipped when the fragment no longer has a context.
                    if (result != null) {
                        viewModelObject?.loadData(result.item)
                        viewDataBinding.itemsRecyclerView.smoothScrollToPosition(0)
                    } else if (e != null) {
                        context?.let { Toast.makeText(it, getString(R.string.network_connectivity_issue), Toast.LENGTH_LONG).show() }
                    }
                }
    }

    override fun subscribeLiveData() {
        // The view model can ask for a reload through this event, which reuses the same fetch as
        // the swipe gesture.
        observe(viewModelObject?.swipeRefreshEvent) {
            callService()
        }

        observe(viewModelObject?.imagesClickEvent) {
            val intent = Intent(context, ImageFileViewerActivity::class.java)
            // The viewer activity receives the images as a parcelable list under the key
            // "img_array".
            intent.putParcelableArrayListExtra("img_array", it)
            startActivity(intent)
        }

        observe(viewModelObject?.locationClickEvent) {
            context?.openMap(it)
        }

        observe(viewModelObject?.phoneClickEvent) {
            context?.dialPhoneNumber(it)
        }
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // Removes each of the four observers added in subscribeLiveData.
        viewModelObject?.swipeRefreshEvent?.removeObservers(this)
        viewModelObject?.imagesClickEvent?.removeObservers(this)
        viewModelObject?.locationClickEvent?.removeObservers(this)
        viewModelObject?.phoneClickEvent?.removeObservers(this)
    }

    override fun searchCollapsed() {
        // Pull-to-refresh is re-enabled here after searchExpanded turned it off, so a pull during
        // a search does not start a new fetch.
        viewDataBinding.swiperefresh.isEnabled = true;
    }

    override fun onMenuItemClicked(item: MenuItem) {
        // Ids that match none of the six constants are ignored.
        when (item.itemId) {
            ASC_CREATED_DATE -> viewModelObject?.ascCreated()
            DESC_CREATED_DATE -> viewModelObject?.descCreated()
            ASC_SCHED_DATE -> viewModelObject?.ascSchedule()
            DESC_SCHED_DATE -> viewModelObject?.descSchedule()
            ASC_PRO_DATE -> viewModelObject?.ascProcessed()
            DESC_PRO_DATE -> viewModelObject?.descProcessed()
        }
    }

    override fun createSubMenu(subMenu: SubMenu) {
        // Each date gets its own submenu and group id (1, 2, 3), with ASC ordered before DESC.
        val scheduledMenu = subMenu.addSubMenu(getString(R.string.created_date))
        scheduledMenu?.add(1, ASC_CREATED_DATE, 0, "ASC")
        scheduledMenu?.add(1, DESC_CREATED_DATE, 1, "DESC")

        val reportedMenu = subMenu.addSubMenu(getString(R.string.schedule_date))
        reportedMenu?.add(2, ASC_SCHED_DATE, 0, "ASC")
        reportedMenu?.add(2, DESC_SCHED_DATE, 1, "DESC")

        val processedMenu = subMenu.addSubMenu(getString(R.string.proccess_date))
        processedMenu?.add(3, ASC_PRO_DATE, 0, "ASC")
        processedMenu?.add(3, DESC_PRO_DATE, 1, "DESC")
    }

    override fun searchExpanded() {
        viewDataBinding.swiperefresh.isEnabled = false
    }

    override fun query(query: String) {
        // Filtering is left to the view model; the fragment only forwards the text.
        viewModelObject?.search(query)
    }
}
