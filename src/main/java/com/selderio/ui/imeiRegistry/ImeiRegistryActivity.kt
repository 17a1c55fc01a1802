/*
 * Drives the IMEI registry screen. onCreate wires the widgets, observes the page-load LiveData and
 * calls loadPage. showForm turns the returned Field entries into labels, visibility and the IMEI
 * quantity bounds. IMEIs pile up in scannedBarCodesList, which refreshImeiList mirrors into the
 * adapter, count text and empty state. Proof files are chosen through onProofUploadClicked,
 * openPicker and onActivityResult, which use proofPosition and cameraFile, both set before the
 * picker opens. save validates the form, posts the IMEIs with Ion and, on success, passes the
 * returned sequences to uploadProofs. uploadProofs sends the proofs one OkHttp request at a time;
 * while savedSequences is set, a retry skips the IMEI post.
 */
package com.selderio.ui.imeiRegistry

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.koushikdutta.ion.Ion
import com.selderio.R
import com.selderio.data.model.Data
import com.selderio.data.model.Field
import com.selderio.data.model.ProofUpload
import com.selderio.data.model.Store
import com.selderio.data.model.User
import com.selderio.data.model.request.ImeiUploadRequestModel
import com.selderio.data.model.response.ImeiRegistryFileUploadResponseModel
import com.selderio.data.model.response.ImeiRegistryUploadResponseModel
import com.selderio.databinding.ActivityImeiRegistryBinding
import com.selderio.vinuactivities.VinuMenuActivity
import com.selrovik.helper.Config
import me.dm7.barcodescanner.zxing.ZXingScannerView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimerTask

private const val MY_PERMISSION_REQUEST_CAMERA = 10
private const val MY_PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 9
internal val TAG: String = "ImeiRegistryActivity"


/**
 * These request codes mean two things: they are the choices offered in the proof dialog, and they
 * tell onActivityResult which picker a result came from.
 */
const val PICK_PDF_FILE = 2
const val IMAGE_CAMERA_REQUEST = 100
const val PICK_IMAGE_FILE = 3
private const val REQUEST_PERMISSIONS = 200
/**
 * -1 marks "no maximum" for maxLength.
 */
const val UNLIMITTED = -1

/**
 * The range is half-open, so limit(4, 0, 5) is true and limit(5, 0, 5) is false.
 */
fun limit(value: Int, min: Int, max: Int): Boolean{
    return (min <= value && value < max)
}

/**
 * IMEI registry form: pick the store and its user, the sales date, the invoice number and
 * the end user's name and phone, add IMEIs (typed, scanned, or several from one PDF417 code)
 * within the field's min/max quantity, attach the proof documents (camera, PDF or image), then
 * save: the IMEIs go to IMEI_REGISTRY_UPLOAD_URL, whose reply names the sequences the proofs are
 * uploaded under. The form (labels, mandatory and visible fields, stores, allowed dates, proof
 * types) comes from the page-load request of ImeiRegistryActivityViewModel.
 */
