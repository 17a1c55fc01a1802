/*
 * Turns server-supplied group and field models into a multi-page form of components and drives
 * that form from input to submission. mapToComponentForm fills items with one GroupedItem per
 * page, and pageItem binds each one to the page layout that a subclass supplies. Component clicks
 * and the page buttons are turned into one-shot LiveEvents that an observer acts on. A submit
 * button validates its page and emits the local upload files and the signature bitmaps. The
 * observer uploads them through uploadFies, passes the responses to buildFinalForm and sends the
 * resulting JSON with submitForm or submitRegistrationForm.
 */
package com.dalreto.baseform

import android.graphics.Bitmap
import android.webkit.URLUtil

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope

import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.base.LiveEvent
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.ui.paymentAcknowledgment.reqres.DataModel
import com.dalreto.ComponentListener
import com.dalreto.components.AutoCompleteComponent
import com.dalreto.components.BaseComponent
import com.dalreto.components.CompoCheck
import com.dalreto.components.CompoDatePicker
import com.dalreto.components.CompoDateTimePicker
import com.dalreto.components.CompoImageViewer
import com.dalreto.components.CompoLabel
import com.dalreto.components.CompoPickerTextField
import com.dalreto.components.CompoScanTextField
import com.dalreto.components.CompoSignature
import com.dalreto.components.CompoTextAreaField
import com.dalreto.components.CompoTextField
import com.dalreto.components.CompoTimePicker
import com.dalreto.components.GPSLocationComponent
import com.dalreto.components.RadioGroupButtonComponent
import com.dalreto.components.UploadComponent
import com.dalreto.model.ComponentMainModel
import com.dalreto.model.DataItem
import com.dalreto.model.FormUploadResponse
import com.dalreto.model.GroupModel
import com.dalreto.network.FileUpload
import com.dalreto.network.FormApiHelper
import com.dalreto.network.Resource
import com.dalreto.network.UploadResponseModel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.OnItemBind

import retrofit2.HttpException

/**
 * Subclasses supply the page layout, its binding variable and any extra bindings; everything else
 * about building, validating and submitting the form lives here.
 */
