/*
 * Shows the shop registration requests of type SCHEDULED that are waiting for approval, and lets
 * the user sort, search, reschedule, review, view images, open maps and dial numbers. The fragment
 * calls `callService`, which posts the user's stored credentials to a web service and hands the
 * returned items to the view model through `loadData`. The view model reports user taps as
 * LiveData events, and `subscribeLiveData` turns each event into a screen, dialog or request.
 * Location updates write the device latitude and longitude into the preferences, and the review
 * check later reads them back. The sort IDs tie `createSubMenu` to `onMenuItemClicked`.
 */
package com.dalreto.ui.merch

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.checkIfGps
import com.ralteto.dialPhoneNumber
import com.ralteto.observe
import com.ralteto.openDatePicker
import com.ralteto.openMap
import com.ralteto.showDialog
import com.google.gson.JsonObject
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentMerchToApproveBinding
import com.dalreto.LocationUtility
import com.dalreto.model.FormUploadResponse
import com.dalreto.model.MerchScheduleRequestModel
import com.dalreto.model.MerchSchedulrForm
import com.dalreto.model.Upload
import com.dalreto.ui.activity.ImageFileViewerActivity
import com.dalreto.ui.activity.ShopRegistrationModuleActivity

/**
 * Implements `OnMerchSearchListener` so the dashboard activity can send search and sort-menu
 * actions here.
 */
class MerchToApprovedFragment : BaseFragment<FragmentMerchToApproveBinding, MerchToApproveFragmentViewModel>(),OnMerchSearchListener {


    /**
     * Stays null when no activity is attached at view creation, so every use goes through a
     * null-safe call.
     */
    private var locationUtil: LocationUtility? = null
    /**
     * Set in `onViewCreated`; `callService` reads it, so requests can only run after the view
     * exists.
     */
    private lateinit var samsungIncentivePreferences: SamsungIncentivePreferences

    companion object {
        @JvmStatic
        fun newInstance() = MerchToApprovedFragment().apply { arguments = Bundle() }
        /**
         * Menu item IDs: the hundreds digit picks the field (1 created, 2 schedule) and the units
         * digit picks the direction (1 ascending, 2 descending).
         */
        const val ASC_CREATED_DATE =101
        const val DESC_CREATED_DATE =102
        const val ASC_SCHED_DATE =201
        const val DESC_SCHED_DATE =202
    }

    override fun getViewModel(): Class<MerchToApproveFragmentViewModel> =
        MerchToApproveFragmentViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_merch_to_approve

    /**
     * Binds the view model to the layout's `viewModel` variable.
     */
    override fun getBindingVariable(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        samsungIncentivePreferences = SamsungIncentivePreferences(context)
        // Pull-to-refresh sends the same list request again, and the callback clears the spinner.
        viewDataBinding.swiperefresh.setOnRefreshListener {
            callService()
        }

        // `LocationUtility` needs an `AppCompatActivity`, and this cast throws if the host
        // activity is any other type.
        locationUtil = activity?.let { LocationUtility(it as AppCompatActivity) }




    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so returning from the registration screen shows fresh
        // data.
        callService()
        locationUtil?.startLocationClient()
        // Keeps the stored coordinates current, and the review distance check reads them.
        locationUtil?.currentLocation?.observe(
            this,
            Observer { pair: Pair<Double, Double> ->
                samsungIncentivePreferences.latitude=pair.first
                samsungIncentivePreferences.longitude=pair.second
            }
        )

        (activity as? MerchDashboardActivity)?.setOnMerchSearchListener(this)
        (activity as? MerchDashboardActivity)?.invalidateOptionsMenu()
    }


