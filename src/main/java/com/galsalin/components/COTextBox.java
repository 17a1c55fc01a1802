/*
 * Reads its settings from the JSON once, in the constructor, then lays itself out through three
 * hooks (getHeightTe, getBottomSpace, getGravityTe) that subclasses can override. isFieldValid
 * checks the text and stores an error message that getErrorMsg returns, so that message means
 * something only after a validation. Once setCallbacks has been called, every text change calls
 * the callback's onChangeCallback.
 */
package com.galsalin.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONObject;

/**
 * Form field "TextBox": a single-line text box. Properties read: Required, ReadOnly, Regex,
 * ErrorMsg, hint, DefaultValue (or Value) for the initial text. A required box must not be
 * empty; a non-empty box must match Regex, when given, as a whole.
 */
@SuppressLint("ViewConstructor")
public class COTextBox extends AppCompatEditText implements COCompontentInterface {

    FragmentActivity activity;
    JSONObject properties;
    private String name;
    private String title;
    private boolean isRequired;
    private boolean isReadOnly;
    /**
     * Empty by default: without a Regex, no pattern is checked and the stock messages are used.
     */
    private String regularExpression = "";
    private String errorMessage = "";
    private String hintText = "";
    private String currentErrorMessage = "";
    private boolean isRegularExpressionFailed = false;
    /**
     * Null until setCallbacks, so the initial text set in initialize fires no change callback.
     */
    private CallbackBuilder callbackBuilder = null;

    public COTextBox(FragmentActivity activity, JSONObject properties) {
        super(activity);
        this.activity = activity;
        this.properties = properties;
        initialize();
    }

    public COTextBox(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity, attrs);
        this.activity = activity;
        this.properties = properties;
        initialize();
    }

    /**
     * Called from both constructors, before any subclass constructor body runs.
     */
    private void initialize() {
        isRequired = JSONHandler.getBooleanFromJSONObject(properties, "Required");
        isReadOnly = JSONHandler.getBooleanFromJSONObject(properties, "ReadOnly");
        regularExpression = JSONHandler.getStringFromJSONObject(properties, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(properties, "ErrorMsg");
        hintText = JSONHandler.getStringFromJSONObject(properties, "hint");
        title = JSONHandler.getStringFromJSONObject(properties, "Title");

        // These hooks run from the constructor, so an override cannot yet see its own class's
        // initialised fields.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getHeightTe());
        params.setMargins(0, 0, 0, getBottomSpace());
        setLayoutParams(params);

        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setHint(hintText);
        setGravity(getGravityTe());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));

        // DefaultValue wins over Value; when both are empty, no text is set and the hint shows.
        String defaultValue = JSONHandler.getStringFromJSONObject(properties, "DefaultValue");
        if (defaultValue.isEmpty()) {
            defaultValue = JSONHandler.getStringFromJSONObject(properties, "Value");
        }
        if (!defaultValue.isEmpty()) {
            setText(defaultValue);
        }

        // A read-only box is disabled here and stays that way, because enableField ignores it.
        setEnabled(!isReadOnly);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callbackBuilder != null) {
                    callbackBuilder.onChangeCallback();
                }
            }
        });
    }

    /** Gravity of the text; follows the form's text direction. */
    public int getGravityTe() {
        return COProperties.getDirection() | Gravity.CENTER_VERTICAL;
    }

    /** Height of the box in pixels, or a LayoutParams constant. */
    public int getHeightTe() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Space below the box in pixels. */
    public int getBottomSpace() {
        return 0;
    }

    @Override
    public boolean isFieldValid(boolean showError) {
        // Reset on every call, so the flag describes only the latest validation.
        isRegularExpressionFailed = false;
        boolean isValid = false;
        String value = getValue();

        // A required box that is empty fails; "___" in the stock message is replaced by the hint,
        // or removed when there is no hint.
        if (isRequired && value.equalsIgnoreCase("")) {
            currentErrorMessage = getResources().getString(R.string.required_field_errror_msg)
                    .replace("___", hintText.length() > 0 ? hintText : "");
        } else if (!value.equalsIgnoreCase("") && !regularExpression.equalsIgnoreCase("")) {
            // String.matches needs the whole text to match: Regex [0-9]{4} accepts 1234 but not
            // 12345.
            if (!value.matches(regularExpression)) {
                isRegularExpressionFailed = true;
                // The JSON's ErrorMsg when given, otherwise the stock message.
                currentErrorMessage = errorMessage.equalsIgnoreCase("")
                        ? getResources().getString(R.string.valid_data_errror_msg) : errorMessage;
            } else {
                isValid = true;
            }
        } else {
            // An empty optional box, or a non-empty one without a Regex, is valid.
            isValid = true;
        }
        return isValid;
    }

    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    @Override
    public void enableField(boolean enable) {
        if (!isReadOnly) {
            setEnabled(enable);
        }
    }

    @Override
    public String getValue() {
        // Null text reads as an empty string, so validation never sees null.
        return getText() == null ? "" : getText().toString();
    }

    @Override
    public void setValue(String value) {
        // Triggers the TextWatcher, so the change callback fires once callbacks are set.
        setText(value);
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHint() {
        return hintText;
    }

    @Override
    public void applyDirection() {
        // Reapplies getGravityTe, so an override of that hook also sets the gravity after a
        // direction change.
        setGravity(getGravityTe());
    }

    @Override
    public void setCallbacks(CallbackBuilder callbacks) {
        this.callbackBuilder = callbacks;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
