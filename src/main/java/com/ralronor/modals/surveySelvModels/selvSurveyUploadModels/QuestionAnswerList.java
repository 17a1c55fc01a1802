/*
 * Gson model for one question's upload entry: the question id, the question-comment id and its
 * text, and an Answers object written under the "answers" key. The values come only from the
 * constructor or setters.
 */
package com.ralronor.modals.surveySelvModels.selvSurveyUploadModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionAnswerList {
    @SerializedName("questionId")
    @Expose
    private String questionId;
    @SerializedName("questionCommentId")
    @Expose
    private String questionCommentId;
    @SerializedName("questionCommentValue")
    @Expose
    private String questionCommentValue;
    /**
     * Serialized as a nested JSON object under "answers"; its layout is set by the Answers type.
     */
    @SerializedName("answers")
    @Expose
    private Answers answers;
    /**
     * The first three parameters are all Strings; keeping their order (id, comment id, comment
     * value) matters because a swap would compile and send wrong values.
     */
    public QuestionAnswerList(String questionId, String questionCommentId, String questionCommentValue, Answers answers){
        this.questionId = questionId;
        this.questionCommentId = questionCommentId;
        this.questionCommentValue = questionCommentValue;
        this.answers = answers;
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

    public String getQuestionCommentValue() {
        return questionCommentValue;
    }

    public void setQuestionCommentValue(String questionCommentValue) {
        this.questionCommentValue = questionCommentValue;
    }

    public Answers getAnswers() {
        return answers;
    }

    public void setAnswers(Answers answers) {
        this.answers = answers;
    }
}
