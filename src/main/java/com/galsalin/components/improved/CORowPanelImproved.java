/*
 * Form panel variant of CORowPanel that maps each field type string to the fully qualified class
 * name of the component to create for it. Twelve types go to classes in this package; any other
 * type falls back to a base component named by prefixing CO to the type. The constructors pass
 * their arguments to the parent unchanged.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.panels.CORowPanel;

import org.json.JSONObject;

/**
 * This class is used to loaded the COForm.
 **/
public class CORowPanelImproved extends CORowPanel {


    public CORowPanelImproved(FragmentActivity activity, JSONObject coForm, boolean showDividers) {
        super(activity,coForm, showDividers);
    }

    public CORowPanelImproved(FragmentActivity activity, JSONObject coForm, boolean showDividers, boolean isVisible, int theme) {
        super(activity,coForm, showDividers,isVisible,theme);
    }

    public CORowPanelImproved(FragmentActivity activity, AttributeSet attrs, JSONObject coForm) {
        super(activity,attrs,coForm);
    }

    @Override
    public String getFiledName(String type) {
        // Returns a class name string rather than an instance; the parent decides how the name is
        // used.
        return getTypes(type);
    }

    private String getTypes(String type) {
        // Matching uses String.equals, so it is exact and case-sensitive, and a null type throws
        // NullPointerException at the switch.
        switch (type) {
            case "Addition":
                return "com.galsalin.components.improved.COAdditionImproved";
            case "Date":
                return "com.galsalin.components.improved.CODateImproved";
            case "TextArea":
                return "com.galsalin.components.improved.COTextAreaImproved";
            case "TextBox":
                return "com.galsalin.components.improved.COTextBoxImproved";
            case "Password":
                return "com.galsalin.components.improved.COPasswordImproved";
            case "DropDown":
                return "com.galsalin.components.improved.CODropDownImproved";
            case "Link":
                return "com.galsalin.components.improved.COLinkImproved";
            case "BarcodeScanner":
                return "com.galsalin.components.improved.COBarcodeScannerImproved";
            case "BarcodeReader":
                return "com.galsalin.components.improved.COBarcodeReaderImproved";
            case "Button":
                return "com.galsalin.components.improved.COButtonImproved";
            // Maps to COImageUploader, the one class in this package without the Improved suffix.
            case "ImageUploader":
                return "com.galsalin.components.improved.COImageUploader";
            case "Radio":
                return "com.galsalin.components.improved.CORadioImproved";
            // Unknown types still produce a name: "Foo" gives COFoo in the base components
            // package, whether or not that class exists.
            default:
                // e.g. type "Label" maps to com.galsalin.components.COLabel.
                return "com.galsalin.components.CO" + type;
        }

    }

}
