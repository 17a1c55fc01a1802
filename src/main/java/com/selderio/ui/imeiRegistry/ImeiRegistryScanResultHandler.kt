/*
 * Takes each decoded barcode from a ZXingScannerView and routes it to ImeiRegistryActivity.
 * PDF_417 codes go to getBarcodeListFromPDF417. Other codes go to checkAndAddtoScannedList when
 * the list is empty, when maxLength is UNLIMITTED or 0, or when limit returns true.
 */
package com.selderio.ui.imeiRegistry

import android.widget.Toast

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class ImeiRegistryScanResultHandler(
    private val mScannerView: ZXingScannerView,
    private val activity: ImeiRegistryActivity
) : ZXingScannerView.ResultHandler {

    override fun handleResult(result: Result) {
        // Resuming first keeps the camera scanning for the next code, whichever branch runs.
        mScannerView.resumeCameraPreview(this)
        if (result.barcodeFormat == BarcodeFormat.PDF_417) {
            activity.getBarcodeListFromPDF417(result.text.trim())

        } else if (activity.scannedBarCodesList.size == 0 || activity.maxLength == UNLIMITTED|| activity.maxLength == 0) {
            activity.checkAndAddtoScannedList(result.text.trim())
        } else if (limit(
                activity.scannedBarCodesList.size,
                activity.minLength,
                activity.maxLength
            )
        ) {
            activity.checkAndAddtoScannedList(result.text.trim())
        } else if (activity.scannedBarCodesList.size == activity.maxLength) {
            Toast.makeText(activity, activity.maxQtyErrMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
