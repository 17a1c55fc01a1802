/*
 * One see-through option, a code and a value read from JSON with a selection flag. Lists of these
 * sit inside SFDatum under the same key name, "seethrough_value".
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeethroughValue {

    @SerializedName("seethrough_code")
    @Expose
    private String seethroughCode;
    /**
     * The inner value is a single string, while the outer SFDatum field with the same key is a
     * list.
     */
    @SerializedName("seethrough_value")
    @Expose
    private String seethroughValue;
    /**
     * Package-private. It defaults to false until setSelected is called.
     */
    boolean isSelected;

    public String getSeethroughCode() {
        return seethroughCode;
    }

    public void setSeethroughCode(String seethroughCode) {
        this.seethroughCode = seethroughCode;
    }

    public String getSeethroughValue() {
        return seethroughValue;
    }

    public void setSeethroughValue(String seethroughValue) {
        this.seethroughValue = seethroughValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
