/*
 * Groups this package's survey question views inside a titled box whose look is chosen once, in
 * the constructor. The design flag and the context are stored before init runs, because
 * initComponents uses them to set container margins, item padding, the background drawable and the
 * visibility of the title and spacer. The title text is read from the theme's optionText attribute
 * and can be replaced with setBorderTitle. Content goes into the layout that getContainerLayout
 * returns, and the question list is only held and appended to by this class.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selderio.R;

import java.util.ArrayList;

public class CustomSurveyGroupingBorder extends LinearLayout {
    LinearLayout surveyItemLayout;
    ConstraintLayout main_container;
    Space dummySpace;
    TextView borderTitle;
    /**
     * Selects the first of the three requested attributes, optionText; the other two are never
     * read.
     */
    int textIndex = 0;
    Context context;
    boolean showBorderDesign;

    ArrayList<GeneralSurveyCustomQuestionView> generalSurveyCustomQuestionViews;


    public CustomSurveyGroupingBorder(Context context, boolean showBorderDesign, ArrayList<GeneralSurveyCustomQuestionView> generalSurveyCustomQuestionViews) {
        super(context);
        this.showBorderDesign = showBorderDesign;
        this.context = context;
        this.generalSurveyCustomQuestionViews = generalSurveyCustomQuestionViews;
        // Runs last because initComponents depends on the fields assigned above.
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.custom_survey_border_view, this);
        TypedArray myText = context.obtainStyledAttributes(new int[]{R.attr.optionText,
                R.attr.commentEditText, R.attr.checkBoxIcon});
        CharSequence finalBorderTitle = myText.getText(textIndex);
        // Recycling returns the TypedArray, so finalBorderTitle has to be read out first.
        myText.recycle();
        // The view lookups must happen before the title is set, since borderTitle is null until
        // then.
        initComponents();
        setBorderTitle(finalBorderTitle);
    }

    private void initComponents() {
        // These dp values are shared by both branches below; only the top and bottom padding and
        // the margins differ between the two styles.
        int InDpTop = 10;
        int InDpBottom = 8;
        int InDpStartTop = 5;
        int InDpEndBottom = 5;

        borderTitle = findViewById(R.id.borderTitle);
        surveyItemLayout = findViewById(R.id.surveyItemLayout);
        dummySpace = findViewById(R.id.dummySpace);
        main_container = findViewById(R.id.main_container);

        // The border style uses 10dp top and 8dp bottom margins, 5/15/15/5 padding, the grouping
        // drawable and a visible title and spacer. The plain style drops the margins and
        // background, uses 1dp vertical padding and sets the title and spacer to GONE.
        if (showBorderDesign) {
            //set the margins
            setMarginsInDpForLinearLayoutParams(0, InDpTop, InDpBottom, 0, main_container);

            //set the padding for the survey item layout
            setPaddingInDp(InDpStartTop, 15, 15, InDpEndBottom, surveyItemLayout);

            //setting design of item
            surveyItemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.top_and_bottom_survey_grouping));

            //making the border view and dummy space visible
            borderTitle.setVisibility(VISIBLE);
            dummySpace.setVisibility(VISIBLE);
        } else {
            //set the margins
            setMarginsInDpForLinearLayoutParams(0, 0, 0, 0, main_container);

            //set the padding for the survey item layout
            setPaddingInDp(InDpStartTop, 1, 1, InDpEndBottom, surveyItemLayout);

            //setting design of item
            surveyItemLayout.setBackground(null);

            //making the border view and dummy space invisible
            borderTitle.setVisibility(GONE);
            dummySpace.setVisibility(GONE);
        }


    }

    private void setMarginsInDpForLinearLayoutParams(int marginStartInDp, int marginTopInDp,
                                                     int marginBottomInDp, int marginEndInDp, ConstraintLayout myView) {
        // Each dp value is scaled by the display density and truncated: 8dp at density 1.5 gives
        // exactly 12 pixels.
        int marginStart = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginStartInDp, getResources().getDisplayMetrics());
        int marginTop = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginTopInDp, getResources().getDisplayMetrics());
        int marginBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginBottomInDp, getResources().getDisplayMetrics());
        int marginEnd = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginEndInDp, getResources().getDisplayMetrics());

        // This cast throws ClassCastException unless the container's parent supplies
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) myView.getLayoutParams();

        // Update the viewGroup margins
        layoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom);

        // Reassigning the params is what makes the changed margins take effect in layout.
        myView.setLayoutParams(layoutParams);
    }

    /**
     * The parameters are ordered start, top, bottom, end and are converted to whole pixels like
     * the margins.
     */
    private void setPaddingInDp(int paddingStartInDp, int paddingTopInDp, int paddingBottomInDp, int paddingEndInDp, LinearLayout myView) {
        int paddingStart = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingStartInDp, getResources().getDisplayMetrics());

        int paddingTop = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingTopInDp, getResources().getDisplayMetrics());

        int paddingBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingBottomInDp, getResources().getDisplayMetrics());

        int paddingEnd = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingEndInDp, getResources().getDisplayMetrics());

        // setPadding expects left, top, right, bottom, hence end before bottom here.
        myView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public void setBorderTitle(CharSequence text) {
        borderTitle.setText(text);
    }

    public String getBorderTitle() {
        // Returns whatever text the title view currently holds, as a String, whether that came
        // from the theme or from setBorderTitle.
        return borderTitle.getText().toString();
    }

    public LinearLayout getContainerLayout() {
        return surveyItemLayout;
    }

    public ArrayList<GeneralSurveyCustomQuestionView> getGeneralSurveyCustomQuestionViews() {
        // This is the same list the constructor was given, not a copy.
        return generalSurveyCustomQuestionViews;
    }

    public void addToCustomQuestionViews(GeneralSurveyCustomQuestionView generalSurveyCustomQuestionView) {
        // Adds to the shared list with no duplicate check; a null list from the constructor would
        // make this throw.
        generalSurveyCustomQuestionViews.add(generalSurveyCustomQuestionView);
    }
}
