package com.selderio.vinuactivities.dashboardv2

/**
 * Every request code in this file has its own value, so each activity result can be matched to its
 * request.
 */
const val IMAGE_CAMERA_REQUEST = 100

private const val MY_PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 9

private const val MY_PERMISSION_REQUEST_CAMERA = 10

// Pdf request code
const val PICK_PDF_FILE = 2

// Image request code
const val PICK_IMAGE_FILE = 3