abstract class BaseFormFragmentViewModel constructor() : BaseFragmentViewModel(),
    OnButtonClicked {

    /**
     * Layout inflated for every page, that is, for each GroupedItem in items.
     */
    @get:LayoutRes
    abstract val pageLayout: Int

    /**
     * Extra variable-to-value bindings applied to every page after the fixed extras in pageItem.
     */
    abstract val bindExtra: List<Pair<Int, Any?>>

    abstract val pageLayoutBindingVariable: Int


    /**
     * Endpoint used by both submitForm and submitRegistrationForm; it starts empty, so it must be
     * set before either one is called.
     */
    var formSubmitUrl: String = ""

    val componentList = ObservableArrayList<BaseComponent>()
    /**
     * One entry per form page, appended by mapToComponentForm in ascending seq order.
     */
    val items = ObservableArrayList<GroupedItem>()
    /**
     * Page titles, appended in the same order as items.
     */
    val titles = ObservableArrayList<String>()
    /**
     * Bound unchanged into every page as BR.title.
     */
    var title = ""

    val actionNext = LiveEvent<String>()
    val signatureClearEvent = LiveEvent<String>()
    val uploadToServer = LiveEvent<java.util.ArrayList<Pair<String, String>>>()
    /**
     * Carries two lists: local file paths to upload, paired with their field keys, and signature
     * bitmaps, paired with theirs.
     */
    val createBitmap =
        LiveEvent<Pair<ArrayList<Pair<String, String>>, ArrayList<Pair<String, Bitmap>>>>()
    val actionBack = LiveEvent<Int>()
    val actionShowDialogData = LiveEvent<Pair<BaseComponent, List<DataItem>>>()
    val imageClickEvent = LiveEvent<String>()
    val dateClickEvent = LiveEvent<String>()
    val timeClickEvent = LiveEvent<String>()
    val dateTimeClickEvent = LiveEvent<String>()
    val imeiClickEvent = LiveEvent<String>()
    val autoCompleteClickEvent = LiveEvent<String>()
    val checkerClickEvent = LiveEvent<String>()
    val gpsDialog = LiveEvent<String>()

    /**
     * Emits either the whole list of upload responses or a single error, never a partial list.
     */
    val fileUpload = LiveEvent<Resource<ArrayList<UploadResponseModel>>>()
    /**
     * Pairs of progress index and total file count, both as strings.
     */
    val fileUploadProgress = LiveEvent<Pair<String, String>>()


    /**
     * Final form JSON built by buildFinalForm, for the observer to send.
     */
    val submitForm = LiveEvent<JsonObject>()
    val formUpload = LiveEvent<Resource<FormUploadResponse>>()
    val registrationFormUpload = LiveEvent<Resource<ComponentMainModel<DataModel>>>()
    /**
     * Set instead of an error Resource when registration fails with HTTP 401.
     */
    val registrationUnAuthorized = LiveEvent<Boolean>()

    /**
     * Each page gets its layout and the fixed extras: this view model as the button listener, the
     * page's position, the total page count and the shared title.
     */
    val pageItem = OnItemBind<GroupedItem> { itemBinding, position, item ->
        itemBinding.set(pageLayoutBindingVariable, pageLayout)
            .bindExtra(BR.listener, this)
            .bindExtra(BR.position, position)
            .bindExtra(BR.totalCount, items.size)
            .bindExtra(BR.title, title)

        // These run after the fixed extras, so a subclass entry can use the same binding ids.
        for (bi in bindExtra) {
            itemBinding.bindExtra(bi.first, bi.second)
        }
    }

    /**
     * Shared by every interactive component; each callback only republishes the component id, or
     * the component and its data, on the matching event.
     */
    private val listenerPicker = object : ComponentListener {
        override fun onWithService(
            component: BaseComponent,
            dataUrl: String?,
            keyValueList: List<String>?
        ) {

        }

        // A null data list becomes an empty list, so the dialog observer never receives null.
        override fun onWithDataValue(component: BaseComponent, data: List<DataItem>?) {
            actionShowDialogData.value = Pair(component, data ?: listOf())
        }

        override fun onSignatureClearClicked(id: String) {
            signatureClearEvent.value = id
        }

        override fun onGPSClicked(id: String) {
            gpsDialog.value = id
        }

        // Only the id is published; the image path is dropped.
        override fun onImageClicked(id: String, imgPath: String) {
            imageClickEvent.value = id
        }

        override fun onDateClicked(id: String) {
            dateClickEvent.value = id
        }

        override fun onTimeClicked(id: String) {
            timeClickEvent.value = id
        }

        override fun onDateTimeClicked(id: String) {
            dateTimeClickEvent.value = id
        }

        override fun onIMEIClicked(id: String) {
            imeiClickEvent.value = id
        }

        override fun onAutoComponentClicked(id: String) {
            autoCompleteClickEvent.value = id
        }

        override fun onCheckerTextClicked(id: String?) {
            checkerClickEvent.value = id
        }

    }

    /**
     * Validates only the page whose groupId matches, ignoring case, but the files and signatures
     * are collected from every page.
     */
    override fun onButtonClicked(groupId: GroupedItem?) {
       // Every component is validated so each one can show its own error
       val validate = items.find {
           // If no page matches, or the matched page has no items, validation counts as passed.
           it.groupId.equals(groupId?.groupId, true)
       }?.items?.let { components ->
           var valid = true
           components.forEach {
               if (!it.validate()) {
                   valid = false
               }
           }
           // For example, three components where only the second fails give false, yet all three
           // had validate() called.
           valid
       } ?: true

        if(validate) {
            // A null button action does not equal "NEXT", so it falls into the submit branch.
            if (groupId?.buttonAction.equals("NEXT", true)) {
                actionNext.call()
            } else {
                // Upload files and signatures are gathered in page order, then in component order
                // within each page.
                val uploadFiles = java.util.ArrayList<Pair<String, String>>()
                val signatures = java.util.ArrayList<Pair<String, Bitmap>>()
                items.forEach {
                    it.items?.forEach { component ->
                        if (component is UploadComponent) {
                            // Only local values are queued: empty values and values that are
                            // already http or https URLs are skipped, because those need no
                            // upload.
                            if (component.getValue().isNotEmpty() && !URLUtil.isHttpUrl(component.getValue()) && !URLUtil.isHttpsUrl(component.getValue())) {
                                uploadFiles.add(Pair(component.componentModelBase?.key ?: "", component.getValue()))
                            }
                        } else if (component is CompoSignature) {
                            // A signature pad with no bitmap adds nothing.
                            component.getBitmap()?.let { bitmap ->
                                signatures.add(Pair(component.componentModelBase?.key ?: "", bitmap))
                            }
                        }
                    }
                }

                // Emitted even when both lists are empty.
                createBitmap.value = Pair(uploadFiles, signatures)
            }
        }
    }

    override fun onBackButtonClicked(position: Int) {
        actionBack.value = position
    }

    /**
     * Appends to items and titles without clearing them, so a second call adds every page again;
     * an empty or null dataModel adds nothing.
     */
    fun mapToComponentForm(groupModel: ComponentMainModel<List<GroupModel>>) {
        if ((groupModel.dataModel?.size ?: 0) > 0) {
            // Groups are sorted by seq first, so page order does not depend on the order the
            // server sends them in.
            val listOfGroups: List<GroupModel> =
                groupModel.dataModel?.sortedBy { it.seq } ?: listOf()
            listOfGroups.forEach { model ->
                titles.add(model.title)
                val completeList = ObservableArrayList<BaseComponent>()
                // Fields whose tag matches no branch create no component and are left off the
                // page.
                model.fields?.forEach { it ->
                    when (it.tag) {
                        "TXT_FIELD" -> {
                            completeList.add(CompoTextField(it))
                        }
                        "TXT_FIELD_SCAN" -> {
                            val compoTextField = CompoScanTextField(it)
                            // The IMEI listener and the drawable tap both end in imeiClickEvent
                            // with this field's id, which is read once here at construction.
                            compoTextField.setOnIMEIClickListener(listenerPicker)
                            val id = compoTextField.componentModelBase?.id
                            compoTextField.setOnDrawableClickListener(object : CompoTextField.OnDrawableClickListener {
                                override fun onDrawableClicked(drawablePosition: CompoTextField.DrawablePosition) {
                                    imeiClickEvent.value = id
                                }
                            })
                            completeList.add(compoTextField)
                        }
                        "PICKER_FIELD" -> {
                            val compoPickerField = CompoPickerTextField(it)
                            compoPickerField.setOnPickerClickListener(listenerPicker)
                            completeList.add(compoPickerField)
                        }
                        "RADIO_GROUP", "SWITCH_FIELD" -> {
                            completeList.add(RadioGroupButtonComponent(it))
                        }
                        "TXT_AREA_FIELD" -> {
                            completeList.add(CompoTextAreaField(it))
                        }
                        "IMG_UPLOAD_FIELD" -> {
                            val uploadComponent = UploadComponent(it)
                            uploadComponent.imageClickLister = listenerPicker
                            completeList.add(uploadComponent)
                        }
                        "IMAGE_VIEWER_FIELD" -> {
                            completeList.add(CompoImageViewer(it))
                        }
                        "SIGNATURE_PAD" -> {
                            val signatureComponent = CompoSignature(it)
                            signatureComponent.setOnSignatureEvents(listenerPicker)
                            completeList.add(signatureComponent)
                        }
                        "LABEL_FIELD" -> {
                            completeList.add(CompoLabel(it))
                        }
                        "DATE_PICKER_FIELD" -> {
                            // A purchaseDate field that already has a value gets no click
                            // listener, so tapping it never raises dateClickEvent.
                            if(it.key.equals("purchaseDate", true) && !it.value.isNullOrEmpty()) {
                                completeList.add(CompoDatePicker(it))
                            } else {
                                val compoDatePicker = CompoDatePicker(it)
                                compoDatePicker.setOnDateClickListener(listenerPicker)
                                completeList.add(compoDatePicker)
                            }
                        }
                        "TIME_PICKER_FIELD" -> {
                            val compoTimePicker = CompoTimePicker(it)
                            compoTimePicker.setOnTimeClickListener(listenerPicker)
                            completeList.add(compoTimePicker)
                        }
                        "DATE_TIME_PICKER_FIELD" -> {
                            val compoDateTimePicker = CompoDateTimePicker(it)
                            compoDateTimePicker.setOnDateTimeClickListener(listenerPicker)
                            completeList.add(compoDateTimePicker)
                        }
                        "GPS_LOC_FIELD" -> {
                            val component = GPSLocationComponent(it)
                            component.gpsItemListener = listenerPicker
                            completeList.add(component)
                        }
                        "TEXT_AUTOCOMPLETE" -> {
                            val autoCompleteComponent = AutoCompleteComponent(it)
                            autoCompleteComponent.setOnAutoComponentClickListener(listenerPicker)
                            completeList.add(autoCompleteComponent)
                        }
                        "T_AND_C_CHECK_FILED" -> {
                            val compoCheck = CompoCheck(it)
                            compoCheck.setOnItemClickListener(listenerPicker)
                            completeList.add(compoCheck)
                        }
                    }
                }

                // The page keeps the button name and action, which onButtonClicked later reads to
                // choose between moving on and submitting.
                items.add(
                    GroupedItem(
                        model.title,
                        model.groupId,
                        model.buttonName,
                        model.buttonAction,
                        model.seq,
                        completeList
                    )
                )
            }
        }
    }

    /**
     * Expects responses whose id matches an upload or signature field key, ignoring case; the
     * matching groupCode becomes that field's value.
     */
    fun buildFinalForm(responses: java.util.ArrayList<UploadResponseModel>?) {

        val jsonObject = JsonObject()
        items.forEach {
            it.items?.forEach { component ->
                if(component is UploadComponent) {
                    val key = component.componentModelBase?.key
                        // An empty upload gives ""; a non-empty upload with no matching response
                        // gives null, which Gson stores as JSON null.
                        val result = if(component.getValue().isEmpty()) {
                            ""
                        } else {
                            responses?.find { it.id.equals(key, ignoreCase = true)}?.groupCode
                        }

                    // Upload and signature keys are added even when null or empty, unlike other
                    // components, which are skipped without a key.
                    jsonObject.addProperty(key, result)

                }  else if(component is CompoSignature) {
                    val key = component.componentModelBase?.key
                    val result = if(component.getBitmap() == null) {
                        ""
                    } else {
                        responses?.find { it.id.equals(key, ignoreCase = true)}?.groupCode
                    }
                    jsonObject.addProperty(key, result)
                }  else {
                    val key = component.componentModelBase?.key
                    // Every other component contributes its getValue() under its key; a later
                    // component with the same key overwrites the earlier value.
                    if(!key.isNullOrEmpty()) {
                        jsonObject.addProperty(key, component.getValue())
                    }
                }
            }
        }
        submitForm.value = jsonObject
    }

    /**
     * Posts loading first, then exactly one success or error; the error text is the exception's
     * toString().
     */
    fun submitForm(finalJson: JsonObject, builder: FormApiHelper) {
        viewModelScope.launch {
            formUpload.postValue(Resource.loading(null))
            try {
                val response = builder.uploadForm(finalJson, formSubmitUrl)
                formUpload.postValue(Resource.success(response))
            } catch(e: Exception) {
                formUpload.postValue(Resource.error(e.toString(), null))
            }
        }
    }

    /**
     * Same flow as submitForm, but the registration endpoint is called and HTTP failures are split
     * by status code.
     */
    fun submitRegistrationForm(finalJson: JsonObject, builder: FormApiHelper) {
        viewModelScope.launch {
            registrationFormUpload.postValue(Resource.loading(null))
            try {
                val response = builder.registrationUploadForm(finalJson, formSubmitUrl)
                registrationFormUpload.postValue(Resource.success(response))
            } catch(e: HttpException) {

                // On 401 no error Resource is posted, so registrationFormUpload stays at loading
                // and only registrationUnAuthorized fires.
                if(e.code() == 401) {
                    registrationUnAuthorized.value = true
                } else {
                    registrationFormUpload.postValue(Resource.error(e.message(), null))
                }


            }   catch(e: Exception) {
                registrationFormUpload.postValue(Resource.error(e.message ?: e.toString(), null))
            }
        }
    }

    /**
     * Each file's upload is awaited before the next one starts, so the responses stay in the same
     * order as the files.
     */
    fun uploadFies(files: List<FileUpload>, builder: FormApiHelper) {
        viewModelScope.launch {

                // Posted before any upload; with three files the pairs are ("0","3"), then
                // ("0","3"), ("1","3") and ("2","3") after each upload finishes.
                fileUploadProgress.postValue(Pair("0", files.size.toString()))
                val filesResponse = ArrayList<UploadResponseModel>()

                try {
                    // coroutineScope passes an async failure to the catch below, so one failed
                    // file cancels the rest and skips the success post.
                    coroutineScope {
                        files.forEachIndexed { index, file ->
                            val wait = async {
                                builder.uploadFile(
                                    file, "https://www.forms-host.example/MSPSPLUSWS//ShopRegistration.asmx/UploadFiles"
                                )
                            }
                            filesResponse.add(wait.await())
                            fileUploadProgress.postValue(Pair(index.toString(), files.size.toString()))
                        }
                        fileUpload.postValue(Resource.success(filesResponse))
                    }
                } catch (e: Exception) {
                    // Every failure, whatever its cause, is reported with the same fixed message
                    // and no data.
                    fileUpload.postValue(Resource.error("Something Went Wrong", null))
                }

        }
    }

    /**
     * Returns the first component whose id matches, ignoring case, searching page by page.
     */
    fun findItem(id: String): Pair<BaseComponent, String>? {
        items.forEach {
            it.items?.forEach { component ->
                if(component.componentModelBase?.id.equals(id, true)) {
                    // The return leaves findItem itself, because forEach is inline; a page with a
                    // null groupId is reported as "".
                    return Pair(component, it.groupId ?: "")
                }
            }
        }

        return null
    }

}
