/*
 * Ties one captured photo, given as both a URI string and a file path, to its file name and to the
 * picture id and question id it belongs to. Unlike the other survey models it has no Gson
 * annotations and is not Parcelable. Its fields are set through the single constructor or the
 * setters.
 */
package com.ralronor.modals.surveySelvModels;

public class QuestionPhotoModel {

    String photoUriString;
    String photoFilePath;
    String fileName;
    String questionPictureId;
    String questionId;

    public QuestionPhotoModel(String photoUriString, String photoFilePath, String fileName, String questionPictureId, String questionId) {
        this.photoUriString = photoUriString;
        this.photoFilePath = photoFilePath;
        this.fileName = fileName;
        this.questionPictureId = questionPictureId;
        this.questionId = questionId;
    }

    public String getPhotoUriString() {
        return photoUriString;
    }

    public void setPhotoUriString(String photoUriString) {
        this.photoUriString = photoUriString;
    }

    public String getPhotoFilePath() {
        return photoFilePath;
    }

    public void setPhotoFilePath(String photoFilePath) {
        this.photoFilePath = photoFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getQuestionPictureId() {
        return questionPictureId;
    }

    public void setQuestionPictureId(String questionPictureId) {
        this.questionPictureId = questionPictureId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Delegates to Object.equals, so two instances are equal only when they are the same object,
     * even if all five fields match. The inherited hashCode stays consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
