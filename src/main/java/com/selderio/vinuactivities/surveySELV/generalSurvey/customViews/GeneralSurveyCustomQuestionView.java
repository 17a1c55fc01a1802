/*
 * Shows one survey question: a "Q<n>." label, the question text with " *" appended when the
 * question is compulsory, a container for answer widgets and an optional comment box. The
 * programmatic constructor stores its flags and number before init, because initComponents and
 * setQuestionText read them; the XML constructor leaves them at their defaults. Callers fill
 * getAnswerContainerLayout with answer views and read the comment through getQuestionComment.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selderio.R;

public class GeneralSurveyCustomQuestionView extends LinearLayout {

    TextView questionText, questionNumberTV;
    LinearLayout answerLayout;
    EditText questionComment;
    int textIndex = 0;
    int questionNumber;
    boolean isCompulsary;
    boolean isCommentPresent;

    /**
     * With this constructor isCompulsary and isCommentPresent stay false and questionNumber stays
     * 0, so the label reads "Q0." and the comment box is hidden.
     */
    public GeneralSurveyCustomQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GeneralSurveyCustomQuestionView(Context context, boolean isCommentPresent, boolean isCompulsary, int questionNumber) {
        super(context);
        this.isCommentPresent = isCommentPresent;
        this.isCompulsary = isCompulsary;
        this.questionNumber = questionNumber;
        init(context);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.general_survey_custom_question_view, this);
        // This overload resolves the attributes against the XML tag's attribute set as well as the
        // theme, unlike the context-only init below.
        TypedArray myText = context.obtainStyledAttributes(attrs, new int[]{R.attr.optionText, R.attr.commentEditText, R.attr.checkBoxIcon});
        CharSequence finalQuestionText = myText.getText(textIndex);
        myText.recycle();
        initComponents();
        setQuestionText(finalQuestionText, isCompulsary);
    }

    private void init(Context context) {
        inflate(context, R.layout.general_survey_custom_question_view, this);
        TypedArray myText = context.obtainStyledAttributes(new int[]{R.attr.optionText, R.attr.commentEditText, R.attr.checkBoxIcon});
        CharSequence finalQuestionText = myText.getText(textIndex);
        myText.recycle();
        initComponents();
        setQuestionText(finalQuestionText, isCompulsary);
    }

    private void initComponents() {
        questionText = findViewById(R.id.questionText);
        questionNumberTV = findViewById(R.id.questionNumberTV);
        answerLayout = findViewById(R.id.answerLayout);
        questionComment = findViewById(R.id.questionComment);
        // GONE takes the comment box out of the layout entirely, so it leaves no gap.
        if (isCommentPresent) {
            questionComment.setVisibility(VISIBLE);
        } else {
            questionComment.setVisibility(GONE);
        }
        // For example, questionNumber 3 produces the label "Q3.".
        questionNumberTV.setText("Q" + questionNumber + ".");
    }

    /**
     * The Boolean parameter shadows the field, and a null argument would throw when it is unboxed
     * in the test.
     */
    public void setQuestionText(CharSequence text, Boolean isCompulsary) {
        if (isCompulsary) {
            // For example, "Age" marked compulsory shows "Age *", and getQuestionText then returns
            // it with the asterisk.
            questionText.setText(text + " *");
        } else {
            questionText.setText(text);
        }
    }

    public String getQuestionText() {
        return questionText.getText().toString();
    }

    public LinearLayout getAnswerContainerLayout() {
        return answerLayout;
    }

    public EditText getQuestionComment() {
        return questionComment;
    }

    public boolean isCompulsary() {
        return isCompulsary;
    }

    public void setCompulsary(boolean compulsary) {
        // Only the flag changes; the displayed text keeps or lacks its asterisk until
        // setQuestionText is called again.
        isCompulsary = compulsary;
    }

    public TextView getQuestionTextView() {
        return questionText;
    }
}
