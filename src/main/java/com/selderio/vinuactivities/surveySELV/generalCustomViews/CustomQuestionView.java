/*
 * Builds the view of one survey question from flags fixed at construction, where a null Boolean
 * counts as false. initComponents shows or hides the comment box, the photo area and the category
 * row, and writes the number label. The question text is set apart through setQuestionText.
 * Callers fill the answer and photo containers through the getters.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selderio.R;

/**
 * One SELV survey question: "Qn." label, question text (with " *" when compulsory), its category,
 * a container for the answer options, an optional comment box and a place for the picture view.
 */
public class CustomQuestionView extends LinearLayout {

    TextView questionText, questionNumberTV, categoryLabel, categoryValue;
    LinearLayout answerLayout, photoLayoutLocation;
    EditText questionComment;
    /**
     * These flags never change after construction, so isCompulsary and isPhotoCompulsary always
     * reflect the constructor arguments.
     */
    boolean hasComment, hasPicture, compulsary, pictureIsMandatory;
    int questionNumber;
    String questionId, questionCategory;

    public CustomQuestionView(Context context, Boolean hasComment, Boolean hasPicture, Boolean compulsary,
                              int questionNumber, String questionId, String questionCategory,
                              Boolean pictureIsMandatory) {
        super(context);
        this.hasComment = Boolean.TRUE.equals(hasComment);
        this.hasPicture = Boolean.TRUE.equals(hasPicture);
        this.compulsary = Boolean.TRUE.equals(compulsary);
        this.pictureIsMandatory = Boolean.TRUE.equals(pictureIsMandatory);
        this.questionNumber = questionNumber;
        this.questionId = questionId;
        this.questionCategory = questionCategory;
        // Inflation must come before initComponents, whose lookups find the views inflated here.
        inflate(context, R.layout.custom_question_view, this);
        initComponents();
    }

    private void initComponents() {
        questionText = findViewById(R.id.questionText);
        questionNumberTV = findViewById(R.id.questionNumberTV);
        categoryLabel = findViewById(R.id.categoryLabel);
        categoryValue = findViewById(R.id.categoryValue);
        answerLayout = findViewById(R.id.answerLayout);
        photoLayoutLocation = findViewById(R.id.photoLayoutLocation);
        questionComment = findViewById(R.id.questionComment);

        // A hidden comment box still exists, and getQuestionComment returns it whatever its
        // visibility.
        questionComment.setVisibility(hasComment ? VISIBLE : GONE);
        photoLayoutLocation.setVisibility(hasPicture ? VISIBLE : GONE);
        // A null or empty category hides both the label and the value, so no bare label is left.
        if (TextUtils.isEmpty(questionCategory)) {
            categoryLabel.setVisibility(GONE);
            categoryValue.setVisibility(GONE);
        } else {
            categoryValue.setText(questionCategory);
        }
        // For example, question number 3 is shown as "Q3.".
        questionNumberTV.setText("Q" + questionNumber + ".");
    }

    /**
     * The asterisk follows this argument and not the compulsary field, so the two can disagree.
     */
    public void setQuestionText(CharSequence text, Boolean isCompulsary) {
        if (Boolean.TRUE.equals(isCompulsary)) {
            // Concatenation turns the CharSequence into a plain String, so any styling spans in
            // the text are dropped on this path.
            questionText.setText(text + " *");
        } else {
            questionText.setText(text);
        }
    }

    public TextView getQuestionTextView() {
        return questionText;
    }

    public EditText getQuestionComment() {
        return questionComment;
    }

    public LinearLayout getPhotoLayoutLocation() {
        return photoLayoutLocation;
    }

    public LinearLayout getAnswerContainerLayout() {
        return answerLayout;
    }

    public boolean isCompulsary() {
        return compulsary;
    }

    /**
     * A photo is compulsory only for a question that takes a picture and marks it mandatory.
     */
    public boolean isPhotoCompulsary() {
        return hasPicture && pictureIsMandatory;
    }

    public String getQuestionId() {
        return questionId;
    }
}
