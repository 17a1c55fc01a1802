/*
 * Holds a string and a deleted flag, both given to the constructor and afterwards read or replaced
 * through plain getters and setters; there is no other logic.
 */
package com.galsalin.modals;

public class IMEImodal {

    String IMSIstring;
    boolean isDeleted;

    public IMEImodal(String IMSIstring, boolean isDeleted) {
        this.IMSIstring = IMSIstring;
        this.isDeleted = isDeleted;
    }

    public String getIMSIstring() {
        return IMSIstring;
    }

    public void setIMSIstring(String IMSIstring) {
        this.IMSIstring = IMSIstring;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
