/*
 * Wraps one survey page: it inflates the page layout and exposes its root and inner container so
 * that callers can add content. It also keeps the caller's list of grouping borders by reference
 * and grows it through addToCustomSurveyGroupingBorders, but it never places those borders into
 * its own layout.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey.customViews;

import android.content.Context;
import android.widget.LinearLayout;

import com.selderio.R;

import java.util.ArrayList;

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
        // Inflation has to come before initComponents, whose lookups search the inflated views.
        inflate(context, R.layout.custom_page_view, this);
        initComponents();
    }

    private void initComponents() {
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

    public void addToCustomSurveyGroupingBorders(CustomSurveyGroupingBorder customSurveyGroupingBorder) {
        customSurveyGroupingBorders.add(customSurveyGroupingBorder);
    }
}
