/*
 * Base class for form screens. It gets a form definition as JSON, either posted from the server or
 * passed in, and hands it to the view model, which builds the components. After that it answers
 * the view model's LiveData events by opening pickers, choice dialogs, the camera and gallery
 * chooser, the barcode scanner and location flows. Results come back through picker callbacks or
 * onActivityResult and are written into the component that findItem returns for the id. Submission
 * goes through a confirmation dialog, then submitToServer, which builds the body with setData and
 * sends it; the response handlers show the outcome. Every observer added in subscribeLiveData is
 * removed in unSubscribeLiveData.
 */
package com.dalreto.baseform

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.checkIfGps
import com.ralteto.observe
import com.ralteto.openDatePicker
import com.ralteto.openTimePicker
import com.ralteto.showDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ListItemRegistrationDialogBinding
import com.selderio.ui.paymentAcknowledgment.reqres.DataModel
import com.selderio.vinuactivities.requestPermission
import com.dalreto.ItemFilterDialogAdapter
import com.dalreto.LocationUtility
import com.dalreto.components.BaseComponent
import com.dalreto.components.CompoDatePicker
import com.dalreto.components.CompoDateTimePicker
import com.dalreto.components.CompoTimePicker
import com.dalreto.components.GPSLocationComponent
import com.dalreto.components.UploadComponent
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.DataItem
import com.dalreto.model.FormUploadResponse
import com.dalreto.model.GroupModel
import com.dalreto.network.FormApiHelper
import com.dalreto.network.Resource
import com.dalreto.network.Status
import com.dalreto.network.UploadResponseModel
import com.dalreto.ui.FileUtil
import com.dalreto.ui.LocationRationDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

import kotlinx.coroutines.launch

import me.dm7.barcodescanner.zxing.ZXingScannerView
import me.tatarka.bindingcollectionadapter2.ItemBinding

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pl.aprilapps.easyphotopicker.ChooserType

private var maxLength = 1
private var minLength = 1
const val UNLIMITTED = -1

/**
 * Request code sent with the camera permission request in askCameraPermission.
 */
private const val MY_PERMISSION_REQUEST_CAMERA = 10
/**
 * Bundle key used by onSaveInstanceState to store imageChooserId and by onViewCreated to restore
 * it.
 */
private const val KEY_IMAGE_CHOOSER_ID = "image_chooser_id"

// True when the value lies in [min, max)
fun Int.limit(min: Int, max: Int): Boolean {
    // For example, 0.limit(0, 5) is true and 5.limit(0, 5) is false.
    return min <= this && this < max
}

/**
 * Subclasses supply a binding and a view model derived from BaseFormFragmentViewModel. Through the
 * abstract members they also provide the form and submit URLs, the pager, the API helper and the
 * request body mapping.
 */
