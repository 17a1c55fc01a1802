@file:JvmName("ImeiRegistryActivityKt")

package com.selderio.ui.imeiRegistry

private const val MY_PERMISSION_REQUEST_CAMERA = 10
private const val MY_PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 9
internal val TAG: String = "ImeiRegistryActivity"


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
