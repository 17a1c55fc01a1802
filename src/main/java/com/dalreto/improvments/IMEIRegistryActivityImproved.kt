/*
 * A fragment built on IMEIRegistryActivity that supplies its base class with coordinates,
 * navigation targets, form building and a layout. When the view is created it asks for fine and
 * coarse location permission. Once both are granted it starts the location client and observes
 * current location, writing each latitude and longitude into preferences, where getLatitude and
 * getLongitude read them back. Any denial shows a toast and navigates back. The observer is
 * removed in onPause and attached again in onResume only after permission was granted.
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
import com.selrovik.helper.Utils
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.IMEIRegistryActivity
import com.selderio.R
import com.selderio.vinuactivities.requestPermission
import com.dalreto.LocationUtility
import com.dalreto.ui.LocationRationDialog
import org.json.JSONObject

class IMEIRegistryActivityImproved : IMEIRegistryActivity {
    constructor() : super()
    constructor(titleText: String) : super(titleText)
    private lateinit var locationUtility: LocationUtility
    /**
     * Set only in the all-granted callback, so onResume attaches the location observer again only
     * after permission was given.
     */
    private var locationGranted = false

    override fun getLongitude(): Double {
        // The !! throws a NullPointerException when no longitude is stored yet, such as before
        // observeLocation receives its first update.
        return preferences.getLongitude()!!
    }


    override fun getLatitude(): Double {
        return preferences.getLatitude()!!
    }

    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(activity, LoginActivityImproved::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the permission callbacks, onPause or onActivityResult touch it,
        // because reading an unassigned lateinit field throws.
        locationUtility = LocationUtility(activity)
        (activity as? DashboardNew)?.fragmentCreatedAction()
        setHasOptionsMenu(true)
        context?.let { context ->
            context.requestPermission(
                permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                handleAllGranted = {
                    locationUtility.startLocationClient {
                        activity?.onBackPressed()
                    }
                    locationGranted = true
                    observeLocation()
                },
                handleAlwaysDenied = {
                    showPermissionMessage()
                    activity?.onBackPressed()
                },
                handleAnyDenied = {
                    showPermissionMessage()
                    activity?.onBackPressed()
                },
                handleShowRational = {
                    val rationDialog = LocationRationDialog(object : LocationRationDialog.OnRationDialogClick{
                        override fun onRationClick() {
                            // Because of the safe call, a null request handle means clicking the
                            // dialog does not continue the permission request.
                            it?.continuePermissionRequest()
                        }

                    })
                    rationDialog.show(childFragmentManager, "RationalDialog")
                })
        }

    }

    private fun showPermissionMessage(){
        Toast.makeText(context, getString(R.string.please_allow_permission), Toast.LENGTH_SHORT).show()
    }

    private fun observeLocation() {
        // Removing first keeps a single observer when both the grant callback and onResume call
        // this method.
        locationUtility.currentLocation.removeObservers(viewLifecycleOwner)
        locationUtility.currentLocation.observe(viewLifecycleOwner) {
            // The first value of the pair is stored as latitude and the second as longitude, which
            // the getters above read back.
            preferences.setLatitude(it.first)
            preferences.setLongitude(it.second)
        }
    }

    private fun shoGPSMessage(){
        Toast.makeText(context, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
    }


    override fun onPause() {
        super.onPause()
        // Paired with onResume, which attaches the observer again only when locationGranted is
        // true.
        locationUtility.currentLocation.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        if (locationGranted) observeLocation()
    }

    override fun getOnlineLogic() {
        // Data loads from the server only when the device is connected and network mode is on in
        // preferences. Otherwise the no-internet toast is shown, even if only network mode is off.
        if (cd.isConnectingToInternet && preferences.getNetworkMode()) loadDataFomServer() else Toast.makeText(activity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
    }

    override fun getDashboardIntent() {
        Utils.intentDashboardActivity(activity, DashboardNew::class.java)
    }

    override fun getForm(obj: JSONObject, networkMode: Boolean, initialLoginCount: Int): Form {
        // Network mode is read from preferences at the moment the form is built, and null is
        // passed as the third argument.
        return FormBuilder.buildFormImproved(activity, obj, null, preferences.getNetworkMode(), initialLoginCount)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashboardNew)?.fragmentDestroyAction(title ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded to locationUtility before the base class handles the same result.
        locationUtility.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            // The safe calls skip setup when there is no view or toolbar. When the toolbar exists,
            // it gets the fragment title and its navigation icon goes back.
            it.findViewById<Toolbar?>(R.id.toolBar)?.let { toolbar ->
                toolbar.title = title
                toolbar.setNavigationOnClickListener { view -> activity?.onBackPressed() }
            }
        }
        return view
    }

    override fun getLayout(): Int {
        return R.layout.imeiactivity_imporved
    }
}
