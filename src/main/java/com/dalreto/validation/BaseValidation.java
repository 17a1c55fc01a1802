package com.dalreto.validation;

/**
 * One rule a form field value must pass. Subclasses say how a value passes
 * ({@link #validate(Object)}) and where the current value comes from ({@link #getValue()});
 * {@link #getMessage()} is the error shown when it does not pass.
 */
public abstract class BaseValidation<T> {

    private final String message;

    public BaseValidation(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public abstract boolean validate(T value);

    public abstract T getValue();

    /**
     * Checks the current value.
     */
    public boolean validate() {
        return validate(getValue());
    }
}
