/*
 * Holder for one customer's tag detail: a success flag, a message and rows of ids, sname and
 * selected. UserTagListRvAdapter passes the data list unchanged to MyPopupWindow.setDataList.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getUserTagDetail: every tag and whether the customer has it (selected 0/1).
 */
public class GetUserTagDetailResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; the adapter forwards it without checking.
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

    public static class DataBean implements Serializable {

        private int ids;
        private String sname;
        /**
         * Plain int; nothing here limits it to 0 or 1, and it reads 0 when unset.
         */
        private int selected;

        public int getIds() {
            return ids;
        }

        public void setIds(int ids) {
            this.ids = ids;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
