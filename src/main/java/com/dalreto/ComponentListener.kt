package com.dalreto

import com.dalreto.components.AutoCompleteComponent
import com.dalreto.components.CompoCheck
import com.dalreto.components.CompoDatePicker
import com.dalreto.components.CompoDateTimePicker
import com.dalreto.components.CompoPickerTextField
import com.dalreto.components.CompoScanTextField
import com.dalreto.components.CompoSignature
import com.dalreto.components.CompoTimePicker
import com.dalreto.components.GPSLocationComponent
import com.dalreto.components.UploadComponent

/**
 * One listener for the click events of every form component, so a form view model can hand the
 * same object to each component it builds.
 */
interface ComponentListener :
    CompoPickerTextField.OnPickerClickListener,
    CompoScanTextField.OnIMEIClicked,
    UploadComponent.OnImageClicked,
    CompoSignature.OnSignatureEvents,
    CompoDatePicker.OnDateClicked,
    CompoTimePicker.OnTimeClicked,
    CompoDateTimePicker.OnDateTimeClicked,
    GPSLocationComponent.OnGPSItemClicked,
    AutoCompleteComponent.OnAutoComponentClicked,
    CompoCheck.OnTextClicked
