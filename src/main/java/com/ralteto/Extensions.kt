package com.ralteto

import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.IBinder
import android.text.format.DateFormat
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalreto.ui.CommonAppDialogFragment
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Observes [liveData] (when not null) for the lifecycle of this owner.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>?, block: (T) -> Unit) {
    liveData?.observe(this, Observer { block(it) })
}

/**
 * Observes [liveData] (when not null) for the lifecycle of [owner].
 */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>?, block: (T) -> Unit) {
    liveData?.observe(owner, Observer { block(it) })
}

/**
 * Calls [observer] with the observable and the property id on each change of this data binding
 * observable.
 */
fun Observable.observe(observer: (Observable?, Int) -> Unit): Observable.OnPropertyChangedCallback {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            observer(sender, propertyId)
        }
    }
    addOnPropertyChangedCallback(callback)
    return callback
}

@JvmName("observeObservable")
fun observe(observable: Observable, observer: (Observable?, Int) -> Unit): Observable.OnPropertyChangedCallback =
    observable.observe(observer)

/**
 * Shows the app's message dialog ([CommonAppDialogFragment]): [message] under a banner of
 * [bannerColor] with [errorIcon] (-1 = the default error icon, null = none); OK runs
 * [okButtonListener]; the Cancel button shows when [cancelButtonVisibility] is true; empty button
 * texts fall back to OK / Cancel.
 */
fun FragmentActivity.showDialog(
    okButtonListener: (() -> Unit)? = null,
    message: String,
    @DrawableRes errorIcon: Int? = -1,
    @ColorRes bannerColor: Int = com.galsalin.R.color.red,
    buttonText: String? = "",
    cancelButtonText: String = "",
    cancelButtonVisibility: Boolean = false,
    cancelTouchOutside: Boolean = true
) {
    if (isFinishing || supportFragmentManager.isStateSaved) return
    CommonAppDialogFragment(
        okButtonListener,
        message,
        errorIcon,
        bannerColor,
        buttonText ?: "",
        cancelButtonText,
        cancelButtonVisibility,
        cancelTouchOutside
    ).show(supportFragmentManager, CommonAppDialogFragment::class.java.simpleName)
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.hideKeyboard(windowToken: IBinder?) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * True when the GPS location provider is switched on.
 */
fun checkIfGps(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
}

/**
 * Opens a date picker on today's date and hands the picked date, formatted with [dateFormat], to
 * [onSelected]. With [disablePastDate] days before today cannot be picked.
 */
fun Activity.openDatePicker(
    dateFormat: String = "MM-dd-yyyy",
    disablePastDate: Boolean = false,
    onSelected: (String) -> Unit
) {
    val calendar = Calendar.getInstance()
    val dialog = DatePickerDialog(
        this,
        { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance()
            picked.set(year, month, dayOfMonth)
            onSelected(SimpleDateFormat(dateFormat, Locale.getDefault()).format(picked.time))
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    if (disablePastDate) {
        dialog.datePicker.minDate = calendar.timeInMillis - 1000
    }
    dialog.show()
}

/**
 * Opens a time picker on the current time and hands the picked time, formatted with
 * [timeFormat], to [onSelected].
 */
fun Activity.openTimePicker(timeFormat: String = "hh:mm a", onSelected: (String) -> Unit) {
    val calendar = Calendar.getInstance()
    TimePickerDialog(
        this,
        { _, hourOfDay, minute ->
            val picked = Calendar.getInstance()
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay)
            picked.set(Calendar.MINUTE, minute)
            onSelected(SimpleDateFormat(timeFormat, Locale.getDefault()).format(picked.time))
        },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(this)
    ).show()
}

/**
 * Shows [location] ("latitude,longitude") in a map application.
 */
fun Context.openMap(location: String?) {
    if (location.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$location?q=${Uri.encode(location)}"))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?q=${Uri.encode(location)}")))
    }
}

/**
 * Opens the dialer with [phone] filled in.
 */
fun Context.dialPhoneNumber(phone: String?) {
    if (phone.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToast(phone)
    }
}

fun Context.copyToClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Queues [uri] with the DownloadManager, saved as [fileName] under Downloads/[destinationDirectory].
 * Completion is broadcast as DownloadManager.ACTION_DOWNLOAD_COMPLETE.
 */
fun downloadFile(context: Context, fileName: String, destinationDirectory: String, uri: Uri): Long {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val subPath = if (destinationDirectory.isEmpty()) fileName else "$destinationDirectory/$fileName"
    val request = DownloadManager.Request(uri)
        .setTitle(fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath)
    return downloadManager.enqueue(request)
}

/**
 * The text of the asset [fileName], or null when it cannot be read.
 */
fun loadJSONFromAssets(context: Context, fileName: String): String? = try {
    context.assets.open(fileName).bufferedReader().use { it.readText() }
} catch (e: IOException) {
    null
}

/**
 * This body as a multipart form part named [name] with the file name [fileName].
 */
fun RequestBody.toMultipart(name: String, fileName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, fileName, this)

/**
 * The day of this date at the time of day of [time].
 */
fun Date.combineDateTime(time: Date): Date {
    val timeCalendar = Calendar.getInstance().apply { this.time = time }
    return Calendar.getInstance().apply {
        this.time = this@combineDateTime
        set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE))
        set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND))
        set(Calendar.MILLISECOND, timeCalendar.get(Calendar.MILLISECOND))
    }.time
}

fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

/**
 * This many density-independent pixels in pixels.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPx")
fun getDp(value: Int): Int = value.dp
