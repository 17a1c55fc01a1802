/*
 * Tag strings that are matched against a field's tag, as BaseComponent does with PICKER_FIELD and
 * DATE_PICKER_FIELD, plus the NEXT and SAVE action names. Matching uses the values, and some
 * values differ from the constant names: IMG_UPLOAD_FILED holds "IMG_UPLOAD_FIELD" and
 * SCAN_TXT_FIELD holds "TXT_FIELD_SCAN".
 */
package com.dalreto.baseform

const val TXT_FIELD = "TXT_FIELD"
const val TXT_AREA_FIELD = "TXT_AREA_FIELD"
const val IMG_UPLOAD_FILED = "IMG_UPLOAD_FIELD"
const val IMAGE_VIEWER_FIELD = "IMAGE_VIEWER_FIELD"
const val DATE_FIELD = "DATE_FIELD"
const val RADIO_GROUP = "RADIO_GROUP"
const val CHECK_GROUP = "CHECK_GROUP"
const val T_AND_C_CHECK_FILED = "T_AND_C_CHECK_FILED"
const val SCAN_TXT_FIELD = "TXT_FIELD_SCAN"
const val PICKER_FIELD = "PICKER_FIELD"
const val DATE_PICKER_FIELD = "DATE_PICKER_FIELD"
const val TIME_PICKER_FIELD = "TIME_PICKER_FIELD"
const val DATE_TIME_PICKER_FIELD = "DATE_TIME_PICKER_FIELD"
const val LABEL_FIELD = "LABEL_FIELD"
const val SWITCH_FILED = "SWITCH_FIELD"
const val NUM_TXT_FIELD = "NUM_TXT_FIELD"
const val AUTO_TXT_FIELD = "TEXT_AUTOCOMPLETE"
const val SIGNATURE_PAD = "SIGNATURE_PAD"
const val GPS_LOC_FIELD = "GPS_LOC_FIELD"

const val ACTION_NEXT =  "NEXT"
const val ACTION_SAVE =  "SAVE"
