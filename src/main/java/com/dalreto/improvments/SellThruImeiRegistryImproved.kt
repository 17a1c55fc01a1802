/*
 * A screen for registering IMEI sell-through data that swaps in its own layout, form builder,
 * navigation targets and upload path, and adds location tracking. When the view is created it asks
 * for fine and coarse location permission. Once permission is granted it starts the location
 * client and observes the current location, writing each fix into preferences, which getLatitude
 * and getLongitude read back. The observer is kept in a field so that onPause can detach it and
 * onResume can attach it again. uploadFile sends a file, then puts the returned group code into
 * the item before passing the item on to insertMultipleImeiRegisrationServer.
 */
package com.dalreto.improvments

import android.Manifest
import android.annotation.SuppressLint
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
import com.selderio.R
import com.selderio.SellThruImeiRegistry
import com.selderio.vinuactivities.requestPermission
import com.dalreto.LocationUtility
import com.dalreto.network.ApiHelperImpl
import com.dalreto.network.FileUpload
import com.dalreto.network.ResultWrapper
import com.dalreto.network.RetrofitBuilder
import com.dalreto.ui.LocationRationDialog
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

class SellThruImeiRegistryImproved : SellThruImeiRegistry {
    /**
     * Assigned in onViewCreated. onActivityResult, onPause and onResume read it, so none of them
     * may run before the view exists.
     */
    private lateinit var locationUtility: LocationUtility
    /**
     * Stays null until permission is granted, so onResume attaches nothing if permission was never
     * given.
     */
    private var locationObserver: Observer<Pair<Double, Double>>? = null

    constructor() : super()

    constructor(titleText: String) : super(titleText)

    override fun getLayout(): Int {
        return R.layout.imeiactivity_imporved
    }

