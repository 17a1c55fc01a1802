/*
 * Holds one signage option, a code and a name that Gson reads from JSON, plus a selection flag.
 * ProductGroup keeps a list of these under the SF_Signage key.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SFSignage {

    @SerializedName("signage_code")
    @Expose
    private String signageCode;
    @SerializedName("signage_name")
    @Expose
    private String signageName;
    /**
     * Not annotated. It starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public String getSignageCode() {
        return signageCode;
    }

    public void setSignageCode(String signageCode) {
        this.signageCode = signageCode;
    }

    public String getSignageName() {
        return signageName;
    }

    public void setSignageName(String signageName) {
        this.signageName = signageName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
