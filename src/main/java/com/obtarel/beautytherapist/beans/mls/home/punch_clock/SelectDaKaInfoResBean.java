/*
 * Holds a reply as a success flag, a message and a list of DataBean rows, each two pairs of time
 * and address strings. The class only stores values; no time is parsed and no address is checked,
 * so their format is whatever the setters received.
 */
package com.obtarel.beautytherapist.beans.mls.home.punch_clock;

import java.io.Serializable;
import java.util.List;

/**
 * Response of selectDakaInfo: the clock-in and clock-out of a day.
 */
public class SelectDaKaInfoResBean implements Serializable {

    /**
     * False by default, so a bean that never had setSuccess called reads as a failed reply.
     */
    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Mirrors PunchClockResponseBean.DataBean field for field, but as a separate type a row cannot
     * be passed where the other is expected.
     */
    public static class DataBean implements Serializable {

        private String punchcardtime;
        private String punchcardaddress;
        private String getworktime;
        private String getworkaddress;

        public String getPunchcardtime() {
            return punchcardtime;
        }

        public void setPunchcardtime(String punchcardtime) {
            this.punchcardtime = punchcardtime;
        }

        public String getPunchcardaddress() {
            return punchcardaddress;
        }

        public void setPunchcardaddress(String punchcardaddress) {
            this.punchcardaddress = punchcardaddress;
        }

        public String getGetworktime() {
            return getworktime;
        }

        public void setGetworktime(String getworktime) {
            this.getworktime = getworktime;
        }

        public String getGetworkaddress() {
            return getworkaddress;
        }

        public void setGetworkaddress(String getworkaddress) {
            this.getworkaddress = getworkaddress;
        }
    }
}
