/*
 * Takes a decoded barcode from the scanner, shows its text in a short toast, puts the trimmed text
 * into the matching scan field, and then stops the camera and dismisses the hosting dialog, if
 * there is one.
 */
package com.dalreto.baseform

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.zxing.Result
import com.dalreto.components.CompoScanTextField
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeResultHandler(
    private val scannerView: ZXingScannerView,
    private val fragment: BaseFormFragment<*, *>,
    private val id: String,
    private val alertDialog: AlertDialog?
) :
    ZXingScannerView.ResultHandler {
    override fun handleResult(result: Result) {
        scannerView.resumeCameraPreview(this)
        Toast.makeText(fragment.context, result.text, Toast.LENGTH_SHORT).show()
        // Only a CompoScanTextField found under the id gets the value; if no item is found or it
        // has another type, nothing is set.
        fragment.viewModelObject?.findItem(id)?.first.let {
            (it as? CompoScanTextField)?.let { it1 ->
                it1.setValue(result.text.trim())
            }

        }
        scannerView.stopCamera()
        alertDialog?.dismiss()
    }

}
