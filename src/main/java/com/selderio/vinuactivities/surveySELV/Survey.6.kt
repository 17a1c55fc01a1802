package com.selderio.vinuactivities.surveySELV

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selrovik.pref.SamsungIncentivePreferences
import com.selderio.R
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomCheckBoxView
import com.ralronor.modals.surveySelvModels.AnswerOption
import com.ralronor.modals.surveySelvModels.QuestionGroup
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.SurveyQuestionAndAnswer
import com.ralronor.modals.surveySelvModels.SurveySelvPages
import com.ralronor.modals.surveySelvModels.nonMasterModels.AnswerCommentEditText
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.AnswerList
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.Answers
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.QuestionAnswerList
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.SelvSurveyUploadRequestModel
import com.ralronor.utils.ListBehaviorHandler

// Handling of checkbox and rating answers: validating how many options may be
// selected, updating the selected state of answers in the survey model, and
// building the upload request from the comment and answer views.
class Survey : AppCompatActivity(), AdapterView.OnItemClickListener,
    View.OnClickListener, RatingBar.OnRatingBarChangeListener,
    SurveyListListener, CustomPictureCancelClickListener, ListBehaviorHandler {
    private var list: ListView? = null
    private var preferences: SamsungIncentivePreferences? = null
    var masterSelvSurvey:SelvSurvey = SelvSurvey()

    /**
     * Decides whether a checkbox toggle may go through, based on the question that owns answerId.
     * When allowed, it also applies the change to masterSelvSurvey and to the view. Counts are
     * read from surveySelvModelResponse but written to masterSelvSurvey, so both must be the same
     * object for later counts to reflect earlier toggles.
     */
    private fun isUserCheckingOrUnCheckingAllowed(
        isChecked: Boolean,
        context: Context,
        answerId: String,
        surveySelvModelResponse: SelvSurvey?,
        customCheckBoxView: CustomCheckBoxView
    ): Boolean {
        var isAllowed = false
        var totalAnswers = 0
        var totalChecked = 0
        var minCount = 0
        var maxCount = 0

        if (surveySelvModelResponse != null) {
            var isAnswerIdFound = false
            val pages: ArrayList<SurveySelvPages> = surveySelvModelResponse.pages
            for (surveySelvPage in pages) {
                // The flag stops every outer loop once the owning question is found, so only that
                // question's counts are used.
                if (isAnswerIdFound) {
                    break
                }
                val questionGroups: ArrayList<QuestionGroup> = surveySelvPage.questionGroups
                for (questionGroup in questionGroups) {
                    if (isAnswerIdFound) {
                        break
                    }
                    val surveyQuestionAndAnswers: ArrayList<SurveyQuestionAndAnswer> =
                        questionGroup.surveyQuestionAndAnswers
                    for (surveyQuestionAndAnswer in surveyQuestionAndAnswers) {
                        if (isAnswerIdFound) {
                            break
                        }
                        val answerOptions: ArrayList<AnswerOption> =
                            surveyQuestionAndAnswer.answerOptions
                        for (answerOption in answerOptions) {
                            // Ids are compared after trimming and ignoring case, so " A1" matches
                            // "a1".
                            if (answerOption.answerId.trim { it <= ' ' }.equals(answerId, true)) {
                                isAnswerIdFound = true
                                break
                            }
                        }
                        // Counts are taken before the toggle is applied. With maxAnswerCount 2 and
                        // two options already checked, a third check is refused. If answerId
                        // matches no option, every count stays 0, so a check is refused and an
                        // uncheck only passes when minCount is 1.
                        if (isAnswerIdFound) {
                            totalAnswers = answerOptions.size
                            totalChecked = 0
                            for (answerOption in answerOptions) {
                                if (answerOption.isChecked) {
                                    totalChecked++
                                }
                            }
                            // The counts are stored as text, and toInt throws if they are not
                            // whole numbers.
                            minCount = surveyQuestionAndAnswer.minAnswerCount.toInt()
                            maxCount = surveyQuestionAndAnswer.maxAnswerCount.toInt()
                        }
                    }
                }
            }
        }
        if (isChecked) {
            if (totalChecked >= maxCount) {
                Toast.makeText(
                    context,
                    "Max count of answers is reached",
                    Toast.LENGTH_SHORT
                ).show()
                isAllowed = false
            } else {
                checkOrUncheckCheckBox(
                    customCheckBoxView,
                    answerId,
                    isChecked,
                    masterSelvSurvey
                )
                isAllowed = true
            }
        } else {
            // Uses the state before the toggle. With minAnswerCount 2 and two options checked,
            // unchecking one is refused.
            if (totalChecked <= minCount) {
                Toast.makeText(
                    context,
                    "Minimum of one answer is required",
                    Toast.LENGTH_SHORT
                ).show()
                isAllowed = false
                if (minCount == 1) {
                    isAllowed = true
                    checkOrUncheckCheckBox(
                        customCheckBoxView,
                        answerId,
                        isChecked,
                        masterSelvSurvey
                    )
                }
            } else {
                isAllowed = true
                checkOrUncheckCheckBox(customCheckBoxView, answerId, isChecked, masterSelvSurvey)
            }
        }
        Log.d(
            "answerStatus",
            "totalChecked: $totalChecked total answers available: $totalAnswers"
        )
        return isAllowed
    }


    /**
     * Sets the checked flag on every option whose id matches, in every question. The inner break
     * only leaves the current question's options, so a duplicate id in another question is updated
     * too. Then the icon and checked state of the view are updated. When the survey is null,
     * neither the model nor the view changes.
     */
    private fun checkOrUncheckCheckBox(
        customCheckBoxView: CustomCheckBoxView,
        answerId: String,
        isChecked: Boolean,
        surveySelvModelResponse: SelvSurvey?
    ) {
        if (surveySelvModelResponse != null)
        {
            val pages: ArrayList<SurveySelvPages> =surveySelvModelResponse.pages
            for (surveySelvPage in pages) {
                val questionGroups: ArrayList<QuestionGroup> = surveySelvPage.questionGroups
                for (questionGroup in questionGroups) {
                    val surveyQuestionAndAnswers: ArrayList<SurveyQuestionAndAnswer> = questionGroup.surveyQuestionAndAnswers
                    for (surveyQuestionAndAnswer in surveyQuestionAndAnswers) {
                        val answerOptions: ArrayList<AnswerOption> = surveyQuestionAndAnswer.getAnswerOptions()
                        for (answerOption in answerOptions) {
                            if (answerOption.answerId.trim { it <= ' ' }.equals(answerId, ignoreCase = true)) {
                                answerOption.setChecked(isChecked)
                                break
                            }
                        }
                    }
                }
            }
            if (isChecked)
            {
                customCheckBoxView.setCheckBoxIcon(
                    ContextCompat.getDrawable(
                        customCheckBoxView.context,
                        R.drawable.ic_checked_checkbox
                    )
                )
                customCheckBoxView.setCheckedState(true)
            } else {
                customCheckBoxView.setCheckBoxIcon(
                    ContextCompat.getDrawable(
                        customCheckBoxView.context,
                        R.drawable.ic_unchecked_checkbox
                    )
                )
                customCheckBoxView.setCheckedState(false)
            }
        }
    }

    /**
     * The rating bar's tag must be the TextView that shows the rating, and that TextView's tag
     * must hold the answer id.
     */
    private fun updateRatingOptionAnswerToModel(ratingBar: RatingBar, surveySelvModelResponse: SelvSurvey?)
    {
        val rating: Float = ratingBar.rating
        var textViewRating: TextView? = null
        // If the tag is not a TextView, the cast error is shown as a toast and the model is left
        // unchanged.
        try {
            textViewRating = ratingBar.tag as TextView
        }
        catch (e:Exception)
        {
            Toast.makeText(ratingBar.context,e.localizedMessage,Toast.LENGTH_SHORT).show()
        }
        if (surveySelvModelResponse != null && textViewRating!=null) {
            val answerId = textViewRating.tag.toString()

            val pages: ArrayList<SurveySelvPages> = surveySelvModelResponse.pages
            for (surveySelvPage in pages) {
                val questionGroups: ArrayList<QuestionGroup> = surveySelvPage.questionGroups
                for (questionGroup in questionGroups) {
                    val surveyQuestionAndAnswers: ArrayList<SurveyQuestionAndAnswer> = questionGroup.surveyQuestionAndAnswers
                    for (surveyQuestionAndAnswer in surveyQuestionAndAnswers) {
                        val answerOptions = surveyQuestionAndAnswer.answerOptions
                        for (answerOption in answerOptions) {
                            if (answerOption.answerId.trim { it <= ' ' }.equals(
                                    answerId,
                                    ignoreCase = true
                                )
                            ) {
                                // A rating of zero counts as unanswered. The value is stored as
                                // Float text, so 3.5 stars becomes "3.5" and 4 becomes "4.0".
                                answerOption.setChecked(rating > 0)
                                answerOption.setAnswerValue(rating.toString() + "")
                                break
                            }
                        }
                    }
                }
            }
            // The rating label is hidden at zero, so a cleared rating shows nothing.
            if (ratingBar.rating > 0) {
                textViewRating.visibility = View.VISIBLE
            } else {
                textViewRating.visibility = View.GONE
            }
            textViewRating.text = ratingBar.rating.toString() + ""
        }
    }

    /**
     * Builds the upload request from the comment and answer views. preferences must be set before
     * this is called. Only questions with something to send are returned.
     */
    private fun uploadSurveyAnswers(questionCommentEditTextArrayList: ArrayList<QuestionCommentEditText>): SelvSurveyUploadRequestModel {

        var surveySelvUploadRequestModel =
            SelvSurveyUploadRequestModel()
        surveySelvUploadRequestModel.token = preferences!!.token
        surveySelvUploadRequestModel.country = preferences!!.country
        surveySelvUploadRequestModel.language = preferences!!.language
        surveySelvUploadRequestModel.userid = preferences!!.userId
        surveySelvUploadRequestModel.questionAnswerList = ArrayList<QuestionAnswerList>(0)

        for (i in 0 until questionCommentEditTextArrayList.size) {
            val questionCommentEditText = questionCommentEditTextArrayList.get(i)
            val questionAnswerList = QuestionAnswerList(
                questionCommentEditText.questionId,
                questionCommentEditText.questionCommentId,
                questionCommentEditText.commentEditText.text.toString()  ,null
            )

            surveySelvUploadRequestModel.questionAnswerList.add(questionAnswerList);
            val answerCommentEditTexts = questionCommentEditText.answerCommentEditTexts

            if(answerCommentEditTexts.size>0) {
                // The answer type is taken from the first answer view. Every answer view of a
                // question is then handled under that one type.
                val answer = Answers((answerCommentEditTexts.get(0) as AnswerCommentEditText).answerType)
                answer.answerList = ArrayList<AnswerList>(0)

                questionAnswerList.answers = answer
                for (j in 0 until answerCommentEditTexts.size) {
                    val answerCommentEditText =
                        answerCommentEditTexts.get(j) as AnswerCommentEditText
                    if (answer.answerType.equals("SINGLE_OPTION", ignoreCase = true) ||
                        answer.answerType.equals("MULTIPLE_OPTION", ignoreCase = true)
                    ) {
                        // For option types, the checkbox icon's tag must hold a Boolean. Only
                        // options whose tag is true are sent.
                        val tag = answerCommentEditText.checkBoxIcon.tag as Boolean
                        if (tag) {
                            val answerList = AnswerList(
                                answerCommentEditText.answerId,
                                answerCommentEditText.commentText.text.toString()  ,      ""     ,    ""
                            )

                            answer.answerList.add(answerList)
                        }
                    } else if (answerCommentEditText.textAnswerOption == null ||
                        !answer.answerType.equals(
                            "TEXT_OPTION",
                            ignoreCase = true
                        )
                    ) {
                        if (answerCommentEditText.ratingBar != null
                            && answer.answerType.equals("RATING_OPTION", ignoreCase = true)
                        ) {
                            if (answerCommentEditText.ratingBar!!.rating>0) {
                                val answerList = AnswerList(
                                    answerCommentEditText.answerId,
                                    answerCommentEditText.commentText.text.toString()  ,
                                    answerCommentEditText.ratingBar!!.rating.toString()
                                    ,    ""
                                )
                                answer.answerList.add(answerList)
                            }
                        }
                    } else {
                        // The third AnswerList argument carries the rating and the fourth the
                        // typed text. Here only the text is filled.
                        val answerList = AnswerList(
                            answerCommentEditText.answerId,
                            answerCommentEditText.commentText.text.toString()  ,     ""
                            ,
                            answerCommentEditText.textAnswerOption!!.text.toString()
                        )
                        // Blank or whitespace-only text is not sent.
                        if (answerCommentEditText.textAnswerOption!!.text.toString()
                                .trim { it <= ' ' }.equals("", ignoreCase = true).not()
                        ) {
                            answer.answerList.add(answerList)
                        }
                    }
                }
            }
            else
            {
                questionAnswerList.answers = null
            }

        }
        // Despite its name, this list holds the entries that are kept. A question without answer
        // views survives only with a non-blank comment. A question with answer views survives only
        // if at least one answer was added, whatever its comment.
        val removeQuestionComment=ArrayList<QuestionAnswerList>()
        for (i in 0 until surveySelvUploadRequestModel.questionAnswerList.size)
        {
            val questionAnswerListIemItem = surveySelvUploadRequestModel.questionAnswerList.get(i)
            if(questionAnswerListIemItem.answers==null) {
                if (questionAnswerListIemItem.questionCommentValue.trim { it <= ' ' }
                        .equals("", ignoreCase = true).not()
                ) {
                    removeQuestionComment.add(questionAnswerListIemItem)
                }
            }
            else {
                if (questionAnswerListIemItem.answers.answerList.size>0) {
                    removeQuestionComment.add(questionAnswerListIemItem)
                }
            }
        }
        surveySelvUploadRequestModel.questionAnswerList=removeQuestionComment;
        return surveySelvUploadRequestModel
    }

}
