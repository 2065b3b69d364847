/*
 * Carries a success flag, a message and a list of flat records with ids, a name, two order
 * strings, two double prices, several name strings, text times and int status and overtime values.
 * Getters and setters only store and return fields; no method parses the time strings, checks a
 * status or relates the two groups of fields. Both types implement Serializable so a whole
 * response can be serialized at once.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan_new;

import java.io.Serializable;
import java.util.List;

public class GetMlsActionPlanModelResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs and held by reference, so callers must handle both null and empty.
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
     * Must stay Serializable, since the outer list holds these records when the response is
     * serialized.
     */
    public static class DataBean implements Serializable {

        private int mlsid;
        private int userid;
        private String username;
        /**
         * The cash-prefixed fields are an order, a price, three name strings and a time, while the
         * cop-prefixed side has an order, a price, one name string and a time; nothing here links
         * the two groups.
         */
        private String cashorder;
        private double cashprice;
        private String cashgnames;
        private String cashpnames;
        private String cashcnames;
        private String coporder;
        private double copprice;
        private String copgnames;
        /**
         * Time values are held as text, not parsed; any format checks must happen elsewhere.
         */
        private String ptime;
        /**
         * Any int is accepted with no range check; an unset record reads 0.
         */
        private int status;
        /**
         * The overtime values are ints while the matching times are Strings, so cashovertime pairs
         * with cashtime and copovertime with coptime by name only.
         */
        private int cashovertime;
        private String cashtime;
        private int copovertime;
        private String coptime;

        /**
         * The status and ptime accessors come ahead of the field order; accessor order has no
         * effect on behaviour.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPtime() {
            return ptime;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCashorder() {
            return cashorder;
        }

        public void setCashorder(String cashorder) {
            this.cashorder = cashorder;
        }

        public double getCashprice() {
            return cashprice;
        }

        public void setCashprice(double cashprice) {
            this.cashprice = cashprice;
        }

        public String getCashgnames() {
            return cashgnames;
        }

        public void setCashgnames(String cashgnames) {
            this.cashgnames = cashgnames;
        }

        public String getCashpnames() {
            return cashpnames;
        }

        public void setCashpnames(String cashpnames) {
            this.cashpnames = cashpnames;
        }

        public String getCashcnames() {
            return cashcnames;
        }

        public void setCashcnames(String cashcnames) {
            this.cashcnames = cashcnames;
        }

        public String getCoporder() {
            return coporder;
        }

        public void setCoporder(String coporder) {
            this.coporder = coporder;
        }

        public double getCopprice() {
            return copprice;
        }

        public void setCopprice(double copprice) {
            this.copprice = copprice;
        }

        public String getCopgnames() {
            return copgnames;
        }

        public void setCopgnames(String copgnames) {
            this.copgnames = copgnames;
        }

        public String getCashtime() {
            return cashtime;
        }

        public void setCashtime(String cashtime) {
            this.cashtime = cashtime;
        }

        public String getCoptime() {
            return coptime;
        }

        public void setCoptime(String coptime) {
            this.coptime = coptime;
        }

        public int getCashovertime() {
            return cashovertime;
        }

        public void setCashovertime(int cashovertime) {
            this.cashovertime = cashovertime;
        }

        public int getCopovertime() {
            return copovertime;
        }

        public void setCopovertime(int copovertime) {
            this.copovertime = copovertime;
        }
    }
}
