/*
 * Binds one answer option on screen to its answer and question ids, keeping live widget references
 * so typed or chosen values can be read back later. Each of the three constructors fills the
 * comment EditText plus one input kind (a rating bar, a checkbox icon with its label, or a text
 * field) and leaves the other widget fields null. Callers should pick the getter that matches the
 * constructor used.
 */
package com.ralronor.modals.surveySelvModels.nonMasterModels;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

public class AnswerCommentEditText {
    String answerId = "";
    String questionId = "";
    String answerType = "";
    /**
     * Label text for the checkbox form, kept as a String copy; it has no setter and is read only
     * through getCheckBoxText.
     */
    String textView;
    EditText commentText = null;
    EditText textAnswerOption = null;
    RatingBar ratingBar = null;
    ImageView checkBoxIcon = null;
    /**
     * Rating form: textAnswerOption, checkBoxIcon and textView stay null.
     */
    public AnswerCommentEditText(String answerId, String questionId, String answerType, EditText commentText, RatingBar ratingBar) {
        this.answerId = answerId;
        this.questionId = questionId;
        this.commentText = commentText;
        this.answerType = answerType;
        this.ratingBar = ratingBar;
    }
    /**
     * Checkbox form: textView must be non-null because toString() is called on it, which throws
     * NullPointerException for null; ratingBar and textAnswerOption stay null.
     */
    public AnswerCommentEditText(String answerId, String questionId, String answerType, EditText commentText, CharSequence textView, ImageView checkBoxIcon) {
        this.answerId = answerId;
        this.questionId = questionId;
        this.commentText = commentText;
        this.answerType = answerType;
        this.textView = textView.toString();
        this.checkBoxIcon = checkBoxIcon;
    }

    /**
     * Text-input form: ratingBar, checkBoxIcon and textView stay null.
     */
    public AnswerCommentEditText(String answerId, String questionId, String answerType, EditText commentText, EditText textAnswerOption) {
        this.answerId = answerId;
        this.questionId = questionId;
        this.commentText = commentText;
        this.answerType = answerType;
        this.textAnswerOption = textAnswerOption;
    }
    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public EditText getCommentText() {
        return commentText;
    }

    public void setCommentText(EditText commentText) {
        this.commentText = commentText;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public void setRatingBar(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }
    public ImageView getCheckBoxIcon() {
        return checkBoxIcon;
    }
    /**
     * Returns the label stored by the checkbox constructor; for objects made by the other two
     * constructors this is null.
     */
    public String getCheckBoxText() {
        return textView;
    }

    public void setCheckBoxIcon(ImageView checkBoxIcon) {
        this.checkBoxIcon = checkBoxIcon;
    }
    public EditText getTextAnswerOption() {
        return textAnswerOption;
    }

    public void setTextAnswerOption(EditText textAnswerOption) {
        this.textAnswerOption = textAnswerOption;
    }
}