    override fun onMenuItemClicked(item: MenuItem) {
        // IDs that match no constant are ignored.
        when(item.itemId){
            ASC_CREATED_DATE->{
                viewModelObject?.ascCreated()
            }
            DESC_CREATED_DATE->{
                viewModelObject?.descCreated()
            }
            ASC_SCHED_DATE->{
                viewModelObject?.ascSchedule()

            }
            DESC_SCHED_DATE->{
                viewModelObject?.descSchedule()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the observers stops location writes once the fragment is gone; `onResume` adds
        // them again.
        locationUtil?.currentLocation?.removeObservers(this)
    }
    override fun onPause() {
        super.onPause()
        // Location updates stop writing to the preferences while the fragment is paused.
        locationUtil?.currentLocation?.removeObservers(this)
    }


    private fun callService() {
        var obj = JsonObject()
        obj.addProperty("language",   samsungIncentivePreferences.language)
        obj.addProperty("country",    samsungIncentivePreferences.country)
        obj.addProperty("token",      samsungIncentivePreferences.token)
        obj.addProperty("userId",     samsungIncentivePreferences.userId)
        // The request type is fixed, so only scheduled requests are listed.
        obj.addProperty("type", "SCHEDULED")

        // The dialog is hidden in the callback on both success and failure.
        Utils.showProgressDialog(activity)
        // Timeout is 1000 * 150 = 150,000 ms (150 s). On failure the model is null, so the list
        // keeps its old data and a message is shown; the spinner and progress dialog are cleared.
        Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//ShopRegistration.asmx/GetShopRegRequestList")
                .addHeader("Content-Type", "text/plain").setTimeout(1000 * 150).setJsonObjectBody(obj)
                .`as`(MerchScheduleRequestModel::class.java)
                .setCallback(FutureCallback { e, model ->
                    viewDataBinding.swiperefresh.isRefreshing = false
                    Utils.hideProgressDialog()

                    if (model != null) {
                        // Hands the response items to the view model, which holds the list and
                        // applies sorting and search.
                        viewModelObject?.loadData(model.item)
                    } else {
                        context?.let { Toast.makeText(it, getString(R.string.network_connectivity_issue), Toast.LENGTH_LONG).show() }
                    }
                })
    }



    override fun subscribeLiveData() {
        // Writes the coordinates through a fresh preferences instance; the `onResume` observer
        // writes the same keys.
        observe(this, locationUtil?.currentLocation) { pair: Pair<Double, Double> ->
            val samsungIncentivePreferences: SamsungIncentivePreferences =
                SamsungIncentivePreferences(activity)
            samsungIncentivePreferences.latitude=pair.first
            samsungIncentivePreferences.longitude=pair.second
        }

        // A refresh event from the view model reloads the list the same way a swipe does.
        observe(this, viewModelObject?.swipeRefresh){
            callService()
        }

        // Opens the image viewer with the uploads passed under the key `img_array`.
        observe(this, viewModelObject?.imagesClickEvent) { imgArrayList: ArrayList<Upload> ->
                val intent = Intent(context, ImageFileViewerActivity::class.java)
                intent.putParcelableArrayListExtra("img_array", imgArrayList)
                startActivity(intent)
            }


        // Rescheduling runs in three steps: date picker, then a confirmation dialog, then
        // `scheduleShopRequest`. A null `shopRegId` is sent as an empty string.
        observe(this, viewModelObject?.onRescheduleClicked) { schedForm: MerchSchedulrForm
            ->

            activity?.let {
                it.openDatePicker(
                    onSelected = {dateSelected->
                        activity?.let {
                            it.showDialog({
                                scheduleShopRequest(dateSelected, schedForm.shopRegId ?: "")
                            }, getString(R.string.are_sure_submit), R.drawable.ic_baseline_info_white,
                                bannerColor = com.limerse.slider.R.color.black,
                                cancelButtonText = getString(R.string.cancel),
                                cancelTouchOutside = true)

                        }
                    })
            }

        }

      // A review opens only when GPS is on and the stored device position is within 200 m of the
      // store.
      observe(this, viewModelObject?.onReviewClicked){
          val localActivity = context

          if(localActivity != null && checkIfGps(localActivity)){
              locationUtil?.startLocationClient()


              val shopLoc = Location("gps")
              shopLoc.latitude = samsungIncentivePreferences.latitude
              shopLoc.longitude = samsungIncentivePreferences.longitude
              val loc = Location("gps")
              try {
              // `storeLocation` is read as "lat,lng", so "12.5,77.6" gives 12.5 and 77.6. A null
              // location gives 0.0 for both, and a value with no comma throws at `get(1)` after
              // the latitude is already set.
              loc.latitude = it.storeLocation?.split(",")?.get(0)?.toDouble() ?: 0.0
              loc.longitude = it.storeLocation?.split(",")?.get(1)?.toDouble() ?: 0.0
              }catch (e: Exception){
                  // Malformed store location keeps whatever was parsed so far
              }

              // `distanceTo` returns meters. For example, 150 m opens the registration screen,
              // while 250 m only shows a toast.
              val distance = shopLoc.distanceTo(loc)

              if (distance <=200f) {
                  // Opens the registration screen in update mode for this request's ID.
                  val i = Intent(localActivity, ShopRegistrationModuleActivity::class.java)
                  i.putExtra("SUBMIT_TYPE", "update")
                  i.putExtra("REQUEST_KEY", it.shopRegId)
                  startActivity(i)


              } else {
                  Toast.makeText(localActivity, getString(R.string.rview_must_be_done), Toast.LENGTH_SHORT).show()
              }

          }else{
              Toast.makeText(context, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
          }
      }
        // Opens the map helper with the value from the event.
        observe(this, viewModelObject?.locationClickEvent){
            context?.let { ctx ->
                ctx.openMap(it)
            }

        }
        // Passes the event value to the dialer helper.
        observe(this, viewModelObject?.phoneClickEvent){
            context?.let { ctx ->
                ctx.dialPhoneNumber(it)
            }

        }
    }

    /**
     * Removes every view-model event observer added in `subscribeLiveData`.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        viewModelObject?.swipeRefresh?.removeObservers(this)
        viewModelObject?.imagesClickEvent?.removeObservers(this)
        viewModelObject?.onRescheduleClicked?.removeObservers(this)
        viewModelObject?.onReviewClicked?.removeObservers(this)
        viewModelObject?.locationClickEvent?.removeObservers(this)
        viewModelObject?.phoneClickEvent?.removeObservers(this)
    }
    /**
     * Posts the chosen date and request ID. Success shows the server message, or an empty string
     * if there is none, and a null response shows the error dialog. The list is not reloaded here.
     */
    private fun scheduleShopRequest(dateStr: String, shopreqId: String) {
        // Reloads the preferences from the current context before reading the credentials.
        samsungIncentivePreferences= SamsungIncentivePreferences(context)
        var obj = JsonObject()
        obj.addProperty("language", samsungIncentivePreferences.language)
        obj.addProperty("country", samsungIncentivePreferences.country)
        obj.addProperty("token", samsungIncentivePreferences.token)
        obj.addProperty("userId", samsungIncentivePreferences.userId)
        obj.addProperty("shop_req_id", shopreqId)
        obj.addProperty("scheduleDate", dateStr)

        Utils.showProgressDialog(activity)
        Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//ShopRegistration.asmx/ShopRegistrationRequest_Schedule")
                .addHeader("Content-Type", "text/plain").setTimeout(1000 * 150).setJsonObjectBody(obj)
                .`as`(FormUploadResponse::class.java)
                .setCallback(FutureCallback { e, formUploadModel ->
                    Utils.hideProgressDialog()
                    if (formUploadModel != null) {
                        showSuccessDialog(formUploadModel.message?:"")
                    } else {
                        showErrorDialog("")
                    }
                })
    }

    override fun searchCollapsed() {
        // Pull-to-refresh comes back once search closes.
        viewDataBinding.swiperefresh.isEnabled = true
    }

    override fun searchExpanded() {
        // Swipe-to-refresh is disabled while search is open, so a swipe cannot reload the list
        // during filtering.
        viewDataBinding.swiperefresh.isEnabled = false
    }

    override fun query(query: String) {
        // Filtering is done by the view model on the list it already holds.
        viewModelObject?.search(query)
    }

    override fun createSubMenu(menu: SubMenu) {
        var subMenu: SubMenu?
        subMenu=menu.addSubMenu(getString(R.string.created_date))
        subMenu?.add(1, ASC_CREATED_DATE, 0, "ASC")
        subMenu?.add(1, DESC_CREATED_DATE, 1, "DESC")
        subMenu=menu.addSubMenu(getString(R.string.schedule_date))
        subMenu?.add(1, ASC_SCHED_DATE, 0, "ASC")
        subMenu?.add(1, DESC_SCHED_DATE, 1, "DESC")

    }

}
