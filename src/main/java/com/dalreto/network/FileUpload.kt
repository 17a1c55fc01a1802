package com.dalreto.network

import java.io.File

/**
 * One file for the multipart upload endpoints (UploadFiles, UploadIMEIFiles, UploadSTIMEIFiles):
 * the file itself, its id ([fileName], sent as fileId and as the part's file name) and the
 * sender's country, user id, device id and token.
 */
class FileUpload {
    var fileName: String = ""
    lateinit var file: File
    var country: String = ""
    var userId: String = ""
    var deviceId: String = ""
    var token: String = ""
}
