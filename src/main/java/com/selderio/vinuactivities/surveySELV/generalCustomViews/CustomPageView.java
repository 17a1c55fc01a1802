package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.widget.LinearLayout;

import com.selderio.R;

import java.util.ArrayList;

/**
 * One page of a SELV survey: a container for its grouping borders. The border list is kept as
 * passed in and is tracked apart from the views inside the layout.
 */
public class CustomPageView extends LinearLayout {

    LinearLayout pageLayout;
    LinearLayout surveyPageContainerLayout;
    ArrayList<CustomSurveyGroupingBorder> customSurveyGroupingBorders;

    public CustomPageView(Context context, ArrayList<CustomSurveyGroupingBorder> customSurveyGroupingBorders) {
        super(context);
        this.customSurveyGroupingBorders = customSurveyGroupingBorders;
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.custom_page_view, this);
        pageLayout = findViewById(R.id.pageLayout);
        surveyPageContainerLayout = findViewById(R.id.surveyPageContainerLayout);
    }

    public LinearLayout getPageLayoutRoot() {
        return pageLayout;
    }

    public LinearLayout getSurveyPageContainerLayout() {
        return surveyPageContainerLayout;
    }

    public ArrayList<CustomSurveyGroupingBorder> getCustomSurveyGroupingBorders() {
        return customSurveyGroupingBorders;
    }

    /**
     * Only records the border in the list; it is not added to any layout here.
     */
    public void addToCustomSurveyGroupingBorders(CustomSurveyGroupingBorder customSurveyGroupingBorder) {
        customSurveyGroupingBorders.add(customSurveyGroupingBorder);
    }
}
