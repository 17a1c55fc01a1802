/*
 * Decodes a channel list reply: a code and message under PascalCase keys and a list of Datum
 * entries, each a channel code and name under upper-case keys. Each Datum also holds a selection
 * flag that the reply never sets, so a list screen can tick channels and later read back which
 * ones were chosen.
 */
package com.ralronor.modals.storeAnalysisReportModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the channel code search: the channels the user can pick for a report.
 */
public class ChannelCodeDataModel {

    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Stays null, not empty, when the reply has no Data key.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * One channel: its code and name. The selected flag is local.
     */
    public static class Datum {

        @SerializedName("CHANNEL_CD")
        @Expose
        private String cHANNELCD;
        @SerializedName("CHANNEL_NM")
        @Expose
        private String cHANNELNM;
        /**
         * Not annotated, so a fresh decode starts every channel unselected.
         */
        private boolean isSelected;

        public String getCHANNELCD() {
            return cHANNELCD;
        }

        public void setCHANNELCD(String cHANNELCD) {
            this.cHANNELCD = cHANNELCD;
        }

        public String getCHANNELNM() {
            return cHANNELNM;
        }

        public void setCHANNELNM(String cHANNELNM) {
            this.cHANNELNM = cHANNELNM;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
