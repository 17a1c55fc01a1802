package com.selderio.vinuactivities.surveySELV

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selderio.R
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomQuestionView
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomSurveyGroupingBorder
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel
import com.ralronor.modals.surveySelvModels.nonMasterModels.AnswerCommentEditText
import com.ralronor.modals.surveySelvModels.nonMasterModels.QuestionCommentEditText
import com.ralronor.modals.surveySelvModels.surveyCompulsaryQuestionModal.SurveyCompulsaryQuestionModal
import com.ralronor.utils.ListBehaviorHandler
import java.util.ArrayList

// Helpers of the Survey activity that check which compulsory questions on a page
// have been answered, and that scroll to the first unanswered one and flag it.
// It also finds the view offsets needed to scroll.
class Survey: AppCompatActivity(), AdapterView.OnItemClickListener,
    View.OnClickListener, RatingBar.OnRatingBarChangeListener,
    SurveyListListener, CustomPictureCancelClickListener,
    ListBehaviorHandler{

    private var list: ListView? = null
    private var scrollView: ScrollView? = null
    private var masterPhotoList: ArrayList<QuestionPhotoModel> = ArrayList()

    /**
     * Returns true only when every compulsory question on the current page is answered and, where
     * a photo is compulsory, has a photo. The first pass marks answers and the second pass checks
     * them.
     */
    private fun shiftViewToQuestionIfCompulsaryFound(customPagerViewArrayList: ArrayList<CustomPageView>,
                                                     currentPagePostion: Int,
                                                     questionCommentEditTextArrayList: ArrayList<QuestionCommentEditText>): Boolean {
        // New modal objects are built on every call, so answered flags from an earlier check are
        // not reused.
        val compulsaryQuestionModalList: ArrayList<SurveyCompulsaryQuestionModal> = getCompulsaryQuestionList(customPagerViewArrayList, currentPagePostion)

        val iteratorCompulsaryQuestionModalList = compulsaryQuestionModalList.iterator()
        while(iteratorCompulsaryQuestionModalList.hasNext()){
            val _modal: SurveyCompulsaryQuestionModal = iteratorCompulsaryQuestionModalList.next()
            if(_modal.isCompulsaryFound && _modal.questionTextView!=null && _modal.customQuestionView!=null){
                var questionTextViewTag: String? = null
                try {
                    // A missing or non-text tag leaves the tag null, and the question is then
                    // never marked answered.
                    questionTextViewTag = _modal.questionTextView.tag as String
                }catch (err: Exception){
                    // a missing or non-text tag leaves the question unmatched
                }
                if(questionTextViewTag!=null){
                    val iteratorQuestionCommentEditTextArrayList = questionCommentEditTextArrayList.iterator()
                    while(iteratorQuestionCommentEditTextArrayList.hasNext()){
                        val _questionCommentEditText: QuestionCommentEditText = iteratorQuestionCommentEditTextArrayList.next()
                        // Trimming every char up to ' ' removes control characters as well as
                        // spaces. The match against questionId ignores case.
                        val _questionTextViewTag_Trimmed: String = questionTextViewTag.trim { it <= ' ' }
                        if(_questionTextViewTag_Trimmed.equals(_questionCommentEditText.questionId, true)){
                            val _questionCommentEditText_answerCommentEditTextList: ArrayList<AnswerCommentEditText> = _questionCommentEditText.answerCommentEditTexts
                            val iteratorAnswerCommentEditTextList: Iterator<AnswerCommentEditText> = _questionCommentEditText_answerCommentEditTextList.iterator()
                            while (iteratorAnswerCommentEditTextList.hasNext()){
                                val _answerCommentEditText: AnswerCommentEditText = iteratorAnswerCommentEditTextList.next()
                                val _questionCommentEditText_answerCommentEditText_Trimmed = _answerCommentEditText.answerType.trim { it <= ' ' }
                                // Answer types are compared after trimming and ignoring case. An
                                // unrecognised type never marks the question answered.
                                if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("MULTIPLE_OPTION", true)){
                                    // The checkbox icon's tag holds its checked state as a
                                    // Boolean.
                                    val _checkBoxIconTag = _answerCommentEditText.checkBoxIcon.tag as Boolean
                                    if(_checkBoxIconTag){
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }else if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("SINGLE_OPTION", true)){
                                    val _checkBoxIconTag: Boolean = _answerCommentEditText.checkBoxIcon.tag as Boolean
                                    if(_checkBoxIconTag){
                                        // The chosen option's text is kept so the photo check can
                                        // exempt an "NA" answer.
                                        _modal.checkBoxText = _answerCommentEditText.checkBoxText
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }else if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("RATING_OPTION", true)){
                                    // A rating of zero stars counts as unanswered.
                                    if(_answerCommentEditText.ratingBar.rating > 0){
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }else if(_questionCommentEditText_answerCommentEditText_Trimmed.equals("TEXT_OPTION", true)){
                                    val _textAnswerOption: String = _answerCommentEditText.textAnswerOption?.text.toString().trim { it <= ' ' }
                                    // Text made only of whitespace counts as unanswered.
                                    if(!_textAnswerOption.equals("", true)){
                                        _modal.isQuestionAnswered = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Questions are checked in page order and the method stops at the first failure, so only
        // one question is flagged per check.
        val iteratorCompulsaryQuestionModalList2 = compulsaryQuestionModalList.iterator()
        while (iteratorCompulsaryQuestionModalList2.hasNext()){
            val _modal: SurveyCompulsaryQuestionModal = iteratorCompulsaryQuestionModalList2.next()
            // An answered question with a compulsory photo is reset to black text and a grey photo
            // border first. A question flagged on an earlier check is cleared once it passes.
            if(_modal.isCompulsaryFound && _modal.isPhotoCompulsary && _modal.isQuestionAnswered){
                _modal.questionTextView.setTextColor(ContextCompat.getColor(this,R.color.black))
                _modal.photoIV.getChildAt(0).background = ContextCompat.getDrawable(this, R.drawable.grey_rounded_edge)
                // An "NA" single-option answer needs no photo.
                if(_modal.checkBoxText!="NA"){
                    var isPhotoFound: Boolean = false;
                    val iteratorMasterPhotoList = masterPhotoList.iterator()
                    while (iteratorMasterPhotoList.hasNext()){
                        val _masterPhotoModal: QuestionPhotoModel = iteratorMasterPhotoList.next()
                        // A photo belongs to the question when their questionIds match, ignoring
                        // case.
                        if(_modal.questionId.equals(_masterPhotoModal.questionId, true)){
                            isPhotoFound = true
                            break
                        }
                    }
                    if(!isPhotoFound){
                        _modal.questionTextView.requestFocus()
                        val animation = AlphaAnimation(0.0f, 1.0f)
                        animation.duration = 50
                        animation.startOffset = 20
                        animation.repeatMode = Animation.REVERSE
                        animation.repeatCount = 3
                        scrollToView(scrollView, _modal.questionTextView)
                        _modal.photoIV.getChildAt(0).background = ContextCompat.getDrawable(this, R.drawable.red_rounded_edge)
                        return false
                    }
                }
            }else if(_modal.isCompulsaryFound && !_modal.isQuestionAnswered){
                if(_modal.questionTextView != null){
                    _modal.questionTextView.requestFocus()
                    val animation = AlphaAnimation(0.0f, 1.0f)
                    animation.duration = 50
                    animation.startOffset = 20
                    animation.repeatMode = Animation.REVERSE
                    animation.repeatCount = 3
                    scrollToView(scrollView, _modal.questionTextView)

                    _modal.questionTextView.setTextColor(ContextCompat.getColor(this,
                        R.color.red
                    ))
                    Toast.makeText(this, "Please answer this", Toast.LENGTH_SHORT).show()
                    return false
                }
                return false
            }
        }
        // An empty list, meaning a page with no compulsory questions, also passes.
        return true
    }

    private fun getCompulsaryQuestionList(customPagerViewArrayList: ArrayList<CustomPageView>, currentPagePostion: Int):
            ArrayList<SurveyCompulsaryQuestionModal> {
        val surveyCompulsaryQuestionModalArrayList: ArrayList<SurveyCompulsaryQuestionModal> = ArrayList()
        // currentPagePostion must be a valid index into the page list.
        val customSurveyGroupingBorders = customPagerViewArrayList[currentPagePostion].customSurveyGroupingBorders
        val iteratorCustomSurveyGroupingBorder = customSurveyGroupingBorders.iterator()
        while(iteratorCustomSurveyGroupingBorder.hasNext()){
            val _customSurveyGroupingBorder: CustomSurveyGroupingBorder = iteratorCustomSurveyGroupingBorder.next()
            val _customQuestionViews: ArrayList<CustomQuestionView> = _customSurveyGroupingBorder.customQuestionViews
            val iteratorCustomQuestionView: Iterator<CustomQuestionView> = _customQuestionViews.iterator()
            while(iteratorCustomQuestionView.hasNext()){
                val _customQuestionView: CustomQuestionView = iteratorCustomQuestionView.next()
                if(_customQuestionView.isCompulsary){
                    val modal: SurveyCompulsaryQuestionModal =
                        SurveyCompulsaryQuestionModal()
                    modal.isCompulsaryFound = true
                    // The photo flag is only ever set to true here. Otherwise it keeps the modal's
                    // default.
                    if(_customQuestionView.isPhotoCompulsary)
                        modal.isPhotoCompulsary = true
                    modal.customQuestionView = _customQuestionView
                    modal.questionTextView = _customQuestionView.questionTextView
                    modal.questionId = _customQuestionView.questionId
                    modal.photoIV = _customQuestionView.photoLayoutLocation
                    surveyCompulsaryQuestionModalArrayList.add(modal)
                }
            }
        }
        return surveyCompulsaryQuestionModalArrayList
    }

    /**
     * Scrolls so that the view's top aligns with the top of the scroll view. Only the vertical
     * offset is used.
     */
    private fun scrollToView(
        scrollViewParent: ScrollView?,
        view: View
    ) {
        // Get deep child offset.
        val child = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, child)
        // Scroll to child.
        scrollViewParent?.smoothScrollTo(0, child.y)
    }


    private fun getDeepChildOffset(
        mainParent: ViewGroup?,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        // The view must be a descendant of mainParent. Otherwise the walk reaches a parent that is
        // not a ViewGroup, and the cast fails.
        val parentGroup = parent as ViewGroup
        // Offsets are summed from the view up to the scroll view's direct child. For example, a
        // question at top 40 inside a group at top 300 in the content gives y = 340.
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // The walk stops by reference at the scroll view, so the scroll view's own position is not
        // added.
        if (parentGroup === mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }



}
