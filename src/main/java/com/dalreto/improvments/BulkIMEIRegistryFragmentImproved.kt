/*
 * Extends the bulk IMEI registration screen with location tracking, permission handling, a titled
 * toolbar and a file upload that feeds the registration call. When the view is created it asks for
 * fine and coarse location permission. On success it starts the location client and writes each
 * reported latitude and longitude into the preferences, which getLatitude and getLongitude read
 * back. The location observer is detached in onPause and reattached in onResume, and activity
 * results go to the location helper before the base class. Uploads run on the view lifecycle scope
 * behind a progress dialog, and a successful upload's group code is written into the item before
 * insertMultipleImeiRegisrationServer is called.
 */
package com.dalreto.improvments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.selrovik.helper.Utils
import com.ralteto.checkIfGps
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.github.dhaval2404.imagepicker.util.PermissionUtil
import com.google.gson.JsonObject
import com.selderio.BulkIMEIRegistryFragment
import com.selderio.R
import com.selderio.vinuactivities.requestPermission
import com.dalreto.LocationUtility
import com.dalreto.network.ApiHelperImpl
import com.dalreto.network.FileUpload
import com.dalreto.network.RetrofitBuilder
import com.dalreto.network.ResultWrapper
import com.dalreto.network.UploadResponseModel
import com.dalreto.ui.LocationRationDialog

import java.io.File

import kotlinx.coroutines.launch

import org.json.JSONObject

class BulkIMEIRegistryFragmentImproved : BulkIMEIRegistryFragment {