    override fun initView() {
    }

    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(activity, LoginActivityImproved::class.java)
    }

    override fun insertToDb(imeivalues: Array<String?>?, dataMode: String?, dataModes: Array<String?>?) {
        Toast.makeText(context, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
    }

    override fun getFormBuilder(obj: JSONObject?): Form {
        return FormBuilder.buildFormImproved(activity, obj, null)
    }

    override fun getDashboardIntent() {
        Utils.intentDashboardActivity(activity, DashboardNew::class.java)
    }

    override fun getFragmentForRefresh(title: String): Fragment {
        return SellThruImeiRegistryImproved(title)
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it needs the host activity. A DashboardNew host, if there is one, is
        // then told that the fragment was created.
        locationUtility = LocationUtility(activity)
        (activity as? DashboardNew)?.fragmentCreatedAction()
        setHasOptionsMenu(true)
        // On denial or a denied rationale, the user sees a toast and the screen is closed through
        // back navigation. On rationale, a dialog is shown whose click continues the request.
        context?.requestPermission(
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onGranted = {
                locationUtility.startLocationClient(onDenied = {
                    activity?.onBackPressed()
                })
                locationUtility.currentLocation.observe(viewLifecycleOwner, Observer<Pair<Double, Double>> {
                    // Kept in preferences so getLatitude and getLongitude return the last received
                    // fix. Removed on pause and added again on resume.
                    preferences.latitude = it.first
                    preferences.longitude = it.second
                }.also { locationObserver = it })
            },
            onRational = {
                LocationRationDialog(object : LocationRationDialog.OnRationDialogClick {
                    override fun onRationClick() {
                        // When the request handle is null, the click does nothing.
                        it?.continuePermissionRequest()
                    }
                }).show(childFragmentManager, "RationalDialog")
            },
            onDeny = {
                showPermissionMessage()
                activity?.onBackPressed()
            },
            onRationDenied = {
                showPermissionMessage()
                activity?.onBackPressed()
            }
        )
    }

    override fun getOnlineLogic() {
        // Loads only when the device is online and the networkMode preference is true. Otherwise
        // it shows the unstable-network toast.
        if (cd.isConnectingToInternet && preferences.networkMode) {
            loadDataFomServer()
        } else Toast.makeText(activity, getString(R.string.not_stable_network), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The location utility sees the result first, then the base class handles it.
        locationUtility.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns the last fix stored by the observer, or whatever preferences held before the first
     * fix arrived.
     */
    override fun getLongitude(): Double = preferences.longitude

    /**
     * Returns true only when permission is held and checkIfGps reports true. For example, with
     * permission granted and GPS off, it shows the GPS toast and returns false. With a null
     * context, the result stays false.
     */
    override fun checkGpsAndPermssion(): Boolean {
        var bool = false
        if (checkPermssion()) {
            val gpsResult = context?.let { checkIfGps(it) }
            if (gpsResult != null){
                if (!gpsResult){
                    shoGPSMessage()
                }
                bool = gpsResult
            }
        } else {
            // onGranted does nothing here. The lines below read the permission state again.
            context?.requestPermission(
                permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                onGranted = {}, onRational = {
                    LocationRationDialog(object : LocationRationDialog.OnRationDialogClick {
                        override fun onRationClick() {
                            it?.continuePermissionRequest()
                        }
                    }).show(childFragmentManager, "RationalDialog")
                }, onDeny = {
                    showPermissionMessage()
                }, onRationDenied = {
                    showPermissionMessage()
                }
            )

            val result = checkPermssion()
            showPermissionMessage()
            if (result){
                val gpsResult = context?.let { checkIfGps(it) }
                if (gpsResult != null){
                    if (!gpsResult){
                        shoGPSMessage()
                    }
                    bool = gpsResult
                }
            }
        }
        return bool
    }

    private fun showPermissionMessage(){
        Toast.makeText(context, getString(R.string.please_allow_permission), Toast.LENGTH_SHORT).show()
    }

    private fun shoGPSMessage(){
        Toast.makeText(
            context,
            getString(R.string.please_enable_gps),
            Toast.LENGTH_SHORT
        ).show()
    }

   private fun checkPermssion(): Boolean {
        // Counts as not granted when the fragment has no context.
        return context?.let { PermissionUtil.isPermissionGranted(it, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )) } ?: false
    }

    override fun getLatitude(): Double = preferences.latitude

    override fun onPause() {
        super.onPause()
        // Removes every observer that this LiveData holds for viewLifecycleOwner, not only
        // locationObserver.
        locationUtility.currentLocation.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Attaches the saved observer again, so fixes resume after a pause.
        locationObserver?.let { locationUtility.currentLocation.observe(viewLifecycleOwner, it) }
    }

    override fun uploadFile(
        item: JsonObject,
        path: String,
    ) {
        // The upload name is the last segment of the path.
        val file = File(path)
        val fileUpload = FileUpload()
        fileUpload.fileName = file.name
        fileUpload.file = file
        fileUpload.country = preferences.country
        fileUpload.userId = preferences.userId
        fileUpload.token = preferences.token
        val apiHelper = ApiHelperImpl(RetrofitBuilder.apiService)
        // Shown before the coroutine starts. The NetworkError branch hides it.
        Utils.showProgressDialog(activity)
        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = apiHelper.uploadSTIMEIFiles(fileUpload)
            when (result) {
                is ResultWrapper.NetworkError -> {
                    Utils.hideProgressDialog()
                    Toast.makeText(
                        context,
                        getString(R.string.not_stable_network),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ResultWrapper.Success -> {
                    // Only replaces an existing barcodeimg value with the server's group code. If
                    // the key is absent, it stays absent.
                    if (item.getAsJsonObject("Data").has("barcodeimg")) {
                        item.getAsJsonObject("Data").addProperty("barcodeimg",
                            result.value.groupCode
                        )
                    }
                    // Called after every successful upload, whether or not barcodeimg was changed.
                    insertMultipleImeiRegisrationServer(item)
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Skipped when the base class returns no view.
        view?.apply {
            findViewById<Toolbar>(R.id.toolBar)?.apply {
                // The qualifier selects the fragment's title. Inside this Toolbar apply block, a
                // bare title would resolve to the Toolbar's own property.
                setTitle(this@SellThruImeiRegistryImproved.title)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
        return view
    }

    /**
     * Tells a DashboardNew host that the fragment is gone, passing its title, or an empty string
     * when the title is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashboardNew)?.fragmentDestroyAction(title?: "")
    }
}
