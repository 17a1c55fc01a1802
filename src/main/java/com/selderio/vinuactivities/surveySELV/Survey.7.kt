package com.selderio.vinuactivities.surveySELV

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.selrovik.helper.ConnectionDetector
import com.selrovik.pref.SamsungIncentivePreferences
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.selderio.vinuactivities.requestPermission
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomButtonGroup
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomCheckBoxView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.sqliteDB.DatabaseHelperVinu
import com.ralronor.utils.ListBehaviorHandler
import java.io.File
import java.util.Date

/**
 * Survey screen that pages through CustomPageView pages. It collects check-box answers and one
 * photo per question, then uploads the answers or saves them offline.
 */
class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener,
    RatingBar.OnRatingBarChangeListener, SurveyListListener, CustomPictureCancelClickListener,
    ListBehaviorHandler {

    private var list: ListView? = null
    private var masterSelvSurvey = SelvSurvey()
    private var masterQuestionCommentList = ArrayList<QuestionCommentEditText>()
    private var masterSurveySelvPages: ArrayList<CustomPageView> = ArrayList<CustomPageView>()
    private var databaseHelperVinu: DatabaseHelperVinu? = null
    private var masterPhotoList = ArrayList<QuestionPhotoModel>()
    private var customButtonGroup: CustomButtonGroup? = null
    private var hud1: KProgressHUD? = null
    private var currentClickedView: View? = null
    private var preferences: SamsungIncentivePreferences? = null
    private var channelCode: String? = null
    private var currentViewPosition: Int = 0
    private val readImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private var file: File? = null
    private var photoURI: Uri? = null
    private var filePathImageCamera: File? = null
    private var cd: ConnectionDetector? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 100 matches the startActivityForResult call in onClick. Any other code, including a
        // cancelled capture, only shows a toast.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The camera writes to the file chosen before launch through EXTRA_OUTPUT, so the
            // result Intent is not read for the image.
            file = filePathImageCamera

            // currentClickedView was stored in onClick just before the camera was launched.
            if (currentClickedView is CustomPictureView) {
                (currentClickedView as CustomPictureView).getPhotoLayout()!!
                val questionPhotoModel = QuestionPhotoModel(
                    photoURI.toString(),
                    file!!.path,
                    file!!.name,
                    (currentClickedView as CustomPictureView).getPictureId()!!,
                    (currentClickedView as CustomPictureView).getQuestionId()!!
                )
                // With no earlier photos there is nothing to replace.
                if (masterPhotoList.size == 0) {
                    masterPhotoList.add(questionPhotoModel)
                } else {
                    // Delete the previously taken photo files of the same question
                    for (i in masterPhotoList.indices) {
                        // Question ids are compared ignoring case. Every earlier photo file of
                        // this question is removed from disk.
                        if (questionPhotoModel.getQuestionId()
                                .equals(masterPhotoList[i].getQuestionId(), true)
                        ) {
                            val file = File(masterPhotoList[i].getPhotoFilePath())
                            if (file.exists()) {
                                if (file.delete()) {
                                    Log.d("FileDeletion", "File Deleted")
                                } else
                                    Log.d(
                                        "FileDeletion",
                                        "file not Deleted :" + masterPhotoList[i].getPhotoFilePath()
                                    )
                            }
                        }
                    }
                    // Keep only entries whose file still exists. A photo whose delete failed stays
                    // in the list, and so do other questions' photos. The new photo is appended
                    // last.
                    val deletedModelPathIndexMasterList =
                        ArrayList<QuestionPhotoModel>()
                    for (i in masterPhotoList.indices) {
                        if (File(masterPhotoList[i].getPhotoFilePath())
                                .exists()
                        ) deletedModelPathIndexMasterList.add(
                            masterPhotoList[i]
                        )
                    }
                    masterPhotoList.clear()
                    masterPhotoList.addAll(deletedModelPathIndexMasterList)
                    masterPhotoList.add(questionPhotoModel)
                }
                // Only the compulsory questions of the page now shown are checked.
                val compulsaryQuestionIds = getCompulsaryQuestionList(
                    masterSurveySelvPages,
                    currentViewPosition
                )
                for (s in compulsaryQuestionIds.indices) {
                    // The list's id is trimmed but the view's id is not. A padded view id would
                    // not match.
                    if (compulsaryQuestionIds[s].getQuestionId()!!
                            .trim { it <= ' ' }
                            .equals((currentClickedView as CustomPictureView).getQuestionId(), true)
                    ) {
                        // Clears the marker background on this question's photo view now that it
                        // has a photo.
                        compulsaryQuestionIds[s].getPhotoIV().getChildAt(0).background = null
                    }
                }
                (currentClickedView as CustomPictureView).setPicture(file, photoURI)
            }


        } else {
            Toast.makeText(this, "Not defined", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(view: View) {
        if (view is CustomCheckBoxView) {
            // The state before the toggle is passed on: true asks to check, false asks to uncheck.
            if (!view.isChecked) {
                isUserCheckingOrUnCheckingAllowed(
                    true,
                    view.context,
                    view.tag.toString(),
                    masterSelvSurvey,
                    view
                )
            } else {
                isUserCheckingOrUnCheckingAllowed(
                    false,
                    view.context,
                    view.tag.toString(),
                    masterSelvSurvey,
                    view
                )

            }
        } else if (view is CustomPictureView) {
            // Remembered so onActivityResult knows which question the photo belongs to.
            currentClickedView = view
            // A photo can only be taken when isPicturePresent() returns true. Otherwise only "Not
            // allowed" is shown.
            if (view.isPicturePresent()) {
                Toast.makeText(this, "Take Pic", Toast.LENGTH_SHORT).show()


                // Both the image-read permission chosen for the API level and CAMERA must be
                // granted. Either refusal callback only shows a toast.
                requestPermission(
                    this,
                    arrayOf(readImagePermission, Manifest.permission.CAMERA),
                    {
                        // The timestamp makes the file name, so two captures in the same second
                        // share one file.
                        val fileName = DateFormat.format(
                            "yyyy-MM-dd_hhmmss",
                            Date()
                        ).toString()
                        filePathImageCamera = File(
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${fileName}camera.jpg"
                        )
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The authority must match the FileProvider declared for the app, or
                        // getUriForFile throws.
                        photoURI = FileProvider.getUriForFile(
                            this,
                            "com.selderio.provider",
                            filePathImageCamera!!
                        );
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(takePictureIntent, 100)


                    }, {
                        Toast.makeText(
                            this,
                            "Please allow the permissions",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }, {

                        Toast.makeText(
                            this,
                            "Please allow the permissions",
                            Toast.LENGTH_SHORT
                        )
                            .show()

                    }

                )
            } else {
                Toast.makeText(this, "Not allowed", Toast.LENGTH_SHORT).show()
            }
        } else if (customButtonGroup?.nextButton() != null && customButtonGroup?.nextButton()!!.getId() == view.id) {
            // Checked before moving. Next stays on the page while a compulsory question on it is
            // unanswered.
            val canShiftView = shiftViewToQuestionIfCompulsaryFound(
                masterSurveySelvPages,
                currentViewPosition,
                masterQuestionCommentList
            )
            // Never moves past the last page. The index is raised before shiftViews uses it.
            if (currentViewPosition < masterSurveySelvPages.size - 1 && canShiftView) {
                shiftViews(
                    masterSurveySelvPages,
                    ++currentViewPosition
                )
            }
        } else if (customButtonGroup?.previousButton() != null && customButtonGroup?.previousButton()!!
                .getId() == view.id
        ) {
            // Stays on the first page. The upper bound keeps an out-of-range index from moving.
            if ((currentViewPosition > 0) && (currentViewPosition <= (masterSurveySelvPages.size - 1))) {
                shiftViews(
                    masterSurveySelvPages,
                    --currentViewPosition
                )
            }
        } else if (customButtonGroup?.confirmButton() != null && customButtonGroup?.confirmButton()!!
                .getId() == view.id
        ) {
            // Only the page now shown is checked before upload.
            if (shiftViewToQuestionIfCompulsaryFound(
                    masterSurveySelvPages,
                    currentViewPosition,
                    masterQuestionCommentList
                )
            ) {
                // Disabled so a second tap cannot start a duplicate upload.
                customButtonGroup?.confirmButton()?.isEnabled = false
                customButtonGroup?.confirmButton()?.isClickable = false
                Toast.makeText(
                    this,
                    "Data will be uploaded now",
                    Toast.LENGTH_SHORT
                ).show()

                // MSP users go to the retail audit endpoint, and the progress HUD is shown here.
                // Others pass the HUD to the repository instead.
                if (preferences?.IsMspUser() == true) {
                    val uploadSurveyAnswers =
                        uploadSurveyAnswers(masterQuestionCommentList)
                    uploadSurveyAnswers.setSiteCode(channelCode)
                    hud1?.setLabel("Uploading Survey")
                    hud1?.show()
                    SurveyListRepository(
                        "https://incentive-portal.example/MSPSPLUSWS//SurveyService.asmx/RetailAuditUpload",
                        cd,
                        preferences,
                        null,
                        this,
                        uploadSurveyAnswers
                    ).execute()
                } else {
                    val uploadSurveyAnswers =
                        uploadSurveyAnswers(masterQuestionCommentList)
                    uploadSurveyAnswers.setSiteCode(channelCode);
                    SurveyListRepository(
                        "https://incentive-portal.example/MSPSPLUSWS//SurveyService.asmx/UploadSurvey",
                        cd,
                        preferences,
                        hud1,
                        this,
                        uploadSurveyAnswers
                    ).execute();
                }
            }
        }else if (customButtonGroup?.saveButton() != null && customButtonGroup?.saveButton()!!
                .getId() == view.id
        ) {

            // Answers are built again for the insert below, so the logged list and the stored list
            // come from separate calls.
            Log.d("saveSurveyOffline",Gson().toJson(uploadSurveyAnswers(masterQuestionCommentList).getQuestionAnswerList()))
            Log.d("saveSurveyOffline",Gson().toJson(masterPhotoList))
            // Stores the answers and the current photo list under the survey id and channel code.
            val insertOfflineSurveyData = databaseHelperVinu!!.insertOfflineSurveyData(
                masterSelvSurvey.getSurveyID(),
                channelCode,
                uploadSurveyAnswers(masterQuestionCommentList).getQuestionAnswerList(),
                masterPhotoList
            )
            // Only success shows a toast. A failed insert is only logged.
            if (insertOfflineSurveyData)
                Toast.makeText(
                    this,
                    "Data saved successfully",
                    Toast.LENGTH_SHORT
                ).show()
            Log.d("DBaddStatus:",insertOfflineSurveyData.toString())

            // Reads the stored rows back for logging only.
            Log.d(
                "DBreturnValue",
                Gson().toJson(databaseHelperVinu!!.getQuestionAnswerList(channelCode,masterSelvSurvey.getSurveyID()))
            )
            Log.d(
                "DBreturnValue",
                Gson().toJson(databaseHelperVinu!!.getQuestionPhotoModelList(channelCode,masterSelvSurvey.getSurveyID()))
            )
        }

    }



}
