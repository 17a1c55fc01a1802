package com.dalreto.baseform

import com.dalreto.network.FileUpload
import java.io.File

class SubmitFilesAction(
    private val main: ArrayList<Pair<*, *>?>,
    private val fragment: BaseFormFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        // One upload entry per pair: first is the file name and second the path. Every entry
        // carries the same country, user id, device id and token.
        val fileLists = main.map {
            FileUpload().apply {
                this.fileName = it?.first as String? ?: ""
                this.file = File(it?.second as String?)
                country = fragment.samsungIncentivePreferences.country
                userId = fragment.samsungIncentivePreferences.userId
                deviceId = fragment.samsungIncentivePreferences.deviceToken
                // No token before login (shop registration): an empty one is sent.
                token = fragment.samsungIncentivePreferences.token ?: ""

            }
        }
        fragment.viewModelObject?.uploadFies(
            fileLists,
            fragment.getAPIHelper()
        )
    }
}