    constructor() : super()
    constructor(titleText: String) : super(titleText) {
    }

    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(activity, LoginActivityImproved::class.java)
    }


    override fun callDashboardIntent() {
        Utils.intentDashboardActivity(activity, DashboardNew::class.java)
    }

    override fun getOnlineLogic() {
        // The server load runs when a connection is reported or when the network mode preference
        // is set; the no-internet toast appears only when both are false.
        if (!cd!!.isConnectingToInternet && !preferences!!.networkMode) {
            Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        } else {
            loadDataFomServer()
        }
    }

    private lateinit var locationUtility: LocationUtility
    private var locationObserver: Observer<Pair<Double, Double>>? = null

    /**
     * Returns the value the location observer last stored; until an update arrives it is whatever
     * the preferences already held.
     */
    override fun getLatitude(): Double {
        return preferences!!.latitude.toDouble()
    }

    override fun getLongitude(): Double {
        return preferences!!.longitude.toDouble()
    }

    /**
     * Stores nothing locally; this override only shows the no-internet toast.
     */
    override fun insertToDB(dataMode: String, imeivalues: Array<String>, dataModes: Array<String>) {
        Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Returns true only when location permission is granted and GPS reports enabled; with no
     * attached context the result is false. Without permission it first issues a request and then
     * checks again.
     */
    override fun checkGPS(): Boolean {

        if (checkPermssion()) {
            // Without a context, let yields null, so neither the toast nor a true result follows.
            val isGPSEnabled = context?.let { checkIfGps(it) }
            if (isGPSEnabled == false) {
                shoGPSMessage()
            }
            return isGPSEnabled == true
        } else {
            context?.let {
                it.requestPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    onSuccess = {},
                    onFailure = {
                        showPermissionMessage()
                    },
                    onDenied = {
                        showPermissionMessage()

                    },
                    onShowRational = { token ->
                        LocationRationDialog(object : LocationRationDialog.OnRationDialogClick {
                            override fun onRationClick() {
                                // Resumes the paused system permission request once the user taps
                                // the rationale dialog; a null token does nothing.
                                token?.continuePermissionRequest()
                            }
                        }).show(childFragmentManager, "RationalDialog")
                    }
                )
            }
            // The onSuccess callback above is empty, so this re-check alone decides whether the
            // GPS test runs; if permission is still missing here, the permission toast is shown
            // and false is returned.
            val isPermtted = checkPermssion()
            if (!isPermtted) showPermissionMessage()
            if (isPermtted) {
                val isGPSEnabled_ = context?.let { checkIfGps(it) }
                if (isGPSEnabled_ == false) {
                    shoGPSMessage()
                }
                return isGPSEnabled_ == true
            }
            return false
        }
    }

    /**
     * This function is used to check whether the location permission
     * has been granted or not.
     *
     * @return an instance of Boolean.
     */
    private fun checkPermssion(): Boolean {
        // A null from let does not equal true, so a detached fragment counts as not permitted.
        return context?.let {
            PermissionUtil.isPermissionGranted(
                it,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } == true
    }


    /**
     * This function is used to show the message of permissions.
     */
    private fun showPermissionMessage() {
        Toast.makeText(
            context,
            getString(R.string.please_allow_permission),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * This function is used to show the message of gps.
     */
    private fun shoGPSMessage() {
        Toast.makeText(context, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a fresh instance with the same title, so a refresh keeps this subclass's overrides.
     */
    override fun getFragmentForRefresh(title: String): Fragment {
        return BulkIMEIRegistryFragmentImproved(title)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentActivity as? DashboardNew)?.fragmentCreatedAction()
        setHasOptionsMenu(true)
        // Set before the permission request because onPause, onResume and onActivityResult use
        // this lateinit field and would throw if it were still unset.
        locationUtility = LocationUtility(parentActivity)
        context?.let {
            it.requestPermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                onSuccess = {
                    locationUtility.startLocationClient {
                        // The callback given to startLocationClient leaves the screen by going
                        // back.
                        activity?.onBackPressed()
                    }
                    this@BulkIMEIRegistryFragmentImproved.view?.let {
                        // Stores each location update in the preferences.
                        val locationObserver = Observer<Pair<Double, Double>> { location ->
                            preferences!!.latitude = location.first
                            preferences!!.longitude = location.second
                        }
                        // Tied to the view lifecycle; removed on pause and added again on resume.
                        this@BulkIMEIRegistryFragmentImproved.locationObserver = locationObserver
                        // Bound to viewLifecycleOwner, so LiveData stops delivering once the view
                        // is destroyed.
                        locationUtility.currentLocation.observe(viewLifecycleOwner, locationObserver)
                    }

                },
                onFailure = {
                    showPermissionMessage()
                    activity?.onBackPressed()
                },
                onDenied = {
                    showPermissionMessage()
                    activity?.onBackPressed()

                }
            )
        }


    }

    override fun onPause() {
        super.onPause()
        // removeObservers drops every observer registered under this owner, not only
        // locationObserver.
        locationUtility.currentLocation.removeObservers(viewLifecycleOwner)

    }

    override fun onResume() {
        super.onResume()
        // locationObserver stays null until permission succeeds, so a resume before that adds
        // nothing; afterwards the same observer instance is added again.
        locationObserver?.let { locationUtility.currentLocation.observe(viewLifecycleOwner, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper sees the result first, then the base class handles it as usual.
        locationUtility.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun getForm(obj: JSONObject): Form {
        return FormBuilder.buildFormImproved(activity, obj, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        (parentActivity as? DashboardNew)?.fragmentDestroyAction(title ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar is looked up in the view built by the base class; if it is absent, the title
        // and back handling are skipped.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (view?.findViewById(R.id.toolBar) as Toolbar?)?.apply {
            this.title = this@BulkIMEIRegistryFragmentImproved.title
            // The navigation icon acts like the system back button.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        return view
    }

    /**
     * Treats asString as a file path and uploads that file along with the country, user id and
     * token read from the preferences.
     */
    override fun uploadFile(item: JsonObject, asString: String) {
        val file_ = File(asString)
        FileUpload().apply {
            fileName = file_.name
            file = file_
            country = preferences!!.country
            userId = preferences!!.userId
            token = preferences!!.token
        }.let {
            ApiHelperImpl(RetrofitBuilder.apiService).apply {
                // Shown before the coroutine starts and hidden as soon as the call returns,
                // whatever the result.
                Utils.showProgressDialog(activity)
                // Tied to the view lifecycle, so the upload coroutine is cancelled if the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val callback = uploadIMEIFiles(it)
                    Utils.hideProgressDialog()
                    // NetworkError shows a toast. Any other result that is not Success falls into
                    // the empty else branch and is ignored.
                    when (callback) {
                        is ResultWrapper.NetworkError -> {
                            Toast.makeText(
                                context,
                                getString(R.string.not_stable_network),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is ResultWrapper.Success -> {
                            // Only items whose Data object already has a barcodeimg property get
                            // it replaced with the returned groupCode; other items are sent
                            // unchanged.
                            if (item.getAsJsonObject("Data").has("barcodeimg")) {
                                item.getAsJsonObject("Data")
                                    .addProperty("barcodeimg", (callback.value as UploadResponseModel).groupCode)
                            }
                            insertMultipleImeiRegisrationServer(item)
                        }
                        else -> {
                        }
                    }
                }

            }
        }

    }

    override fun initView() {
    }

    override fun getLayout(): Int {
        // Layout resource id handed to the base class.
        return R.layout.imeiactivity_imporved
    }

}
