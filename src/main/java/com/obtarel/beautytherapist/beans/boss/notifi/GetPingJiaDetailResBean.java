/*
 * Holds a response whose data is a list of DataBean records, each with plain getters and setters.
 * A record carries two int scores, a pjcontent string, an order number, two int ids and two name
 * strings. setData stores the given list reference directly, so later changes made through either
 * reference are seen by both. Both classes implement Serializable, so the list passed in must be a
 * serializable implementation for the outer object to serialize.
 */
package com.obtarel.beautytherapist.beans.boss.notifi;

import java.io.Serializable;
import java.util.List;

public class GetPingJiaDetailResBean implements Serializable{


    /**
     * success : true
     * msg :
     * data : [{"fuwutaidu":3,"zhuanyejineng":3,"pjcontent":"","orderno":"MA14995282517250","mdid":2,"mlsid":3,"username":"管理员","mlsname":" "}]
     */

    private boolean success;
    private String msg;
    /**
     * Null until set; a null list and an empty list are different states, so check for null before
     * iterating.
     */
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
     * Has no toString override, so printing a record gives the class name and hash code rather
     * than field values.
     */
    public static class DataBean implements Serializable{
        /**
         * fuwutaidu : 3
         * zhuanyejineng : 3
         * pjcontent :
         * orderno : MA14995282517250
         * mdid : 2
         * mlsid : 3
         * username : 管理员
         * mlsname :
         */

        private int fuwutaidu;
        /**
         * fuwutaidu and zhuanyejineng are int, so a fractional score cannot be held here; the
         * sample shows 3 for each.
         */
        private int zhuanyejineng;
        private String pjcontent;
        private String orderno;
        /**
         * mdid and mlsid read 0 when never set, which is indistinguishable from an id of 0.
         */
        private int mdid;
        private int mlsid;
        private String username;
        private String mlsname;

        public int getFuwutaidu() {
            return fuwutaidu;
        }

        public void setFuwutaidu(int fuwutaidu) {
            this.fuwutaidu = fuwutaidu;
        }

        public int getZhuanyejineng() {
            return zhuanyejineng;
        }

        public void setZhuanyejineng(int zhuanyejineng) {
            this.zhuanyejineng = zhuanyejineng;
        }

        public String getPjcontent() {
            return pjcontent;
        }

        public void setPjcontent(String pjcontent) {
            this.pjcontent = pjcontent;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getMdid() {
            return mdid;
        }

        public void setMdid(int mdid) {
            this.mdid = mdid;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }
    }
}
