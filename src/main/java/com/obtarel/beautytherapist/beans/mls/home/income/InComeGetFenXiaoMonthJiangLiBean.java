/*
 * Holds one server reply as a success flag, a message and a list of records, each record carrying
 * two int ids, a name, three double amounts, a remark and a date string. It has no logic of its
 * own: every member is a private field with a plain getter and setter, and the nested record type
 * is filled and read the same way.
 */
package com.obtarel.beautytherapist.beans.mls.home.income;

import java.io.Serializable;
import java.util.List;

public class InComeGetFenXiaoMonthJiangLiBean  implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so a reply without records must be checked before
     * iterating; the getter hands back this same list instance, not a copy.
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
     * Implements Serializable like the outer class, because Java serialization of the outer bean
     * also writes each element of data, and those elements must be Serializable too.
     */
    public static class DataBean  implements Serializable {

        private int _mid;
        private int _mlsid;
        private String _mlsname;
        private double _price;
        private double _income;
        private String _remark;
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        private String _dt;
        private double _zongshuru;

        public int get_mid() {
            return _mid;
        }

        public void set_mid(int _mid) {
            this._mid = _mid;
        }

        public int get_mlsid() {
            return _mlsid;
        }

        public void set_mlsid(int _mlsid) {
            this._mlsid = _mlsid;
        }

        public String get_mlsname() {
            return _mlsname;
        }

        public void set_mlsname(String _mlsname) {
            this._mlsname = _mlsname;
        }

        public double get_price() {
            return _price;
        }

        public void set_price(double _price) {
            this._price = _price;
        }

        public double get_income() {
            return _income;
        }

        public void set_income(double _income) {
            this._income = _income;
        }

        public String get_remark() {
            return _remark;
        }

        public void set_remark(String _remark) {
            this._remark = _remark;
        }

        public String get_dt() {
            return _dt;
        }

        public void set_dt(String _dt) {
            this._dt = _dt;
        }

        public double get_zongshuru() {
            return _zongshuru;
        }

        public void set_zongshuru(double _zongshuru) {
            this._zongshuru = _zongshuru;
        }
    }
}
