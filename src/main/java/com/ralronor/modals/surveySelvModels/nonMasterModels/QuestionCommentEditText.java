/*
 * Groups a question's id and question-comment id with the EditText holding its comment and the
 * AnswerCommentEditText entries for its answer options. Values are read from these widget
 * references when needed. The constructor and setter store the given list reference itself, so
 * later changes by the caller show up here too.
 */
package com.ralronor.modals.surveySelvModels.nonMasterModels;

import android.widget.EditText;

import java.util.ArrayList;

public class QuestionCommentEditText {
    String questionId = "";
    String questionCommentId = "";
    EditText commentEditText = null;
    /**
     * Same list object the caller passed in, not a copy; null by default until the constructor or
     * setter sets it.
     */
    ArrayList<AnswerCommentEditText> answerCommentEditTexts = null;

    public QuestionCommentEditText(String questionId,
                                   String questionCommentId,
                                   EditText commentEditText,
                                   ArrayList<AnswerCommentEditText> answerCommentEditTexts) {
        this.questionId = questionId;
        this.questionCommentId = questionCommentId;
        this.commentEditText = commentEditText;
        this.answerCommentEditTexts = answerCommentEditTexts;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionCommentId() {
        return questionCommentId;
    }

    public void setQuestionCommentId(String questionCommentId) {
        this.questionCommentId = questionCommentId;
    }

    public EditText getCommentEditText() {
        return commentEditText;
    }

    public void setCommentEditText(EditText commentEditText) {
        this.commentEditText = commentEditText;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's contents.
     */
    public ArrayList<AnswerCommentEditText> getAnswerCommentEditTexts() {
        return answerCommentEditTexts;
    }

    public void setAnswerCommentEditTexts(ArrayList<AnswerCommentEditText> answerCommentEditTexts) {
        this.answerCommentEditTexts = answerCommentEditTexts;
    }
}