class ImeiRegistryActivity : VinuMenuActivity(), ImeiRegistryAdapter.DeleteListener,
    ImeiRegistryProofUploadAdapter.ProofUploadClickListener {

    private lateinit var binding: ActivityImeiRegistryBinding
    private lateinit var viewModel: ImeiRegistryActivityViewModel
    private lateinit var imeiAdapter: ImeiRegistryAdapter
    private var proofAdapter: ImeiRegistryProofUploadAdapter? = null

    /**
     * Kept in the order the IMEIs were added; onDelete removes by the adapter's position in this
     * list.
     */
    val scannedBarCodesList = ArrayList<String>()
    /**
     * The smallest number of IMEIs save accepts, taken from the imei field's minlength.
     */
    var minLength = 0
    /**
     * Caps the number of IMEIs, not their length. Both UNLIMITTED and 0 mean no cap in
     * addTypedImei, getBarcodeListFromPDF417 and save.
     */
    var maxLength = UNLIMITTED
    var maxQtyErrMsg: String? = null

    private var pageData: Data? = null
    private var selectedStore: Store? = null
    private var selectedUser: User? = null
    private var selectedDate: Date? = null
    /**
     * Index of the proof whose picker is open. It stays -1 until a proof is tapped, which makes
     * onActivityResult's range check fail.
     */
    private var proofPosition = -1
    /**
     * The capture target must outlive the camera activity, because onActivityResult reads it back.
     */
    private var cameraFile: File? = null
    /**
     * Non-null once the IMEI post succeeded but some proof upload has not; save then retries only
     * the proofs. resetForm clears it.
     */
    private var savedSequences: String? = null
    private var savedMessage: String? = null
    /**
     * Keys are lowercased field ids, so the keys passed to field() must be lowercase too.
     */
    private var fieldsById = HashMap<String, Field>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImeiRegistryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initShell(intent.getStringExtra("pageTitle"), "IMEI_REGISTRY")

        imeiAdapter = ImeiRegistryAdapter(this)
        binding.imeiRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.imeiRecyclerView.adapter = imeiAdapter
        // Proof tiles scroll horizontally; their adapter is set only in showForm.
        binding.proofRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.storeTextView.setOnClickListener { pickStore() }
        binding.storeDropDownIV.setOnClickListener { pickStore() }
        binding.userTextView.setOnClickListener { pickUser() }
        binding.userDropDownIV.setOnClickListener { pickUser() }
        binding.dateTextView.setOnClickListener { pickDate() }
        binding.calendarIV.setOnClickListener { pickDate() }
        binding.scanTextView.setOnClickListener { barcodeScannerDialogZxing() }
        // Both Done and Next add the typed IMEI and consume the action; any other action falls
        // through to the default handling.
        binding.imeiEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                addTypedImei(v)
                true
            } else false
        }
        binding.saveButton.setOnClickListener { save() }
        // Shows the empty state before any page data arrives.
        refreshImeiList()

        viewModel = ViewModelProvider(this)[ImeiRegistryActivityViewModel::class.java]
        // Registered before loadPage so the reply is always handled. The observer hides the
        // progress bar that loadPage showed.
        viewModel.pageLoadData.observe(this) { response ->
            binding.apiProgressBar.visibility = View.GONE
            // A null response, or one without data, hides the form and shows the server-error
            // layout, with the server's message when there is one.
            if (response?.data == null) {
                binding.formLayout.visibility = View.GONE
                binding.serverErrorLayout.root.visibility = View.VISIBLE
                response?.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            } else {
                binding.serverErrorLayout.root.visibility = View.GONE
                binding.formLayout.visibility = View.VISIBLE
                showForm(response.data)
            }
        }
        loadPage()
    }

    /**
     * The banner slider's timer task of this screen.
     */
    override fun sliderTask(handler: Handler, showNext: Runnable): TimerTask =
        ImeiRegistrySliderTask(handler, showNext)

    private fun loadPage() {
        binding.serverErrorLayout.root.visibility = View.GONE
        // Offline, the request is never made and only the no-internet layout is shown.
        if (!isOnline()) {
            binding.formLayout.visibility = View.GONE
            binding.noInternetLayout.root.visibility = View.VISIBLE
            return
        }
        binding.noInternetLayout.root.visibility = View.GONE
        binding.apiProgressBar.visibility = View.VISIBLE
        viewModel.getPageLoadData(preferences)
    }

    /**
     * Returns the first entry whose id contains any of the keys, so field("phone", "mobile")
     * matches an id such as "enduserphone". HashMap order is unspecified, so when several ids
     * contain a key, which one wins is not fixed.
     */
    private fun field(vararg keys: String): Field? =
        fieldsById.entries.firstOrNull { entry -> keys.any { entry.key.contains(it) } }?.value

    private fun applyField(field: Field?, label: TextView, vararg views: View) {
        // A missing field leaves the label and views as the layout defines them.
        if (field == null) return
        // A mandatory field gets a trailing marker, so a label "Invoice" becomes "Invoice *".
        label.text = if (field.mandatory) "${field.label} *" else field.label
        val visibility = if (field.visible) View.VISIBLE else View.GONE
        label.visibility = visibility
        views.forEach { it.visibility = visibility }
    }

    private fun showForm(data: Data) {
        pageData = data
        data.pageTitle?.let { txt_menutitle?.text = it }
        data.saveButtonText?.let { binding.saveButton.text = it }
        // A fresh map on each call, so a reload drops ids the new reply no longer has.
        fieldsById = HashMap()
        data.fields?.forEach { fieldsById[(it.fieldId ?: "").lowercase(Locale.US)] = it }

        applyField(field("store"), binding.storeLabelTextView, binding.storeTextView, binding.storeDropDownIV)
        applyField(field("user"), binding.userLabelTextView, binding.userTextView, binding.userDropDownIV)
        applyField(field("date"), binding.dateLabelTextView, binding.dateTextView, binding.calendarIV)
        applyField(field("invoice"), binding.invoiceNoLabelTextView, binding.invoiceNumberEditText)
        applyField(field("phone", "mobile"), binding.endUserPhoneLabelTextView, binding.endUserPhoneEditText)
        applyField(field("enduser", "name"), binding.endUserNameLabelTextView, binding.endUserNameEditText)
        // Only an imei field updates the bounds. A null minlength gives 0 and a null maxLength
        // gives UNLIMITTED; without the field, earlier values stay.
        field("imei")?.let { imeiField ->
            applyField(imeiField, binding.imeiLabelTextView, binding.imeiEditText, binding.scanTextView)
            minLength = imeiField.minlength ?: 0
            maxLength = imeiField.maxLength ?: UNLIMITTED
            maxQtyErrMsg = imeiField.maxQtyErrMsg
        }
        field("proof")?.let { applyField(it, binding.proofLabelTextView, binding.proofRecyclerView) }

        // With exactly one store it is preselected, and selectStore may then preselect that
        // store's only user as well.
        data.stores?.let { stores ->
            if (stores.size == 1) selectStore(stores[0])
        }
        // The sales date starts at the allowed maximum date when that parses.
        data.defaultDate()?.let { setDate(it) }
        proofAdapter = ImeiRegistryProofUploadAdapter(data, this)
        binding.proofRecyclerView.adapter = proofAdapter
    }

    private fun Data.defaultDate(): Date? = parseDate(salesDates?.maxDate)

    /**
     * Tries the patterns in order and returns the first parse that succeeds. Non-lenient parsing
     * rejects out-of-range days or months instead of rolling them over. Blank text, or text no
     * pattern fits, gives null.
     */
    private fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        for (pattern in listOf("yyyy-MM-dd", "yyyy/MM/dd", "dd/MM/yyyy", "dd-MM-yyyy")) {
            try {
                val format = SimpleDateFormat(pattern, Locale.US)
                format.isLenient = false
                return format.parse(text.trim())
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun pickStore() {
        // Without page data or a store list, the tap does nothing.
        val stores = pageData?.stores ?: return
        AlertDialog.Builder(this)
            .setTitle(binding.storeLabelTextView.text)
            .setItems(stores.map { getString(R.string.txt_store_code_name, it.storeCode, it.storeName) }.toTypedArray()) { _, which ->
                selectStore(stores[which])
            }
            .show()
    }

    private fun selectStore(store: Store) {
        selectedStore = store
        binding.storeTextView.text = getString(R.string.txt_store_code_name, store.storeCode, store.storeName)
        // A null user list counts as empty. With zero or several users, the previous store's user
        // is cleared so it can't be saved against the new store.
        val users = store.users ?: arrayListOf()
        if (users.size == 1) selectUser(users[0]) else {
            selectedUser = null
            binding.userTextView.text = ""
        }
    }

    private fun pickUser() {
        // With no store chosen, a toast shows the store label as the hint and no dialog opens.
        val users = selectedStore?.users ?: run {
            Toast.makeText(this, binding.storeLabelTextView.text, Toast.LENGTH_SHORT).show()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(binding.userLabelTextView.text)
            .setItems(users.map { it.userName }.toTypedArray()) { _, which -> selectUser(users[which]) }
            .show()
    }

    private fun selectUser(user: User) {
        selectedUser = user
        binding.userTextView.text = user.userName
    }

    private fun pickDate() {
        val calendar = Calendar.getInstance()
        // The picker opens on the selected date, or on today when none is chosen.
        selectedDate?.let { calendar.time = it }
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.set(year, month, day, 0, 0, 0)
            val disabled = pageData?.salesDates?.disabledDates?.mapNotNull { parseDate(it) } ?: emptyList()
            // Days are compared as yyyyMMdd text, so the time of day in either Date doesn't
            // matter.
            val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            if (disabled.any { dayFormat.format(it) == dayFormat.format(picked.time) }) {
                // A disabled day is refused with a toast and the previous date stays.
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            } else {
                setDate(picked.time)
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Either bound is skipped when its text doesn't parse.
        parseDate(pageData?.salesDates?.minDate)?.let { dialog.datePicker.minDate = it.time }
        parseDate(pageData?.salesDates?.maxDate)?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }

    private fun setDate(date: Date) {
        selectedDate = date
        // Shown as dd/MM/yyyy; save sends the same Date as yyyy-MM-dd.
        binding.dateTextView.text = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
    }

    private fun addTypedImei(view: TextView) {
        val text = view.text.toString().trim()
        if (text.isEmpty()) return
        // With maxLength 3 and three IMEIs listed, a fourth is refused and the text stays in the
        // field. A maxLength of 0 or UNLIMITTED never refuses.
        if (maxLength != UNLIMITTED && maxLength != 0 && scannedBarCodesList.size >= maxLength) {
            Toast.makeText(this, maxQtyErrMsg, Toast.LENGTH_SHORT).show()
            return
        }
        checkAndAddtoScannedList(text)
        // Cleared even when checkAndAddtoScannedList rejected the text as a duplicate.
        view.text = ""
    }

    /**
     * Adds one IMEI unless it is already in the list.
     */
    fun checkAndAddtoScannedList(imei: String) {
        if (imei.isEmpty()) return
        // Duplicates are matched ignoring case; the toast repeats the IMEI with a tick and the
        // list is not changed.
        if (scannedBarCodesList.any { it.equals(imei, ignoreCase = true) }) {
            Toast.makeText(this, "$imei ✓", Toast.LENGTH_SHORT).show()
            return
        }
        scannedBarCodesList.add(imei)
        refreshImeiList()
    }

    /**
     * Adds every 15-digit IMEI of a PDF417 payload (tokens split on whitespace), up to the maximum
     * quantity, and returns the ones found.
     */
    fun getBarcodeListFromPDF417(text: String): ArrayList<String> {
        val found = ArrayList<String>()
        // The whole payload is split on whitespace, and each token is judged on its own.
        for (token in text.split(Regex("\\s+"))) {
            val imei = token.trim()
            // Only tokens of exactly 15 digits count, so a 14-digit token or one with a letter is
            // skipped.
            if (imei.length == 15 && imei.all { it.isDigit() }) {
                // Added to the returned list before the cap and duplicate checks, so the result
                // can be longer than what actually entered scannedBarCodesList.
                found.add(imei)
                if (maxLength != UNLIMITTED && maxLength != 0 && scannedBarCodesList.size >= maxLength) {
                    Toast.makeText(this, maxQtyErrMsg, Toast.LENGTH_SHORT).show()
                } else {
                    checkAndAddtoScannedList(imei)
                }
            }
        }
        return found
    }

    private fun refreshImeiList() {
        imeiAdapter.updateData(scannedBarCodesList)
        // The count always shows the list size, including 0.
        binding.imeiCountTextView.text = scannedBarCodesList.size.toString()
        binding.noImeiEmptyState.visibility = if (scannedBarCodesList.isEmpty()) View.VISIBLE else View.GONE
        binding.imeiRecyclerView.visibility = if (scannedBarCodesList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDelete(position: Int) {
        // A position outside the list is ignored.
        if (position in scannedBarCodesList.indices) {
            scannedBarCodesList.removeAt(position)
            refreshImeiList()
        }
    }

    private fun barcodeScannerDialogZxing() {
        val scannerView = ZXingScannerView(this)
        scannerView.setFormats(
            listOf(
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
                BarcodeFormat.CODABAR, BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417
            )
        )
        scannerView.setResultHandler(ImeiRegistryScanResultHandler(scannerView, this))
        val dialog = AlertDialog.Builder(this, R.style.TransparentDialog).setView(scannerView).create()
        // The camera runs only while the dialog is showing and is released when the dialog is
        // dismissed by any means.
        dialog.setOnShowListener { scannerView.startCamera() }
        dialog.setOnDismissListener { scannerView.stopCamera() }
        dialog.show()
    }

    // ---- proof documents ----

    override fun onProofUploadClicked(data: Data, position: Int) {
        val proof = data.proofUploadList[position]
        // Stored before the dialog opens, because onActivityResult has only this index to find the
        // proof.
        proofPosition = position
        val labels = ArrayList<String>()
        val codes = ArrayList<Int>()
        // A proof with no type list accepts all three sources. Otherwise matching is by lowercase
        // substring, so a type "Image/PDF" offers Image and PDF but not Camera. When nothing
        // matches, the dialog lists no choices.
        fun accepts(type: String) = proof.type.isNullOrEmpty() || proof.type.any { it.lowercase(Locale.US).contains(type) }
        if (accepts("camera")) { labels.add("Camera"); codes.add(IMAGE_CAMERA_REQUEST) }
        if (accepts("image")) { labels.add("Image"); codes.add(PICK_IMAGE_FILE) }
        if (accepts("pdf")) { labels.add("PDF"); codes.add(PICK_PDF_FILE) }
        AlertDialog.Builder(this)
            .setTitle(proof.label)
            .setItems(labels.toTypedArray()) { _, which -> openPicker(codes[which]) }
            .show()
    }

    private fun openPicker(requestCode: Int) {
        if (requestCode == IMAGE_CAMERA_REQUEST) {
            // A timestamped name, so each capture gets a new file in the app's external pictures
            // folder.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}proof.jpg")
            cameraFile = file
            // getUriForFile throws if this authority's FileProvider does not cover that folder.
            val uri = FileProvider.getUriForFile(this, "com.selderio.provider", file)
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), requestCode)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Only PICK_PDF_FILE asks for PDFs; every other code reaching this branch asks for
            // images.
            intent.type = if (requestCode == PICK_PDF_FILE) "application/pdf" else "image/*"
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val page = pageData ?: return
        // Results are ignored when there is no page data, the picker was cancelled, or
        // proofPosition is not a valid index.
        if (resultCode != RESULT_OK || proofPosition !in page.proofUploadList.indices) return
        val file = when (requestCode) {
            IMAGE_CAMERA_REQUEST -> cameraFile
            // The suffix set here later decides the upload's MIME type, because uploadProofs
            // checks for ".pdf".
            PICK_PDF_FILE, PICK_IMAGE_FILE -> data?.data?.let { copyToCache(it, if (requestCode == PICK_PDF_FILE) ".pdf" else ".jpg") }
            else -> null
        }
        // Covers a failed copy and a camera file that was never written.
        if (file == null || !file.exists()) return
        val proof = page.proofUploadList[proofPosition]
        proof.file = file
        // Marked selected and not yet uploaded, so save's proof filter picks it up.
        proof.isSelected = true
        proofAdapter?.updateData(page)
    }

    private fun copyToCache(uri: Uri, suffix: String): File? {
        val out = File(cacheDir, "${System.currentTimeMillis()}$suffix")
        return try {
            // A null stream returns null from the function. A read or write error also gives null,
            // but may leave a partial file in the cache.
            contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } } ?: return null
            out
        } catch (e: IOException) {
            null
        }
    }

    // ---- save ----

    private fun missing(field: Field?, empty: Boolean) = field != null && field.visible && field.mandatory && empty

    private fun save() {
        val page = pageData ?: return
        val invoice = binding.invoiceNumberEditText.text.toString().trim()
        val name = binding.endUserNameEditText.text.toString().trim()
        val phone = binding.endUserPhoneEditText.text.toString().trim()
        // Checks run in order and the first failure wins; its label, or maxQtyErrMsg, is the toast
        // text.
        val problem = when {
            missing(field("store"), selectedStore == null) -> binding.storeLabelTextView.text
            missing(field("user"), selectedUser == null) -> binding.userLabelTextView.text
            missing(field("date"), selectedDate == null) -> binding.dateLabelTextView.text
            missing(field("invoice"), invoice.isEmpty()) -> binding.invoiceNoLabelTextView.text
            missing(field("phone", "mobile"), phone.isEmpty()) -> binding.endUserPhoneLabelTextView.text
            missing(field("enduser", "name"), name.isEmpty()) -> binding.endUserNameLabelTextView.text
            // At least one IMEI is always required, whatever the field settings say, and at least
            // minLength of them.
            scannedBarCodesList.isEmpty() || scannedBarCodesList.size < minLength -> binding.imeiLabelTextView.text
            maxLength != UNLIMITTED && maxLength != 0 && scannedBarCodesList.size > maxLength -> maxQtyErrMsg
            // A required proof passes once it is selected or already uploaded.
            page.proofUploadList.any { it.required && !it.isSelected && !it.isUploaded } -> binding.proofLabelTextView.text
            else -> null
        }
        if (problem != null) {
            Toast.makeText(this, problem, Toast.LENGTH_SHORT).show()
            return
        }
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }
        val pendingSequences = savedSequences
        // The registration was already accepted on an earlier save. Only the proofs still selected
        // and not uploaded are sent, under the stored sequences, and the IMEIs are not posted
        // again.
        if (pendingSequences != null) {
            binding.mProgressBar.visibility = View.VISIBLE
            binding.saveButton.isEnabled = false
            uploadProofs(page.proofUploadList.filter { it.isSelected && !it.isUploaded }, pendingSequences, savedMessage)
            return
        }
        // The IMEI list is copied, so later edits to scannedBarCodesList can't change the body
        // being sent.
        val json = Gson().toJsonTree(ImeiUploadRequestModel(ArrayList(scannedBarCodesList))).asJsonObject
        json.addProperty("userid", preferences.userId)
        json.addProperty("language", preferences.language)
        json.addProperty("country", preferences.country)
        json.addProperty("token", preferences.token)
        json.addProperty("storeCode", selectedStore?.storeCode ?: "")
        json.addProperty("storeUserId", selectedUser?.userId ?: "")
        // Missing store, user or date are sent as "", which happens only when those fields are not
        // mandatory.
        json.addProperty("salesDate", selectedDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) } ?: "")
        json.addProperty("invoiceNo", invoice)
        json.addProperty("endUserName", name)
        json.addProperty("endUserPhone", phone)
        binding.mProgressBar.visibility = View.VISIBLE
        // Disabled until the request chain ends, so a second tap can't post the registration
        // twice.
        binding.saveButton.isEnabled = false
        Ion.with(this).load(Config.IMEI_REGISTRY_UPLOAD_URL)
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000)
            .setJsonObjectBody(json)
            .`as`(ImeiRegistryUploadResponseModel::class.java)
            .setCallback { _, result ->
                if (result != null && result.isSuccesss) {
                    val proofs = page.proofUploadList.filter { it.isSelected && !it.isUploaded }
                    // Stored before the proofs go out, so if a proof upload fails, the next save
                    // resumes from it. A missing sequences value is kept as "".
                    savedSequences = result.data?.sequences ?: ""
                    savedMessage = result.message
                    uploadProofs(proofs, result.data?.sequences ?: "", result.message)
                } else {
                    binding.mProgressBar.visibility = View.GONE
                    binding.saveButton.isEnabled = true
                    // On failure, nothing is stored and the next save posts the IMEIs again.
                    Toast.makeText(this, result?.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Uploads the proofs one after another under the sequences of the saved registration, then
     * clears the form.
     */
    private fun uploadProofs(proofs: List<ProofUpload>, sequences: String, message: String?) {
        // The end of the chain, and also the whole path when no proof was selected. It shows the
        // registration message and clears the form.
        if (proofs.isEmpty()) {
            binding.mProgressBar.visibility = View.GONE
            binding.saveButton.isEnabled = true
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            resetForm()
            return
        }
        // Proofs go out one at a time. Only after one succeeds is the rest of the list passed,
        // without it, to a new call.
        val proof = proofs.first()
        val file = proof.file
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("country", preferences.country ?: "")
            .addFormDataPart("language", preferences.language ?: "")
            .addFormDataPart("token", preferences.token ?: "")
            .addFormDataPart("userid", preferences.userId ?: "")
            .addFormDataPart("sequences", sequences)
            .addFormDataPart("fileProofType", proof.fileProofType ?: "")
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody((if (file.name.endsWith(".pdf")) "application/pdf" else "image/jpeg").toMediaType())
            )
            .build()
        val request = Request.Builder().url(Config.IMEI_REGISTRY_PROOF_UPLOAD_URL).post(body).build()
        // OkHttp runs these callbacks on a background thread, so every view change is posted with
        // runOnUiThread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    binding.mProgressBar.visibility = View.GONE
                    binding.saveButton.isEnabled = true
                    Toast.makeText(this@ImeiRegistryActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the background thread, before moving to the UI thread; a
                // missing body becomes "".
                val text = response.body?.string() ?: ""
                runOnUiThread {
                    val model = try {
                        Gson().fromJson(text, ImeiRegistryFileUploadResponseModel::class.java)
                    } catch (e: RuntimeException) {
                        null
                    }
                    if (model != null && model.isSuccesss) {
                        // Marking it uploaded keeps a retry from sending it again, because save
                        // filters on isSelected && !isUploaded.
                        proof.isUploaded = true
                        proof.isSelected = false
                        uploadProofs(proofs.drop(1), sequences, message)
                    } else {
                        // The chain stops here. savedSequences stays set, so the next save uploads
                        // only the proofs that are left.
                        binding.mProgressBar.visibility = View.GONE
                        binding.saveButton.isEnabled = true
                        Toast.makeText(this@ImeiRegistryActivity, model?.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    private fun resetForm() {
        // Clearing the saved sequences makes the next save post a new registration.
        savedSequences = null
        savedMessage = null
        scannedBarCodesList.clear()
        refreshImeiList()
        // Store, user and date are left as they were; only the per-registration entries are
        // cleared.
        binding.invoiceNumberEditText.setText("")
        binding.endUserNameEditText.setText("")
        binding.endUserPhoneEditText.setText("")
        pageData?.proofUploadList?.forEach {
            it.isSelected = false
            it.isUploaded = false
        }
        // Redraws the proof tiles with their reset flags.
        pageData?.let { proofAdapter?.updateData(it) }
    }
}