abstract class BaseFormFragment<DataBinding : ViewDataBinding, ViewModel : BaseFormFragmentViewModel> :
    BaseFragment<DataBinding, ViewModel>() {

    /**
     * Assigned in onViewCreated after super. initForm reads language, country, token and userId
     * from it, so reading it before that assignment throws.
     */
    lateinit var samsungIncentivePreferences: SamsungIncentivePreferences
    /**
     * Must be set by showGalleryDialog before a picker result arrives, because onActivityResult
     * reads it for both the 1001 result and EasyImage picks; reading it unset throws
     * UninitializedPropertyAccessException. It is kept in the saved state across recreation.
     */
    private lateinit var imageChooserId: String
    /**
     * Stays null when there is no context at view creation. The chooser and its result handling
     * are then skipped.
     */
    private var easyImage: EasyImage? = null
    var locationUtil: LocationUtility? = null
    /**
     * On API 33 and above, image access needs READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     * It is requested together with CAMERA before the chooser opens.
     */
    private val readFileStoragePermission = if (android.os.Build.VERSION.SDK_INT >= 33)
        Manifest.permission.READ_MEDIA_IMAGES
    else
        Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Holds the dialog last shown by showActionDialog. Each call replaces it.
     */
    var alertDialog: AlertDialog? = null

    private var scannedBarCodesList: ArrayList<String> = arrayListOf()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id is only set once a chooser has been opened, and reading an unset lateinit would
        // throw, so it is saved only when present.
        if (::imageChooserId.isInitialized) {
            outState.putString(KEY_IMAGE_CHOOSER_ID, imageChooserId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restoring the id lets a result that arrives after recreation reach the component that
        // asked for it.
        savedInstanceState?.getString(KEY_IMAGE_CHOOSER_ID)?.let { imageChooserId = it }
        // Before super, whose subscribeLiveData observes locationUtil's fixes.
        locationUtil = activity?.let { LocationUtility(it as AppCompatActivity) }
        super.onViewCreated(view, savedInstanceState)
        samsungIncentivePreferences = SamsungIncentivePreferences(context)

        // Title and submit URL are set on the view model before any form data arrives.
        viewModelObject?.title = getTitle()
        viewModelObject?.formSubmitUrl = getFormSubmitUrl()

        easyImage = context?.let {
            EasyImage.Builder(it).setChooserTitle("Pick Media")
                .setChooserType(ChooserType.CAMERA_AND_GALLERY).allowMultiple(false).build()
        }
        // When true, the form loads only after location permission is granted. On denial, the
        // default handlers call dismissWithoutPermission and the form is not loaded from here.
        if (shouldShowGpsEnableDialog()) {
            gpsPermissionDialog({
                // When checkIfGps reports false, form loading waits for the location client to
                // call back. Otherwise the client starts at once (its fixes fill the form's
                // location) and loads the form.
                if (context?.let { checkIfGps(it) } == false) {
                    locationUtil?.let { lifecycle.addObserver(it) }
                    locationUtil?.startLocationClient(
                        null,
                        {
                            // Skips loading if the fragment was removed while waiting for the
                            // location client.
                            if (isAdded) {
                                initForm()
                            }
                        },
                        {
                            if (isAdded)
                                initForm()
                        })
                } else {
                    locationUtil?.startLocationClient(InitFormAction(this))
                }
            })
        } else {
            // No location step: the form loads at once.
            initForm()
        }
    }

    /**
     * When loadFromSever returns false this does nothing, and the form must come through
     * initForm(jsonFormData). Otherwise it posts the four preference values, plus any fields the
     * subclass adds, to getFormUrl. The reply is parsed into groups and passed to
     * mapToComponentForm.
     */
    open fun initForm() {
        if (loadFromSever()) {
            val requestParams = JsonObject()
            requestParams.addProperty(
                "language", samsungIncentivePreferences.language
            )
            requestParams.addProperty("country", samsungIncentivePreferences.country)
            requestParams.addProperty("token", samsungIncentivePreferences.token)
            requestParams.addProperty("userId", samsungIncentivePreferences.userId)
            // Runs after the base fields are added, so a subclass can add keys or replace a base
            // value, because addProperty overwrites an existing key.
            initFormRequestParams(requestParams)
            Utils.showProgressDialog(activity)
            // The timeout is 150 * 1000 = 150000 ms, which is 150 seconds.
            Ion.with(this).load(getFormUrl()).setLogging("S_PLUS", android.util.Log.DEBUG)
                .addHeader("Content-Type", "text/plain").setTimeout(150 * 1000)
                .setJsonObjectBody(requestParams).`as`(JsonObject::class.java)
                .setCallback { e, result ->

                    Utils.hideProgressDialog()
                    // A failed request gives a null result. The progress dialog is still hidden,
                    // but nothing else is shown.
                    if (result != null) {
                        com.util.Log.d("S_PLUS", result.toString())
                        // The anonymous TypeToken keeps the generic type, so Gson builds
                        // GroupModel objects instead of plain maps.
                        val dataModel: ComponentMainModel<List<GroupModel>>? =
                            Gson().fromJson(result, object : TypeToken<ComponentMainModel<List<GroupModel>>>() {}.type)
                        dataModel?.let { viewModelObject?.mapToComponentForm(it) }
                    }
                }
        }
    }

    /**
     * Override to return false for forms that are passed in through initForm(jsonFormData).
     */
    protected open fun loadFromSever(): Boolean {
        return true
    }

    protected open fun initFormRequestParams(requestParams: JsonObject) {}

    /**
     * Same parsing and mapping as the server path, without a request or progress dialog.
     */
    open fun initForm(jsonFormData: JsonObject) {
        val dataModel: ComponentMainModel<List<GroupModel>>? =
            Gson().fromJson(jsonFormData, object : TypeToken<ComponentMainModel<List<GroupModel>>>() {}.type)
        dataModel?.let { viewModelObject?.mapToComponentForm(it) }
    }

    /**
     * Compresses to JPEG at quality 60 in memory, then writes the bytes to a file named by the
     * current millisecond in the app's external Pictures directory. The finally block closes the
     * stream even if the write throws, and the IOException reaches the caller.
     */
    @Throws(IOException::class)
    open fun saveBitmap(bmp: Bitmap): File {
        val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + System.currentTimeMillis() + ".jpg")
        val bytes = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes)
        file.createNewFile()
        val fo = FileOutputStream(file)
        try {
            fo.write(bytes.toByteArray())
        } finally {
            fo.close()
        }
        return file
    }

    /**
     * The fragment itself is the lifecycle owner here. Any observer added in this method must also
     * be removed in unSubscribeLiveData.
     */
    override fun subscribeLiveData() {
        observe(this, viewModelObject?.uploadToServer) {
            // When canSubmitForm returns false, a GPS message is shown and nothing is submitted.
            if (canSubmitForm()) {
                callSubmitForm(it)
            } else {
                Toast.makeText(
                    activity, getString(R.string.you_cannot_register_gps),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Runs in the view lifecycle scope, which hands the work to the IO dispatcher, so
        // destroying the view cancels the bitmap saving.
        observe(this, viewModelObject?.createBitmap) { pair ->
            viewLifecycleOwner.lifecycleScope.launch {
                subscribeLiveData(pair, this@BaseFormFragment)
            }
        }
        observe(this, viewModelObject?.fileUploadProgress) {
            showFileUploadProgress(it)
        }
        observe(this, viewModelObject?.fileUpload) {
            fileUploadResponse(it)
        }
        observe(this, viewModelObject?.submitForm) {
            submitToServer(it)
        }
        observe(this, viewModelObject?.formUpload) {
            formUploadResponse(it)
        }
        observe(this, viewModelObject?.registrationFormUpload) {
            registrationFormUploadResponse(it)
        }
        observe(this, viewModelObject?.registrationUnAuthorized) {
            unAuthorized()
        }
        observe(this, viewModelObject?.actionBack) {
            // The emitted value minus one is the target page, so 3 moves to page 2.
            moveViewPager(it - 1)
        }
        observe(this, viewModelObject?.actionShowDialogData) {
            showActionDialog(it.first, it.second)
        }
        observe(this, viewModelObject?.imageClickEvent) {
            // Storage and camera are requested together. Both denial paths lead to the same
            // dismiss action.
            context?.requestPermission(
                arrayOf(readFileStoragePermission, Manifest.permission.CAMERA),
                ShowGalleryAction(this, it),
                DismissWithoutPermissionAction(this),
                DismissWithoutPermissionAction(this)
            )
        }
        observe(this, viewModelObject?.dateClickEvent) {
            showDatePickerDialog(it)
        }
        observe(this, viewModelObject?.timeClickEvent) {
            showTimePickerDialog(it)
        }
        observe(this, viewModelObject?.dateTimeClickEvent) {
            showDateTimePicker(it)
        }
        observe(this, viewModelObject?.actionNext) {
            // Moves forward from the current page. The emitted value is not used.
            moveViewPager(getViewPagerObject().currentItem + 1)
        }
        observe(this, viewModelObject?.gpsDialog) {
            // Once the client runs the map opens to pick the field's location (request 1090).
            gpsPermissionDialog(StartLocationAction(this, it))
        }
        observe(this, viewModelObject?.imeiClickEvent) {
            // The scanner opens only if camera permission is already granted. Otherwise the
            // permission is requested and the scanner is not opened on this click.
            if (context?.let { it1 ->
                    ContextCompat.checkSelfPermission(
                        it1,
                        android.Manifest.permission.CAMERA
                    )
                } == PackageManager.PERMISSION_GRANTED) {
                barcodeScannerDialogZxing(it)
            } else {
                askCameraPermission();
            }
        }
        observe(this, viewModelObject?.autoCompleteClickEvent) {
            // Shows the emitted id as a toast.
            Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show()
        }
        observe(this, viewModelObject?.checkerClickEvent) {
            // A non-empty value is opened as a URI with ACTION_VIEW. A null or empty value is
            // ignored.
            if (!it.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * An id that resolves to any other component type is silently ignored, as in the time and date
     * variants below.
     */
    private fun showDateTimePicker(id: String) {
        (viewModelObject?.findItem(id))?.first?.let {
            if (it is CompoDateTimePicker) {
                showDateTimePickerDialog(it)
            }
        }
    }

    /**
     * Opens the date picker first and the time picker once a date is chosen. Both use the field's
     * displayFormat but fall back to different defaults.
     */
    protected open fun showDateTimePickerDialog(compoTimePicker: CompoDateTimePicker) {
        activity?.openDatePicker(
            dateFormat = compoTimePicker.componentModelBase?.displayFormat ?: "MM-dd-yyyy",
            disablePastDate = compoTimePicker.componentModelBase?.disablePastDate ?: false,
            onSelected = { date ->
                activity?.openTimePicker(
                    // Date and time are combined and shown in the field's displayFormat.
                    onSelected = DateTimePickedCallback(date, compoTimePicker),
                    timeFormat = compoTimePicker.componentModelBase?.displayFormat ?: "hh:mm a"
                )
            })
    }

    private fun showTimePickerDialog(id: String) {
        (viewModelObject?.findItem(id))?.first?.let {
            if (it is CompoTimePicker) {
                showTimePicker(it)
            }
        }
    }

    /**
     * Open, so subclasses can replace the picker. showDatePicker below cannot be overridden.
     */
    protected open fun showTimePicker(compoTime: CompoTimePicker) {
        activity?.openTimePicker(
            onSelected = TimePickCallback(compoTime),
            timeFormat = compoTime.componentModelBase?.displayFormat ?: "hh:mm a"
        )
    }

    private fun showDatePickerDialog(id: String) {
        (viewModelObject?.findItem(id))?.first?.let {
            if (it is CompoDatePicker) {
                showDatePicker(it)
            }
        }
    }

    protected fun showDatePicker(compoDatePicker: CompoDatePicker) {
        activity?.openDatePicker(
            dateFormat = compoDatePicker.componentModelBase?.displayFormat ?: "MM-dd-yyyy",
            disablePastDate = compoDatePicker.componentModelBase?.disablePastDate ?: false,
            onSelected = DatePickerCallback(compoDatePicker)
        )
    }

    /**
     * Requests fine and coarse location together. When a denial handler is null,
     * dismissWithoutPermission is used instead, for both the denied and the permanently denied
     * case.
     */
    protected open fun gpsPermissionDialog(
        grantedBlock: () -> Unit,
        deniedBlock: ((List<PermissionDeniedResponse>) -> Unit)? = null,
        isPermanentlyDeniedBlock: ((List<PermissionDeniedResponse>) -> Unit)? = null
    ) {
        context?.let { ctx ->
            requestPermission(
                ctx,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                {
                    grantedBlock()
                },
                if (deniedBlock != null) {
                    deniedBlock
                } else {
                    { _ -> dismissWithoutPermission() }
                },
                if (isPermanentlyDeniedBlock != null) {
                    isPermanentlyDeniedBlock
                } else {
                    { _ -> dismissWithoutPermission() }
                },
                { token ->
                    // Dexter holds the permission request until the token is continued; the
                    // rationale dialog's only button continues it.
                    val fragment = LocationRationDialog(GpsPermissionRationClick(token))
                    fragment.show(childFragmentManager, "RationalDialog")
                })
        }
    }

    /**
     * Does nothing by default, so a refused permission leaves the screen as it is unless a
     * subclass overrides this.
     */
    open fun dismissWithoutPermission() {}

    open fun showGalleryDialog(id: String) {
        // Stored before the chooser opens so the result can be matched to this component.
        imageChooserId = id
        activity?.let {
            // Opens the camera-and-gallery chooser built in onViewCreated.
            easyImage?.openChooser(it)
        }
    }

    /**
     * Shows a searchable list of the given items. Null data gives an empty list, and the title is
     * the component's placeholder or empty if it has none. Picks go to PickerItemListener together
     * with the component, this fragment and the context.
     */
    protected open fun showActionDialog(id: BaseComponent?, data: List<DataItem>?) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            val dialogueItemBinding =
                DataBindingUtil.inflate<ListItemRegistrationDialogBinding>(
                    LayoutInflater.from(it),
                    R.layout.list_item_registration_dialog,
                    null,
                    false
                )


            val items = ObservableArrayList<DataItem>()
            items.addAll(data ?: mutableListOf())

            val itemAdapter = ItemFilterDialogAdapter(items)

            val itemBinding =
                ItemBinding.of<DataItem>(BR.item, R.layout.simple_list_item_dialog)

            // Filtering happens on every keystroke.
            dialogueItemBinding.search.setOnQueryTextListener(SearchQueryListener(itemAdapter))


            itemBinding.bindExtra(BR.onItemPickListener, PickerItemListener(id, this, it))

            dialogueItemBinding.items = items

            dialogueItemBinding.itemBinding = itemBinding
            var placeHolder = ""
            id?.componentModelBase?.placeholder?.let {
                placeHolder += it
            }

            dialogueItemBinding.title = placeHolder

            dialogueItemBinding.adapter = itemAdapter

            builder.setView(dialogueItemBinding.root)
            alertDialog = builder.show()
        }
    }

    /**
     * ViewPager2 clamps the position to the adapter's range, so going back from page 0 (target -1)
     * stays on page 0.
     */
    protected open fun moveViewPager(position: Int) {
        getViewPagerObject().setCurrentItem(position, true)
    }

    /**
     * LOADING shows the registering progress. SUCCESS with null data only hides the progress.
     * ERROR always shows the generic connectivity message.
     */
    protected open fun formUploadResponse(it: Resource<FormUploadResponse>?) {
        it?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    Utils.hideProgressDialog()
                    it.data?.let { _ ->
                        Utils.hideProgressDialog()
                        showSuccessDialog(it.data.message ?: getString(R.string.successfully_updated)) {
                            afterFormSubmitResponse()
                        }
                    }
                }

                Status.ERROR -> {
                    Utils.hideProgressDialog()
                    showErrorDialog(getString(R.string.network_connectivity_issue))
                }
                Status.LOADING -> {
                    Utils.showProgressDialog(activity, getString(R.string.registering))
                }
                else -> {}
            }
        }

    }

    /**
     * Unlike formUploadResponse, success also needs isSuccess to be true. The ERROR case shows the
     * message carried by the resource when there is one.
     */
    protected open fun registrationFormUploadResponse(it: Resource<ComponentMainModel<DataModel>>?) {
        it?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    Utils.hideProgressDialog()
                    if (it.data?.isSuccess == true) {
                        Utils.hideProgressDialog()
                        showSuccessDialog(it.data.message ?: getString(R.string.successfully_updated)) {
                            afterFormSubmitResponse()
                        }
                    } else {
                        if (it.data?.dataModel != null) {
                            Toast.makeText(context, it.data.message ?: "", Toast.LENGTH_SHORT).show()
                            if (it.data.dataModel?.fields != null) {
                                // Only the first field's error is shown. With three failing
                                // fields, only fields[0].errorMsg appears.
                                if ((it.data.dataModel?.fields?.size ?: 0) > 0) {
                                    showErrorDialog(
                                        it.data.dataModel?.fields?.get(0)?.errorMsg
                                            ?: getString(R.string.network_connectivity_issue)
                                    )
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    Utils.hideProgressDialog()
                    showErrorDialog(it.message ?: getString(R.string.network_connectivity_issue))
                }
                Status.LOADING -> {
                    Utils.showProgressDialog(activity, getString(R.string.registering))
                }
                else -> {}
            }
        }

    }

    /**
     * Order matters: extra components are added to the raw JSON, setData turns it into the request
     * body, the body hook runs, and then the request is sent. Registration forms are handed to
     * actionBeforeFormSubmit, which is responsible for sending them.
     */
    protected open fun submitToServer(it: JsonObject) {
        addExtraComponentForSubmitForm(it)
        val requestBodyJson = setData(it)

        addRequestBodyForSubmitForm(requestBodyJson)

        if(isClaimRegistrationForm()){
            actionBeforeFormSubmit(requestBodyJson, getAPIHelper())
        }else{
            viewModelObject?.submitForm(
                requestBodyJson,
                getAPIHelper()
            )
        }

    }

    protected open fun addRequestBodyForSubmitForm(requestBodyJson: JsonObject) {}
    protected open fun addExtraComponentForSubmitForm(it: JsonObject) {}

    abstract fun setData(data: JsonObject): JsonObject
    abstract fun unAuthorized()

    /**
     * On success the uploaded file list goes to buildFinalForm. LOADING is not handled here,
     * because progress comes from showFileUploadProgress.
     */
    protected open fun fileUploadResponse(it: Resource<out ArrayList<UploadResponseModel>>) {
        when (it.status) {
            Status.SUCCESS -> {
                Utils.hideProgressDialog()
                it.data?.let { uploadResponse ->
                    viewModelObject?.buildFinalForm(uploadResponse)
                }
            }
            Status.ERROR -> {
                Utils.hideProgressDialog()
                showErrorDialog(getString(R.string.network_connectivity_issue))
            }
            else -> {}
        }
    }

    /**
     * The pair is shown as a count after the uploading text. For example ("2", "5") shows "(2/5)".
     * An open dialog has its message updated; otherwise a new one is shown.
     */
    protected open fun showFileUploadProgress(it: Pair<String, String>?) {
        it?.let {
            if (Utils.dialog == null) {
                Utils.showProgressDialog(activity, getString(R.string.uploading) + "(" + it.first + "/" + it.second + ")")
            } else {
                Utils.dialog.setMessage(getString(R.string.uploading) + "(" + it.first + "/" + it.second + ")")
            }
        }
    }

    protected open fun callSubmitForm(main: ArrayList<Pair<String, String>>?) {
        main?.let {
            submitFinalForm(it)
        }
    }

    /**
     * Asks for confirmation with yes and no buttons. Touching outside does not close it. The list
     * is copied into an ArrayList of Pair<*, *>? for SubmitFilesAction.
     */
    protected open fun submitFinalForm(main: ArrayList<Pair<String, String>>) {
        activity?.let { act ->
            act.showDialog(
                okButtonListener = SubmitFilesAction(ArrayList<Pair<*, *>?>(main), this),
                message = getString(R.string.are_sure_submit),
                buttonText = getString(R.string.yes),
                cancelButtonText = getString(R.string.no),
                cancelTouchOutside = false,
                cancelButtonVisibility = true,
                errorIcon = R.drawable.ic_error_orange,
                bannerColor = com.limerse.slider.R.color.black
            )
        }
    }

    protected open fun canSubmitForm(): Boolean {
        return true
    }

    abstract fun afterFormSubmitResponse()
    abstract fun actionBeforeFormSubmit(finalJson: JsonObject, builder: FormApiHelper)
    abstract fun getTitle(): String
    abstract fun getFormUrl(): String
    abstract fun getFormSubmitUrl(): String
    abstract fun isClaimRegistrationForm(): Boolean
    abstract fun getAPIHelper(): FormApiHelper
    abstract fun getViewPagerObject(): ViewPager2
    abstract fun shouldShowGpsEnableDialog(): Boolean

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The location helper receives every result, whatever its code or outcome.
        locationUtil?.onActivityResult(requestCode, resultCode, data)
        if (activity != null) {
            if (resultCode == Activity.RESULT_OK) {
                // Requests 1001 and 1090 are handled only when the result is OK.
                when (requestCode) {
                    // File chosen for an upload component
                    1001 -> {
                        val uri = data?.data
                        (viewModelObject?.findItem(imageChooserId)?.first as? UploadComponent)?.let {
                            val ctx = context
                            it.setValue(
                                if (ctx != null && uri != null) FileUtil.from(
                                    ctx,
                                    uri
                                ).absolutePath else null
                            )
                        }
                    }

                    // Location chosen for a GPS component
                    1090 -> {
                        // EXTRA_PARAM carries the component id. If it is missing, the lookup uses
                        // an empty id.
                        val bundle = data?.getStringExtra("EXTRA_PARAM")
                        val latitude = data?.getDoubleExtra("LATITUDE", 0.0)
                        // Missing coordinates default to 0.0. The value is stored as
                        // "latitude,longitude" text, such as "12.5,77.25".
                        val longitude = data?.getDoubleExtra("LONGITUDE", 0.0)
                        (viewModelObject?.findItem(bundle ?: "")?.first as? GPSLocationComponent)?.setValue(
                            DataItem("","$latitude,$longitude")
                        )
                    }

                }

            }
            // EasyImage is given every result, including those already handled above.
            easyImage?.handleActivityResult(
                requestCode,
                resultCode,
                data,
                requireActivity(),
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        if (imageFiles.isNotEmpty()) {
                            // Only the first file is used. The chooser is built with
                            // allowMultiple(false).
                            val imageFile = imageFiles[0].file
                            (viewModelObject?.findItem(imageChooserId)?.first as? UploadComponent)?.setValue(
                                imageFile.absolutePath
                            )

                        }
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {

                    }
                })
        }
    }

    /**
     * Requests the permission through the activity, so the result is delivered to the activity
     * with code 10. When a rationale is due, no request is made.
     */
    private fun askCameraPermission() {
        if (!(context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_GRANTED)) {
            if (!(activity?.let {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        it,
                        Manifest.permission.CAMERA
                    )
                } == true)) {

                activity?.let { ActivityCompat.requestPermissions(it, arrayOf(android.Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CAMERA) }

            }
        }
    }

    /**
     * Shows a camera scanner in a dialog that accepts 13 barcode formats. The camera starts when
     * the dialog shows and stops on any dismissal.
     */
    private fun barcodeScannerDialogZxing(id: String) {

        val scannerView = ZXingScannerView(context)
        val formats = ArrayList<BarcodeFormat>()
        formats.add(BarcodeFormat.UPC_A)
        formats.add(BarcodeFormat.UPC_E)
        formats.add(BarcodeFormat.EAN_13)
        formats.add(BarcodeFormat.EAN_8)
        formats.add(BarcodeFormat.RSS_14)
        formats.add(BarcodeFormat.CODE_39)
        formats.add(BarcodeFormat.CODE_93)
        formats.add(BarcodeFormat.CODE_128)
        formats.add(BarcodeFormat.ITF)
        formats.add(BarcodeFormat.CODABAR)
        formats.add(BarcodeFormat.QR_CODE)
        formats.add(BarcodeFormat.DATA_MATRIX)
        formats.add(BarcodeFormat.PDF_417)
        scannerView.setFormats(formats)

        val builder = context?.let { AlertDialog.Builder(it, R.style.TransparentDialog) }
        builder?.setView(scannerView.rootView)
        val rootDialog = builder?.create()

        rootDialog?.setOnShowListener {
            scannerView.startCamera()
        }

        rootDialog?.setOnDismissListener {
            scannerView.stopCamera()
        }
        rootDialog?.show()

        // The first decoded result sets the scan field and dismisses the dialog.
        scannerView.setResultHandler(BarcodeResultHandler(scannerView, this, id, rootDialog))
    }

    /**
     * Mirrors subscribeLiveData. It also removes signatureClearEvent observers, which this class
     * does not add itself.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        viewModelObject?.apply {
            actionShowDialogData?.removeObservers(this@BaseFormFragment)
            gpsDialog?.removeObservers(this@BaseFormFragment)
            imageClickEvent?.removeObservers(this@BaseFormFragment)
            actionNext?.removeObservers(this@BaseFormFragment)
            actionBack?.removeObservers(this@BaseFormFragment)
            uploadToServer?.removeObservers(this@BaseFormFragment)
            createBitmap?.removeObservers(this@BaseFormFragment)
            submitForm?.removeObservers(this@BaseFormFragment)
            fileUpload?.removeObservers(this@BaseFormFragment)
            formUpload?.removeObservers(this@BaseFormFragment)
            registrationFormUpload?.removeObservers(this@BaseFormFragment)
            registrationUnAuthorized?.removeObservers(this@BaseFormFragment)
            fileUploadProgress?.removeObservers(this@BaseFormFragment)
            dateClickEvent?.removeObservers(this@BaseFormFragment)
            timeClickEvent?.removeObservers(this@BaseFormFragment)
            dateTimeClickEvent?.removeObservers(this@BaseFormFragment)
            signatureClearEvent?.removeObservers(this@BaseFormFragment)
            imeiClickEvent?.removeObservers(this@BaseFormFragment)
            autoCompleteClickEvent?.removeObservers(this@BaseFormFragment)
            checkerClickEvent?.removeObservers(this@BaseFormFragment)
        }
    }
}
