package com.selderio.vinuactivities

import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Runtime-permission requests through Dexter. The callers use several forms (a plain function
 * taking the context, and extension forms with different callback names), so each form below
 * maps its callbacks onto [askPermissions]: all granted, some denied, some permanently denied,
 * rationale to show (the token continues or cancels the pending request).
 */
private fun askPermissions(
    context: Context,
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: (List<PermissionDeniedResponse>) -> Unit,
    onPermanentlyDenied: (List<PermissionDeniedResponse>) -> Unit,
    onRational: (PermissionToken?) -> Unit
) {
    Dexter.withContext(context)
        .withPermissions(*permissions)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                when {
                    report.areAllPermissionsGranted() -> onGranted()
                    report.isAnyPermissionPermanentlyDenied ->
                        onPermanentlyDenied(report.deniedPermissionResponses)
                    else -> onDenied(report.deniedPermissionResponses)
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                requests: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                onRational(token)
            }
        })
        .check()
}

fun requestPermission(
    context: Context,
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDenied: (List<PermissionDeniedResponse>) -> Unit,
    onPermanentlyDenied: (List<PermissionDeniedResponse>) -> Unit,
    onRational: (PermissionToken) -> Unit = { it.continuePermissionRequest() }
) {
    askPermissions(context, permissions, onGranted, onDenied, onPermanentlyDenied) { token ->
        token?.let(onRational)
    }
}

/**
 * Positional form: granted, denied, permanently denied, rationale.
 */
fun Context.requestPermission(
    permissions: Array<String>,
    onSuccess: () -> Unit,
    onFailure: () -> Unit = {},
    onDenied: () -> Unit = {},
    onShowRational: (PermissionToken?) -> Unit = { it?.continuePermissionRequest() }
) {
    askPermissions(this, permissions, onSuccess, { onFailure() }, { onDenied() }, onShowRational)
}

/**
 * Same as the positional form, with the handle* callback names. Declared on Any so that a
 * positional call picks the Context form.
 */
fun Any.requestPermission(
    permissions: Array<String>,
    handleAllGranted: () -> Unit,
    handleAnyDenied: () -> Unit = {},
    handleAlwaysDenied: () -> Unit = {},
    handleShowRational: (PermissionToken?) -> Unit = { it?.continuePermissionRequest() }
) {
    askPermissions(this as Context, permissions, handleAllGranted, { handleAnyDenied() },
        { handleAlwaysDenied() }, handleShowRational)
}

/**
 * Same as the positional form, with the onGranted/onDeny callback names. Declared on Context?
 * so that a positional call picks the Context form.
 */
@JvmName("requestPermissionOnGranted")
fun Context?.requestPermission(
    permissions: Array<String>,
    onGranted: () -> Unit,
    onDeny: () -> Unit = {},
    onRationDenied: () -> Unit = {},
    onRational: (PermissionToken?) -> Unit = { it?.continuePermissionRequest() }
) {
    askPermissions(this!!, permissions, onGranted, { onDeny() }, { onRationDenied() }, onRational)
}
