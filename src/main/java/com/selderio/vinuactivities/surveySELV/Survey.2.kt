package com.selderio.vinuactivities.surveySELV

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
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.modals.surveySelvModels.nonMasterModels.AnswerCommentEditText
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.utils.ListBehaviorHandler
import java.util.ArrayList

class Survey : AppCompatActivity(), AdapterView.OnItemClickListener, View.OnClickListener, RatingBar.OnRatingBarChangeListener, SurveyListListener, CustomPictureCancelClickListener, ListBehaviorHandler {

    private var list: ListView? = null
    private var masterQuestionCommentList = ArrayList<QuestionCommentEditText>()

    // Builds the page, group, question and answer views from the survey response
    // and collects the comment fields of every question.
    private fun generateSurveyUiList(surveyMasterResponse: SelvSurvey?): ArrayList<CustomPageView> {
        val returnValue = ArrayList<CustomPageView>()
        // A null survey returns an empty list and adds nothing to masterQuestionCommentList.
        if (surveyMasterResponse != null) {
            val pageSize = surveyMasterResponse.pages.size
            repeat(pageSize) { pageCount ->
                val pageView = CustomPageView(this, ArrayList<CustomSurveyGroupingBorder>())
                // Pages are added to the result in the same order as surveyMasterResponse.pages,
                // before their content is built.
                returnValue.add(pageView)
                val pageContainerLayout = pageView.surveyPageContainerLayout
                for (questionGroup in surveyMasterResponse.pages[pageCount].questionGroups) {
                    val groupingBorder = CustomSurveyGroupingBorder(
                        this,
                        questionGroup.showGroup,
                        ArrayList<CustomQuestionView>()
                    )
                    groupingBorder.setBorderTitle(questionGroup.groupTitle)
                    // Each group is both attached to the page layout for display and recorded in
                    // the page's border list. Code that walks the page's groups relies on the
                    // second step, so keep both.
                    pageContainerLayout.addView(groupingBorder)
                    pageView.addToCustomSurveyGroupingBorders(groupingBorder)
                    val questionAnswers = questionGroup.surveyQuestionAndAnswers
                    repeat(questionAnswers.size) { questionCount ->
                        val pictureView = CustomPictureView(
                            this,
                            this,
                            questionAnswers[questionCount].questionHasPicture,
                            questionAnswers[questionCount].questionId,
                            questionAnswers[questionCount].questionPictureId
                        )
                        // Picture clicks go to this activity's onClick, the same handler the
                        // option checkboxes use.
                        pictureView.setOnClickListener(this)

                        val questionView = CustomQuestionView(
                            this,
                            questionAnswers[questionCount].questionHasComment,
                            questionAnswers[questionCount].questionHasPicture,
                            questionAnswers[questionCount].compulsary,
                            generateQuestionNumber(questionAnswers[questionCount].questionId),
                            questionAnswers[questionCount].questionId,
                            questionAnswers[questionCount].questionCategory,
                            questionAnswers[questionCount].pictureIsMandatory
                        )
                        // The question id is stored as the tag so a question view can be matched
                        // back to its question.
                        questionView.questionTextView.tag = questionAnswers[questionCount].questionId
                        questionView.setQuestionText(questionAnswers[questionCount].questionValue,
                            questionAnswers[questionCount].compulsary
                        )
                        questionView.questionComment.hint =
                            questionAnswers[questionCount].questionCommentHint
                        questionView.photoLayoutLocation.addView(pictureView)

                        // This list is handed to QuestionCommentEditText while still empty and is
                        // filled by the option loops below. If the answer type matches none of the
                        // four branches, the question is still shown and recorded, but with no
                        // answers.
                        val questionCommentList = ArrayList<AnswerCommentEditText>()
                        val questionComment = QuestionCommentEditText(
                            questionAnswers[questionCount].questionId,
                            questionAnswers[questionCount].questionCommentId,
                            questionView.questionComment,
                            questionCommentList
                        )
                        // masterQuestionCommentList is a field and this only appends, so calling
                        // this method twice would add every question a second time.
                        masterQuestionCommentList.add(questionComment)
                        groupingBorder.containerLayout.addView(questionView)
                        groupingBorder.addToCustomQuestionViews(questionView)

                        val answerOptions = questionAnswers[questionCount].answerOptions
                        // The answer type is matched after trimming spaces and control characters
                        // (anything at or below ' '), ignoring case. For example, "
                        // single_option\n" selects this branch.
                        if (questionAnswers[questionCount].answerType.trim { it <= ' ' }.equals(
                                "SINGLE_OPTION",
                                ignoreCase = true
                            )
                        ) {
                            // Single and multiple option questions build the same checkbox rows.
                            // They differ only in the trimmed answerType stored in
                            // AnswerCommentEditText.
                            repeat(answerOptions.size) {
                                val answerView = CustomCheckBoxView(this)
                                answerView.setCheckBoxIcon(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                )
                                answerView.setIsCommentAvailable(answerOptions.get(it).answerHasComment)
                                answerView.setOptionText(answerOptions.get(it).answerValue)
                                answerView.setCommentHint(answerOptions.get(it).answerCommentHint)
                                // The answer id is stored as the tag so the click handler can tell
                                // which option was tapped.
                                answerView.tag = answerOptions.get(it).answerId
                                answerView.setOnClickListener(this)
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.commentEditText,
                                    answerView.optionText,
                                    answerView.checkBoxImageView
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        } else if (questionAnswers[questionCount].answerType.trim { it <= ' ' }
                                .equals("MULTIPLE_OPTION", ignoreCase = true)
                        ) {
                            repeat(answerOptions.size) {
                                val answerView = CustomCheckBoxView(this)
                                answerView.setCheckBoxIcon(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_unchecked_checkbox
                                    )
                                )
                                answerView.setIsCommentAvailable(answerOptions.get(it).answerHasComment)
                                answerView.setOptionText(answerOptions.get(it).answerValue)
                                answerView.setCommentHint(answerOptions.get(it).answerCommentHint)
                                answerView.tag = answerOptions.get(it).answerId
                                answerView.setOnClickListener(this)
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.commentEditText,
                                    answerView.optionText,
                                    answerView.checkBoxImageView
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        } else if (questionAnswers[questionCount].answerType.trim { it <= ' ' }
                                .equals("RATING_OPTION", ignoreCase = true)
                        ) {
                            repeat(answerOptions.size) {
                                // The default is 5 stars. If maxRatingValue cannot be parsed as a
                                // whole number, toInt throws and the default stays. For example,
                                // "7" gives 7 stars, while "7.5" or "" gives 5.
                                var maxRating = 5
                                try {
                                    maxRating = questionAnswers[questionCount].maxRatingValue.toInt()
                                } catch (e : Exception) {
                                    Log.d("SelvSurvey", e.localizedMessage)
                                }
                                val answerView = CustomRatingBarView(this)
                                answerView.ratingCommentEditText.hint = answerOptions.get(it).answerCommentHint
                                answerView.tag = answerOptions.get(it).answerId
                                // Every rating bar reports to this activity's onRatingChanged.
                                answerView.ratingBarView.onRatingBarChangeListener = this
                                answerView.ratingBarView.numStars = maxRating
                                // A step of 1 keeps ratings to whole stars, so with 5 stars the
                                // only values are 0 to 5.
                                answerView.ratingBarView.stepSize = 1f
                                // The bar's tag is its text view, and that view's tag is the
                                // answer id. A rating callback can reach the answer id through
                                // these two tag lookups.
                                answerView.ratingBarView.tag = answerView.ratingBarTextView
                                answerView.ratingBarTextView.tag = answerOptions.get(it).answerId
                                answerView.setIsCommentAvailable(answerOptions.get(it).answerHasComment)
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.ratingCommentEditText,
                                    answerView.ratingBarView
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        } else if (questionAnswers[questionCount].answerType.trim { it <= ' ' }
                                .equals("TEXT_OPTION", ignoreCase = true)
                        ) {
                            repeat(answerOptions.size) {
                                val answerView = CustomTextBoxView(this)
                                // For text answers the option value becomes the input hint, not a
                                // label.
                                answerView.textAnswerOption.hint = answerOptions.get(it).answerValue
                                // The same text field is passed twice because a text answer has no
                                // separate comment field.
                                val answerCommentPairList = AnswerCommentEditText(
                                    answerOptions.get(it).answerId,
                                    questionAnswers[questionCount].questionId,
                                    questionAnswers[questionCount].answerType.trim { it <= ' ' },
                                    answerView.textAnswerOption,
                                    answerView.textAnswerOption
                                )
                                questionCommentList.add(answerCommentPairList)
                                questionView.answerContainerLayout.addView(answerView)
                            }
                        }
                    }
                }
            }
        }
        return returnValue
    }

}
