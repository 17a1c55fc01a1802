package com.selderio.vinuactivities.surveySELV

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selderio.R
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomCheckBoxView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomQuestionView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomRatingBarView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomSurveyGroupingBorder
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomTextBoxView
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.nonMasterModels.AnswerCommentEditText
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.AnswerList
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.QuestionAnswerList
import com.ralronor.utils.ListBehaviorHandler
import java.io.File

/**
 * Activity that lays out a survey as pages of grouped questions. It is the listener for every
 * check box, picture view and rating bar it creates.
 */
class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener,
    RatingBar.OnRatingBarChangeListener, SurveyListListener, CustomPictureCancelClickListener,
    ListBehaviorHandler {
    ///CONSTANT VIEW AND UI ELEMENTS
    private lateinit var list: ListView

    //MASTER DATA TO BE STORED
    private var masterQuestionCommentList = ArrayList<QuestionCommentEditText>()
    /**
     * Only photos matched to a question of the currently built survey are added here.
     */
    private var masterPhotoList = ArrayList<QuestionPhotoModel>()

    /**
     * Builds one CustomPageView per survey page, keeping the given order of pages, groups,
     * questions and options. Answers, comments and photos are filled in from the offline lists. A
     * null survey gives an empty list. Pages are created but not attached to any layout here.
     */
    private fun generateSurveyUiListWithOfflineData(
        surveyMasterResponse: SelvSurvey?,
        offlineAnswerList: ArrayList<QuestionAnswerList>,
        surveyPhotoList: ArrayList<QuestionPhotoModel>
    ): ArrayList<CustomPageView> {
        val returnList = ArrayList<CustomPageView>()

        //PROCESSING RECEIVED SURVEY
        if (surveyMasterResponse != null) {

            //SETTING PAGES
            val surveyPages = surveyMasterResponse.pages

            // The page goes into the result before it is filled. The groups and questions added
            // afterwards still appear on it because the list holds the same object.
            for (i in surveyPages.indices) {
                //SETTING THE NUMBER OF PAGES IN CUSTOM PAGE CLASS
                val customPageView =
                    CustomPageView(this, ArrayList<CustomSurveyGroupingBorder>())
                //ADDING TO MASTER PAGE LIST
                returnList.add(customPageView)
                //CHECKING AND ADDING QUESTION GROUPINGS TO THE PAGE
                val questionGroups =
                    surveyPages[i].questionGroups

                for (l in questionGroups.indices) {
                    //CHECKS WHETHER TO SHOW THE QUESTION GROUP AND INITIALIZING THE GROUPING BORDER
                    val customSurveyGroupingBorder =
                        CustomSurveyGroupingBorder(
                            this,
                            questionGroups[l].showGroup,
                            ArrayList<CustomQuestionView>()
                        )
                    //ADDING THE GROUPING BORDER TITLE
                    customSurveyGroupingBorder.borderTitle =
                        questionGroups[l].groupTitle
                    /*We add a grouping border first to the page; which represents the container of a grouping of questions*/
                    //adding the grouping border with any title to the container layout
                    customPageView.surveyPageContainerLayout.addView(
                        customSurveyGroupingBorder
                    )
                    //ADDING THE GROUPING BORDER TO THE MASTER GROUPING BORDERS LIST ON EACH PAGE
                    customPageView.addToCustomSurveyGroupingBorders(
                        customSurveyGroupingBorder
                    )
                    val surveyQuestionAnswersList =
                        questionGroups[l].surveyQuestionAndAnswers

                    for (m in surveyQuestionAnswersList.indices) {
                        //PICTURE CONTAINER VIEW
                        val offlinePictureView =
                            CustomPictureView(
                                this,
                                this,
                                surveyQuestionAnswersList[m].questionHasPicture,
                                surveyQuestionAnswersList[m].questionId,
                                surveyQuestionAnswersList[m].questionPictureId
                            )

                        // Clicks on the picture view go to this activity's onClick, which the
                        // option check boxes share.
                        offlinePictureView.setOnClickListener(this)

                        //POPULATING EXISTING OFFLINE IMAGE OF QUESTION ANSWER
                        for (i1 in surveyPhotoList.indices) {
                            // Only the offline id is trimmed before the case-insensitive compare,
                            // so a master questionId with surrounding spaces never matches.
                            if (surveyPhotoList[i1].questionId.trim()
                                    .equals(surveyQuestionAnswersList[m].questionId, ignoreCase = true)
                            ) {
                                // A photo is restored only when both question id and picture id
                                // match. A duplicate in surveyPhotoList is added once per copy,
                                // and the last copy's picture is the one shown.
                                if (surveyPhotoList[i1].questionPictureId.trim()
                                        .equals(surveyQuestionAnswersList[m].questionPictureId, ignoreCase = true)
                                ) {
                                    offlinePictureView.setPicture(
                                        File(surveyPhotoList[i1].photoFilePath),
                                        Uri.parse(surveyPhotoList[i1].photoUriString)
                                    )
                                    // masterPhotoList is a field and is not cleared here, so
                                    // building the pages twice adds every matched photo twice.
                                    masterPhotoList.add(surveyPhotoList[i1])
                                }
                            }
                        }

                        val customQuestionView =
                            CustomQuestionView(
                                this,
                                surveyQuestionAnswersList[m].questionHasComment,
                                surveyQuestionAnswersList[m].questionHasPicture,
                                surveyQuestionAnswersList[m].compulsary,
                                generateQuestionNumber(surveyQuestionAnswersList[m].questionId),
                                surveyQuestionAnswersList[m].questionId,
                                surveyQuestionAnswersList[m].questionCategory,
                                surveyQuestionAnswersList[m].pictureIsMandatory
                            )
                        //ADDING THE QUESTION ID TO THE TAG PROPERTY OF THE QUESTION TEXT VIEW
                        customQuestionView.questionTextView.tag =
                            surveyQuestionAnswersList[m].questionId


                        //SETTING THE CUSTOM QUESTION VIEWS DATA
                        customQuestionView.setQuestionText(
                            surveyQuestionAnswersList[m].questionValue,
                            surveyQuestionAnswersList[m].compulsary
                        )
                        customQuestionView.questionComment.hint =
                            surveyQuestionAnswersList[m].questionCommentHint
                        // The picture view is added for every question. questionHasPicture is
                        // handed to it and to the question view rather than decided here.
                        customQuestionView.photoLayoutLocation.addView(
                            offlinePictureView
                        )

                        //POPULATE EXISTING OFFLINE ANSWER COMMENT
                        for (c in offlineAnswerList.indices) {
                            // Matched by question id only. If several offline entries carry the
                            // same question id, the last one's comment is the one left in the
                            // field.
                            if (offlineAnswerList[c].questionId.trim()
                                    .equals(surveyQuestionAnswersList[m].questionId, ignoreCase = true)
                            ) {
                                customQuestionView.questionComment
                                    .setText(offlineAnswerList[c].questionCommentValue)
                            }
                        }

                        //STORING THE QUESTION COMMENT INFO TO THE MASTER LIST
                        val answerCommentEditTexts = ArrayList<AnswerCommentEditText>()
                        // The answer list is still empty at this point. The option loops below
                        // fill it, so this entry is stored before its answers exist.
                        val qcem =
                            QuestionCommentEditText(
                                surveyQuestionAnswersList[m].questionId,
                                surveyQuestionAnswersList[m].questionCommentId,
                                customQuestionView.questionComment,
                                answerCommentEditTexts
                            )
                        // masterQuestionCommentList gets one entry per question per call. Entries
                        // are appended and never reset here.
                        masterQuestionCommentList.add(qcem)
                        //adding the question view container to the specified grouping border
                        customSurveyGroupingBorder.containerLayout.addView(
                            customQuestionView
                        )
                        customSurveyGroupingBorder.addToCustomQuestionViews(
                            customQuestionView
                        )


                        //SETTING THE ANSWER OPTIONS
                        val answerList = surveyQuestionAnswersList[m].answerOptions
                        //SETTING THE SINGLE OPTION ANSWER LIST
                        if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("SINGLE_OPTION", ignoreCase = true)
                        ) {
                            // Reached only when the trimmed answer type equals SINGLE_OPTION
                            // ignoring case. A type outside the four handled here leaves the
                            // question with no answer views, though it keeps its comment entry.
                            for (b in answerList.indices) {
                                //STORING SINGLE ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextSingleAnswer: AnswerList? = null

                                // Offline answers from all questions are pooled by answer type
                                // only, then matched by answer id alone, not by question id.
                                // Answer ids therefore have to be unique across questions of one
                                // type for the right option to be restored. The pool is rebuilt
                                // for every option.
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType = offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim()
                                            .equals("SINGLE_OPTION", ignoreCase = true)
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING SINGLE ANSWER ID FROM THE OFFLINE ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    // The loop has no break, so when several pooled entries share
                                    // the answer id, the last one wins and supplies the restored
                                    // comment.
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[b].answerId, ignoreCase = true)
                                    ) {
                                        nextSingleAnswer = offlineMultiAnswerList[m1]
                                    }
                                }

                                val customCheckBoxView =
                                    CustomCheckBoxView(this)
                                // Every option starts unchecked. The checked icon replaces this
                                // one below only for restored answers.
                                customCheckBoxView.checkBoxIcon =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                customCheckBoxView.setIsCommentAvailable(answerList[b].answerHasComment)
                                customCheckBoxView.setOptionText(answerList[b].answerValue)
                                customCheckBoxView.commentHint = answerList[b].answerCommentHint
                                //ADD THE ANSWER ID TO THE TAG PROPERTY
                                customCheckBoxView.tag = answerList[b].answerId
                                customCheckBoxView.setOnClickListener(this)
                                if (nextSingleAnswer != null) {
                                    // Icon, view flag and answerList[b].isChecked are set
                                    // together, so the view and the master data agree on the
                                    // restored selection.
                                    customCheckBoxView.checkBoxIcon = ContextCompat.getDrawable(
                                        customCheckBoxView.context,
                                        R.drawable.ic_checked_checkbox
                                    )
                                    customCheckBoxView.isCheckedState = true
                                    customCheckBoxView.commentEditText.setText(
                                        nextSingleAnswer.answerComment
                                    )

                                    //SETTING STATE IN DATA SOURCE
                                    answerList[b].isChecked = true
                                }
                                //ADDING THE QUESTION ANSWER OPTION CHECK BOX TO THE QUESTION'S ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[b].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customCheckBoxView.commentEditText,
                                        customCheckBoxView.optionText,
                                        customCheckBoxView.checkBoxImageView
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customCheckBoxView
                                )
                            }
                            //SETTING THE MULTI OPTION ANSWER LIST
                        } else if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("MULTIPLE_OPTION", ignoreCase = true)
                        ) {
                            for (i21 in answerList.indices) {

                                //STORING MULTI ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextMultiAnswer: AnswerList? = null
                                // Same pooling as for single options, filtered to MULTIPLE_OPTION,
                                // with the same reliance on answer ids being unique.
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType = offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim()
                                            .equals("MULTIPLE_OPTION", ignoreCase = true)
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING MULTI ANSWER ID FROM THE OFFLINE ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    // As with single options, the last matching pooled entry wins.
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[i21].answerId, ignoreCase = true)
                                    ) {
                                        nextMultiAnswer = offlineMultiAnswerList[m1]
                                    }
                                }

                                //STORING MULTI ANSWERS FROM OFFLINE DATA -END


                                //CHECKBOXES
                                val customCheckBoxView =
                                    CustomCheckBoxView(this)
                                customCheckBoxView.checkBoxIcon =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                customCheckBoxView.setIsCommentAvailable(answerList[i21].answerHasComment)
                                customCheckBoxView.setOptionText(answerList[i21].answerValue)
                                customCheckBoxView.commentHint =
                                    answerList[i21].answerCommentHint
                                //ADD THE ANSWER ID TO THE TAG PROPERTY
                                customCheckBoxView.tag = answerList[i21].answerId
                                customCheckBoxView.setOnClickListener(this)

                                // Icon, view flag and isChecked are set together here too, so view
                                // and master data agree.
                                if (nextMultiAnswer != null) {
                                    customCheckBoxView.checkBoxIcon = ContextCompat.getDrawable(
                                        customCheckBoxView.context,
                                        R.drawable.ic_checked_checkbox
                                    )
                                    customCheckBoxView.isCheckedState = true
                                    customCheckBoxView.commentEditText.setText(nextMultiAnswer.answerComment)

                                    //SETTING STATE IN DATA SOURCE
                                    answerList[i21].isChecked = true
                                }
                                //ADDING THE QUESTION ANSWER OPTION CHECK BOX TO THE QUESTION'S
                                // ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[i21].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customCheckBoxView.commentEditText,
                                        customCheckBoxView.optionText,
                                        customCheckBoxView.checkBoxImageView
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customCheckBoxView
                                )
                            }
                            //SETTING THE RATING OPTION ANSWER LIST
                        } else if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("RATING_OPTION", ignoreCase = true)
                        ) {
                            for (k in answerList.indices) {
                                //INITIALIZES THE MAX RATING VALUE TO BE 5, IF NO VALID MAX VALUE IS SPECIFIED
                                var maxRatingValue = 5
                                // toInt() throws NumberFormatException for anything but a plain
                                // integer string, which leaves the default. For example, "7" gives
                                // 7 stars, while "4.5", "" or " 7" give 5. The value is parsed
                                // again for each option.
                                try {
                                    maxRatingValue =
                                        surveyQuestionAnswersList[m].maxRatingValue.toInt()
                                } catch (e: Exception) {
                                    Log.d("SelvSurvey", e.localizedMessage)
                                }

                                //STORING RATING ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextRatingAnswer: AnswerList? = null
                                // Same pooling, filtered to RATING_OPTION.
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType =
                                        offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim().equals(
                                            "RATING_OPTION", ignoreCase = true
                                        )
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING RATING ANSWER ID FROM THE OFFLINE
                                // ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[k].answerId, ignoreCase = true)
                                    ) {
                                        nextRatingAnswer = offlineMultiAnswerList[m1]
                                    }
                                }


                                //RATING
                                val customRatingBarView =
                                    CustomRatingBarView(this)

                                // The tags set below form a chain. The bar's tag is its
                                // description TextView, and that TextView's tag is the answer id,
                                // so a rating change handler holding only the bar can reach both.
                                customRatingBarView.ratingCommentEditText.hint =
                                    answerList[k].answerCommentHint

                                //ADDING THE ANSWER ID TO THE TAG PROPERTY OF THE RATING BAR VIEW
                                customRatingBarView.tag = answerList[k].answerId

                                //ADDING A CHANGE LISTENER
                                customRatingBarView.ratingBarView
                                    .onRatingBarChangeListener = this
                                //SETTING THE MAX RATING VALUE
                                customRatingBarView.ratingBarView.numStars =
                                    maxRatingValue

                                //SETTING THE STEP SIZE
                                customRatingBarView.ratingBarView.stepSize = 1.0f
                                //STORING THE DESCRIPTION TEXT VIEW IN THE TAG OF THE RATING BAR
                                customRatingBarView.ratingBarView.tag =
                                    customRatingBarView.ratingBarTextView
                                //SETTING THE ANSWER ID INTO THE TAG PROPERTY OF THE TEXT VIEW
                                customRatingBarView.ratingBarTextView.tag = answerList[k].answerId
                                customRatingBarView.setIsCommentAvailable(answerList[k].answerHasComment)

                                if (nextRatingAnswer != null) {
                                    // Rating answers are restored from ratingValue, not from a
                                    // checked state. The step size of 1 set above keeps the bar to
                                    // whole stars.
                                    customRatingBarView.ratingBarView.rating =
                                        nextRatingAnswer.ratingValue.toFloat()
                                    customRatingBarView.ratingCommentEditText
                                        .setText(nextRatingAnswer.answerComment)
                                }
                                //ADDING THE QUESTION ANSWER OPTION TO THE QUESTION'S
                                // ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[k].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customRatingBarView.ratingCommentEditText,
                                        customRatingBarView.ratingBarView
                                    )
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customRatingBarView
                                )
                            }
                            //SETTING THE TEXT OPTION ANSWER
                        } else if (surveyQuestionAnswersList[m].answerType.trim()
                                .equals("TEXT_OPTION", ignoreCase = true)
                        ) {
                            for (i22 in answerList.indices) {

                                //STORING TEXT ANSWERS FROM OFFLINE DATA -START
                                val offlineMultiAnswerList: ArrayList<AnswerList> = ArrayList<AnswerList>()
                                //INITIALIZE TO ACCOMMODATE NEXT ACTION
                                var nextTextAnswer: AnswerList? = null
                                // Same pooling, filtered to TEXT_OPTION.
                                for (j in offlineAnswerList.indices) {
                                    val offlineAnswerType =
                                        offlineAnswerList[j].answers.answerType
                                    if (offlineAnswerType.trim().equals(
                                            "TEXT_OPTION", ignoreCase = true
                                        )
                                    ) {
                                        offlineMultiAnswerList.addAll(offlineAnswerList[j].answers.answerList)
                                    }
                                }

                                //LOGIC TO SET THE MATCHING TEXT ANSWER ID FROM THE OFFLINE
                                // ANSWER LIST
                                for (m1 in offlineMultiAnswerList.indices) {
                                    if (offlineMultiAnswerList[m1].answerId.trim()
                                            .equals(answerList[i22].answerId, ignoreCase = true)
                                    ) {
                                        nextTextAnswer = offlineMultiAnswerList[m1]
                                    }
                                }


                                //TEXT
                                val customTextBoxView =
                                    CustomTextBoxView(this)
                                // Text options show the option value as the hint and restore from
                                // textInputValue rather than answerComment.
                                customTextBoxView.textAnswerOption.hint =
                                    answerList[i22].answerValue
                                if (nextTextAnswer != null) {
                                    customTextBoxView.textAnswerOption.setText(
                                        nextTextAnswer.textInputValue
                                    )
                                }


                                //ADDING THE QUESTION ANSWER OPTION TO THE QUESTION'S
                                // ANSWER LIST
                                val aem =
                                    AnswerCommentEditText(
                                        answerList[i22].answerId,
                                        surveyQuestionAnswersList[m].questionId,
                                        surveyQuestionAnswersList[m].answerType.trim(),
                                        customTextBoxView.textAnswerOption,
                                        customTextBoxView.textAnswerOption
                                    )
                                // The entry added here passes the same EditText for both the
                                // comment slot and the value slot, so the typed text fills both.
                                answerCommentEditTexts.add(aem)
                                customQuestionView.answerContainerLayout.addView(
                                    customTextBoxView
                                )
                            }
                        }

                    }
                }

            }
        }

        return returnList
    }


}
