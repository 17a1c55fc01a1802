/*
 * Pairs one identifier string with a deleted flag, and the only constructor requires both.
 * setDeleted lets a caller mark or unmark the entry later.
 */
package com.ralronor.modals.inventoryPriceProtectionModals;

public class IMEImodal {
    String IMSIstring;
    boolean isDeleted;
    public IMEImodal(String IMSIstring, boolean isDeleted) {
        this.IMSIstring = IMSIstring;
        this.isDeleted=isDeleted;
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
