package com.selderio.vinuactivities.surveySELV

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selrovik.helper.ConnectionDetector
import com.selrovik.pref.SamsungIncentivePreferences
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.sqliteDB.DatabaseHelperVinu
import com.ralronor.utils.ListBehaviorHandler
import java.io.File

class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener, RatingBar.OnRatingBarChangeListener,
    SurveyListListener, CustomPictureCancelClickListener,
    ListBehaviorHandler {
    private var currentViewPosition: Int = 0
    private var masterSelvSurvey = SelvSurvey()
    private var masterQuestionCommentList = ArrayList<QuestionCommentEditText>()
    private var masterPhotoList = ArrayList<QuestionPhotoModel>()
    private var masterSurveySelvPages: ArrayList<CustomPageView> = ArrayList()
    private var hud1: KProgressHUD? = null


    private var file: File? = null
    private var databaseHelperVinu: DatabaseHelperVinu? = null
    private var channelCode: String? = null
    private var cd: ConnectionDetector? = null
    private var preferences: SamsungIncentivePreferences? = null

    private fun uploadQuestionPicture(url: String, context: Survey, channelCode: String?, batchid: String) {
        // 4 * 1024 * 1024 = 4,194,304 bytes. A batch must stay strictly below this total and hold
        // at most BATCH_NUM_LIMIT pictures.
        val BATCH_SIZE_LIMIT = (1024 * 1024 * 4).toLong()
        val BATCH_NUM_LIMIT = 9 // at most 9 pictures per batch
        val batchList100KB = ArrayList<QuestionPhotoModel>()
        val batches = ArrayList<ArrayList<QuestionPhotoModel>>()
        // With no pictures to send, the activity closes without any image request.
        if (masterPhotoList.size == 0) {
            finish()
            return
        }
        var iterator = 0
        var sizeAccumulated: Long = 0
        while (iterator < masterPhotoList.size) {
            val file = File(masterPhotoList[iterator].photoFilePath)
            val size = file.length()
            sizeAccumulated += size
            // Do add the picture

            if (sizeAccumulated < BATCH_SIZE_LIMIT
                    && batchList100KB.size < BATCH_NUM_LIMIT
            ) {
                batchList100KB.add(masterPhotoList[iterator])
                // The open batch is only pushed to batches when the last picture is reached, so
                // the final partial batch is not lost.
                if (iterator == masterPhotoList.size - 1) {
                    batches.add(ArrayList(batchList100KB))
                }
            } else {
                // This closes the current batch and starts a new one holding only this picture. A
                // copy is added because batchList100KB is cleared and reused.
                batches.add(ArrayList(batchList100KB))
                batchList100KB.clear()
                // The running total restarts from this picture's size alone.
                sizeAccumulated = 0
                sizeAccumulated += size
                batchList100KB.add(masterPhotoList[iterator])
                if (iterator == masterPhotoList.size - 1) {
                    batches.add(ArrayList(batchList100KB))
                }
            }
            iterator++
        }
        var batchIterator = 0
        // Each request carries the batch count and a 1-based batch index, so
        // surveyListDataListener can tell when the final batch has answered.
        for (photos in batches) {
            batchIterator++
            SurveyListRepository(url,
                    cd,
                    preferences,
                    null,
                    context,
                    photos,
                    channelCode,
                    batches.size,
                    batchIterator,
                    batchid).execute()
        }
        Log.d("batches", batches.toString())
    }

    override fun onImageCancelled(questionId: String, pictureId: String, filePath: String, cancelImage: ImageView, customPictureView: CustomPictureView) {
        // This deletes the file of every photo stored under this question, not only the one
        // matching pictureId.
        for (photoEntity in masterPhotoList.indices)
            if (questionId.equals(masterPhotoList[photoEntity].questionId, ignoreCase = true)) {
                val file = File(masterPhotoList[photoEntity].photoFilePath)
                if (file.exists()) {
                    if (file.delete()) {

                        Log.d("FileDeletion", "File Deleted")
                    } else {
                        Log.d("FileDeletion", "file not Deleted :" + masterPhotoList[photoEntity].photoFilePath)
                    }
                }
            }
        // The list is rebuilt from files that still exist on disk. Any entry whose file is already
        // gone is dropped here too.
        var tempList = ArrayList<QuestionPhotoModel>()
        for (file in masterPhotoList.indices) {
            val file1 = File(masterPhotoList[file].photoFilePath)
            if (file1.exists()) {
                tempList.add(masterPhotoList[file])
            }
        }
        masterPhotoList.clear()
        masterPhotoList.addAll(tempList)
        cancelImage.visibility = View.GONE
        customPictureView.removePicture()
    }


    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        updateRatingOptionAnswerToModel(ratingBar, masterSelvSurvey)
    }



    override fun surveyListDataListener(data: String, responseCode: String, serverMessage: String, apiName: String, totalBatchSize: Int, currentBatchNumber: Int, batchid: String) {
        Log.d("SelvSurvey", data)
        // Responses are routed by endpoint. The name and code are trimmed and compared without
        // regard to case.
        if (apiName.trim { it <= ' ' }.equals("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadSurvey", ignoreCase = true)) {
            if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true)) {
                uploadQuestionPicture("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadRetailAuditImage", this, channelCode, batchid)
            } else {
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadErrorDialog()
            }
        } else if (apiName.trim { it <= ' ' }.equals("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/RetailAuditUpload", ignoreCase = true)) {
            if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true)) {
                if (hud1 != null)
                    hud1!!.setLabel("Uploading Photos")
                uploadQuestionPicture("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadRetailAuditImage", this, channelCode, batchid)
            } else {
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadErrorDialog()
            }
        } else if (apiName.trim { it <= ' ' }.equals("https://www.survey-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadRetailAuditImage", ignoreCase = true)) {
            // Completion is taken from the response of the batch numbered last, not from counting
            // responses. Only then is the offline copy removed and the finished dialog shown.
            if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true) && totalBatchSize == currentBatchNumber) {
                databaseHelperVinu!!.deleteSpecificSurveyOfflineData(channelCode, masterSelvSurvey.surveyID)
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadCompleteDialog()
            } else if (responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true) && totalBatchSize > currentBatchNumber) {
                Toast.makeText(this, "Uploaded Batch $currentBatchNumber of $totalBatchSize", Toast.LENGTH_SHORT).show()
                if (hud1 != null)
                    hud1!!.setLabel("Uploaded Batch $currentBatchNumber of $totalBatchSize")
            } else if (!responseCode.trim { it <= ' ' }.equals("200", ignoreCase = true)) {
                if (hud1 != null)
                    hud1!!.dismiss()
                showUploadErrorDialog()
                // After a failed image batch, the offline copy of this survey is deleted as well.
                val deletionResponse = databaseHelperVinu!!.deleteSpecificSurveyOfflineData(channelCode, masterSelvSurvey.surveyID)
                Log.d("offline_data_deletion", deletionResponse.toString() + "")
            }

        }

    }


    override fun onBackPressed() {


        // When a later page is shown, back steps one page towards the start. On the first page, or
        // an out-of-range position, the answers and photos are saved offline before leaving.
        if (currentViewPosition > 0 && currentViewPosition <= masterSurveySelvPages.size - 1) {
            --currentViewPosition
            shiftViews(masterSurveySelvPages, currentViewPosition)
        } else {
            Log.d("saveSurveyOffline", Gson().toJson(uploadSurveyAnswers(masterQuestionCommentList).questionAnswerList).toString() + "")
            Log.d("saveSurveyOffline", Gson().toJson(masterPhotoList).toString() + "")
            val surveySaveStatus = databaseHelperVinu!!.insertOfflineSurveyData(masterSelvSurvey.surveyID,
                    channelCode,
                    uploadSurveyAnswers(masterQuestionCommentList).questionAnswerList,
                    masterPhotoList)
            Log.d("DBaddStatus:", surveySaveStatus.toString() + "")
            Log.d("DBreturnValue", Gson().toJson(databaseHelperVinu!!.getQuestionAnswerList(channelCode, masterSelvSurvey.surveyID)).toString() + "")
            Log.d("DBreturnValue", Gson().toJson(databaseHelperVinu!!.getQuestionPhotoModelList(channelCode, masterSelvSurvey.surveyID)).toString() + "")
            // The toast appears only when the insert reports success. The activity closes either
            // way.
            if (surveySaveStatus) {
                Toast.makeText(this, "Survey data saved", Toast.LENGTH_SHORT).show()
            }
            super@Survey.onBackPressed()
        }
    }


}
