/*
 * When the location rationale dialog is clicked, this resumes the pending Dexter permission
 * request if a token exists.
 */
package com.dalreto.baseform

import com.karumi.dexter.PermissionToken
import com.dalreto.ui.LocationRationDialog

class GpsPermissionRationClick(private val token: PermissionToken?) :
    LocationRationDialog.OnRationDialogClick {
    override fun onRationClick() {
        token?.continuePermissionRequest()
    }
}
