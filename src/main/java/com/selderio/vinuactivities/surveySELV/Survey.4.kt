package com.selderio.vinuactivities.surveySELV

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomButtonGroup
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPageView
import com.ralronor.modals.surveySelvModels.SelvSurvey
import com.ralronor.utils.ListBehaviorHandler
import java.util.Objects

class Survey : AppCompatActivity(), ListBehaviorHandler, AdapterView.OnItemClickListener,
    View.OnClickListener, RatingBar.OnRatingBarChangeListener, SurveyListListener,
    CustomPictureCancelClickListener {

    private var customButtonGroup: CustomButtonGroup? = null
    private var scrollView: ScrollView? = null
    private var surveyTitleTV: TextView? = null
    private var masterSelvSurvey: SelvSurvey = SelvSurvey()

    //Question ids in the order they were first registered
    private val questionIdList = ArrayList<String>()

    /**
     * This function helps establish the correct question numbers that will appear on the survey page.
     *
     * @param questionId The Id of the question that this page view represents.
     */
    private fun generateQuestionNumber(questionId: String): Int{

        // If array is empty, add the question_id
            if(questionIdList.size == 0){
                questionIdList.add(questionId)
            }else{
                //If there are already question ids in the array....
                var found = false
                questionIdList.forEach {
                    // Stored ids are trimmed and compared ignoring case, so " Q1" and "q1" count
                    // as the same question.
                    if(it.trim().equals(questionId, true)){
                        found = true
                    }
                }

                //We need to add this question to the list, if it was not found
                if(!found){questionIdList.add(questionId)}
            }
        // The result is the number of distinct ids seen so far, not the position of this id.
        // Registering "a", "b", "a" returns 1, 2, 2.
        return questionIdList.size
    }

    /**
     * enabledView is the index of the page that starts visible. All pages are added in order, so
     * later index-based paging can toggle visibility without re-adding views.
     */
    private fun attachViewsToScreen(customPageViews: ArrayList<CustomPageView>, containerLayout: LinearLayout?, enabledView: Int) {
        // Set the survey title to the text view in the view hierarchy.
        surveyTitleTV?.text = masterSelvSurvey.surveyTitle
        surveyTitleTV?.visibility = View.GONE

        //Add all page views to the screen; only the enabled one stays visible.
        if(customPageViews.size > 1){
            for (i in customPageViews.indices) {

                if (i == enabledView) { containerLayout?.addView(customPageViews[i]) }
                else{
                    customPageViews[i].visibility = View.GONE
                    // Add all pages to the view hierarchy, but not visible, with the exception of the enabled page.
                    containerLayout?.addView(customPageViews[i])

                }
            }
        }else if(customPageViews.size == 1){
            // A single page is never hidden, whatever enabledView is.
            containerLayout?.addView(customPageViews[0])
        }

        // Create the button group and route its clicks to this activity
        customButtonGroup = CustomButtonGroup(this)
        customButtonGroup?.nextButton()?.setOnClickListener(this)
        customButtonGroup?.previousButton()?.setOnClickListener(this)
        customButtonGroup?.confirmButton()?.setOnClickListener(this)
        customButtonGroup?.saveButton()?.setOnClickListener(this)

        // With an empty list, neither branch runs and the button group keeps its default
        // visibility.
        if(customPageViews.size == 1){
            customButtonGroup?.nextButton()?.visibility = View.GONE
            customButtonGroup?.confirmButton()?.visibility = View.VISIBLE
        }else if(customPageViews.size > 1){
            customButtonGroup?.nextButton()?.visibility = View.VISIBLE
            customButtonGroup?.confirmButton()?.visibility = View.GONE
        }

        // This is added after the pages, so the buttons always sit below them in the container.
        containerLayout?.addView(customButtonGroup)
    }

    private fun shiftViews(customPageViews: ArrayList<CustomPageView>, enabledView: Int){
        // The keyboard is hidden before focus moves, so it does not stay open over the new page.
        hideSoftKeyBoard(this)

        for (i in customPageViews.indices) {
                if (i == enabledView) { // if we are currently on the page being enabled...

                    // If we are viewing the last page of the survey, show the 'confirm' button. Otherwise,
                    // show the 'next' button.
                    customPageViews[i].visibility = View.VISIBLE
                    // This assumes each page's container has at least one child.
                    customPageViews[i].surveyPageContainerLayout.getChildAt(0).requestFocus()

                    // Only the last index shows confirm; every earlier page shows next.
                    if(i == customPageViews.size-1){
                        customButtonGroup?.nextButton()?.visibility = View.GONE
                        customButtonGroup?.confirmButton()?.visibility = View.VISIBLE
                    }else{
                        customButtonGroup?.nextButton()?.visibility = View.VISIBLE
                        customButtonGroup?.confirmButton()?.visibility = View.GONE
                    }
                }
                else{ customPageViews[i].visibility = View.GONE }
            }

        //Scroll the survey back to its top
        scrollView?.smoothScrollTo(0,0)
    }

    private fun hideSoftKeyBoard(activity: AppCompatActivity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        // With nothing focused, a fresh View stands in so the calls below have a non-null view.
        if (view == null) {
            view = View(activity)
        }
        Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

        view.clearFocus()
    }

}
