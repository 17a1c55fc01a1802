/*
 * Builds a titled box that groups survey question views, styled in one of two ways that are fixed
 * when the object is created. The constructor stores the design flag, the context and the question
 * list before it inflates the layout, because initComponents reads the flag and the context to
 * choose margins, padding, background and whether the title shows. The title starts from the
 * theme's optionText attribute, and callers can replace it later through either setBorderTitle
 * overload. Callers place content in the inner layout that getContainerLayout returns; the
 * question list is only stored and extended here, and this class never adds those views to its own
 * layout.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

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
     * Index 0 picks the first entry of the attribute array passed to obtainStyledAttributes, which
     * is optionText; the other two entries are requested but never read.
     */
    int textIndex = 0;
    Context context;
    boolean showBorderDesign;

    ArrayList<CustomQuestionView> customQuestionViews;


    public CustomSurveyGroupingBorder(Context context, boolean showBorderDesign, ArrayList<CustomQuestionView> customQuestionViews) {
        super(context);
        this.showBorderDesign = showBorderDesign;
        this.context = context;
        this.customQuestionViews = customQuestionViews;
        // init has to run after the three assignments above, because initComponents reads
        // showBorderDesign and context.
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls in initComponents can find them.
        inflate(context, R.layout.custom_survey_border_view, this);
        TypedArray mytext = context.obtainStyledAttributes(new int[]{R.attr.optionText,
                R.attr.commentEditText, R.attr.checkBoxIcon});
        // getText returns null when the current theme leaves optionText unset, and the title then
        // starts with empty text.
        CharSequence finalBorderTitle = mytext.getText(textIndex);
        // The TypedArray is recycled right after the read and must not be touched again.
        mytext.recycle();
        // The views have to be looked up before setBorderTitle runs, because borderTitle stays
        // null until then.
        initComponents();
        setBorderTitle(finalBorderTitle);
    }

    private void initComponents() {
        borderTitle = findViewById(R.id.borderTitle);
        surveyItemLayout = findViewById(R.id.surveyItemLayout);
        dummySpace = findViewById(R.id.dummySpace);
        main_container = findViewById(R.id.main_container);

        // With the border design the container gets 10dp top and 8dp bottom margins, the item
        // layout gets 5/15/15/5 padding and a drawable, and the title and spacer show. The plain
        // style uses zero margins, 1dp vertical padding and no background, and sets the title and
        // spacer to GONE, so they take no space.
        if (showBorderDesign) {
            //set the margins
            setMarginsInDpForLinearLayoutParams(0, 10, 8, 0, main_container);

            //set the padding for the survey item layout
            setPaddingInDp(5, 15, 15, 5, surveyItemLayout);

            //setting design of item
            surveyItemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.top_and_bottom_survey_grouping));

            //making the border view and dummy space visible
            borderTitle.setVisibility(VISIBLE);
            dummySpace.setVisibility(VISIBLE);
        } else {
            //set the margins
            setMarginsInDpForLinearLayoutParams(0, 0, 0, 0, main_container);

            //set the padding for the survey item layout
            setPaddingInDp(5, 1, 1, 5, surveyItemLayout);

            //setting design of item
            surveyItemLayout.setBackground(null);

            //making the border view and dummy space invisible
            borderTitle.setVisibility(GONE);
            dummySpace.setVisibility(GONE);
        }


    }

    private void setMarginsInDpForLinearLayoutParams(int marginStartInDp, int marginTopInDp,
                                                     int marginBottomInDp, int marginEndInDp, ConstraintLayout myView) {
        // applyDimension multiplies dp by the screen density and the cast truncates: 10dp at
        // density 2.75 gives 27.5, stored as 27 pixels.
        int marginStart = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginStartInDp, getResources().getDisplayMetrics());
        int marginTop = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginTopInDp, getResources().getDisplayMetrics());
        int marginBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginBottomInDp, getResources().getDisplayMetrics());
        int marginEnd = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginEndInDp, getResources().getDisplayMetrics());

        // The container's parent must give it LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) myView.getLayoutParams();

        // Update the viewGroup margins
        layoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom);

        // Setting the params back is what makes the container lay out again with the new margins.
        myView.setLayoutParams(layoutParams);
    }

    private void setPaddingInDp(int paddingStartInDp, int paddingTopInDp, int paddingBottomInDp, int paddingEndInDp, LinearLayout myView) {
        // The arguments come as start, top, bottom, end, which differs from setPadding's left,
        // top, right, bottom order. Each value is truncated to whole pixels in the same way as the
        // margins.
        int paddingStart = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingStartInDp, getResources().getDisplayMetrics());

        int paddingTop = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingTopInDp, getResources().getDisplayMetrics());

        int paddingBottom = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingBottomInDp, getResources().getDisplayMetrics());

        int paddingEnd = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, paddingEndInDp, getResources().getDisplayMetrics());

        // The arguments are reordered here so that end goes to the right edge and bottom to the
        // bottom edge.
        myView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public void setBorderTitle(CharSequence text) {
        borderTitle.setText(text);
    }

    /**
     * Same as the CharSequence form; lets Kotlin assign the String-typed borderTitle property.
     */
    public void setBorderTitle(String text) {
        // The cast selects the CharSequence overload; without it the call would resolve back to
        // this method and recurse endlessly.
        setBorderTitle((CharSequence) text);
    }

    public String getBorderTitle() {
        return borderTitle.getText().toString();
    }

    public LinearLayout getContainerLayout() {
        return surveyItemLayout;
    }

    /**
     * Returns the same list object the constructor received, so the caller that supplied it sees
     * every addition.
     */
    public ArrayList<CustomQuestionView> getCustomQuestionViews() {
        return customQuestionViews;
    }

    public void addToCustomQuestionViews(CustomQuestionView customQuestionView) {
        // Appends without checking for duplicates, and it needs the constructor to have received a
        // non-null list.
        customQuestionViews.add(customQuestionView);
    }
}
