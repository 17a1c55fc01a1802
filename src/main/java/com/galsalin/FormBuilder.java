/*
 * Factory methods that create a Form from its JSON, either as a plain Form or as a private
 * subclass that swaps the row type. The subclass only overrides getCORow, so the rest of the
 * form's behaviour stays that of Form. Each overload passes its arguments unchanged to the
 * matching constructor.
 */
package com.galsalin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.components.improved.CORowPanelImproved;
import com.galsalin.panels.CORowPanel;

import org.json.JSONObject;

/**
 * Entry point for server-driven forms: builds a Form from its JSON; the caller then takes
 * form.getView(). The "Improved" variant renders its rows with CORowPanelImproved, whose fields
 * are the restyled components of com.galsalin.components.improved.
 */
public class FormBuilder {

    public static Form buildForm(FragmentActivity activity, JSONObject formObject,
                                 View.OnClickListener submitListener) {
        return new Form(activity, formObject, submitListener);
    }

    /**
     * loginMode and initialLoginCount are passed to Form as given.
     */
    public static Form buildForm(FragmentActivity activity, JSONObject formObject,
                                 View.OnClickListener submitListener, boolean loginMode,
                                 int initialLoginCount) {
        return new Form(activity, formObject, submitListener, loginMode, initialLoginCount);
    }

    /**
     * Declared as Form but built as an ImprovedForm, so callers cannot tell the two variants apart
     * by type.
     */
    public static Form buildFormImproved(FragmentActivity activity, JSONObject formObject,
                                         View.OnClickListener submitListener) {
        return new ImprovedForm(activity, formObject, submitListener);
    }

    public static Form buildFormImproved(FragmentActivity activity, JSONObject formObject,
                                         View.OnClickListener submitListener, boolean loginMode,
                                         int initialLoginCount) {
        return new ImprovedForm(activity, formObject, submitListener, loginMode, initialLoginCount);
    }

    /** A new id, unique among generated view ids, for views built in code. */
    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Both getCORow overloads are overridden, so whichever one Form calls yields a
     * CORowPanelImproved, which is also a CORowPanel.
     */
    private static class ImprovedForm extends Form {

        ImprovedForm(FragmentActivity activity, JSONObject formObject,
                     View.OnClickListener submitListener) {
            super(activity, formObject, submitListener);
        }

        ImprovedForm(FragmentActivity activity, JSONObject formObject,
                     View.OnClickListener submitListener, boolean loginMode, int initialLoginCount) {
            super(activity, formObject, submitListener, loginMode, initialLoginCount);
        }

        @Override
        public CORowPanel getCORow(FragmentActivity activity, JSONObject formFieldJSONObject,
                                   boolean inLineTitle, boolean loginMode, int initialLoginCount) {
            // The login arguments are forwarded to the row unchanged.
            return new CORowPanelImproved(activity, formFieldJSONObject, inLineTitle, loginMode,
                    initialLoginCount);
        }

        @Override
        public CORowPanel getCORow(FragmentActivity activity, JSONObject formFieldJSONObject,
                                   boolean inLineTitle) {
            return new CORowPanelImproved(activity, formFieldJSONObject, inLineTitle);
        }
    }
}
