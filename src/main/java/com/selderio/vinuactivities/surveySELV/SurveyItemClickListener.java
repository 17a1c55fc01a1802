/*
 * Callback receiving a clicked survey item's position and a restaurant position.
 */
package com.selderio.vinuactivities.surveySELV;

public interface SurveyItemClickListener {
    void onSurveyItemClicked(int pos, int restaurantPosition);
}
