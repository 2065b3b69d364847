/*
 * Holds a contacts reply as a success flag, a message and a list of DataBean rows, each an int
 * usertype with four strings. Values are stored and returned as given, so the code that reads a
 * row decides how to show it.
 */
package com.obtarel.beautytherapist.beans.mls.meiliao;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMyFriend and getMyFriend_New: the contacts of a user.
 */
public class GetMyFriendResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs; the list handed in is shared rather than copied.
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

        /**
         * An int that reads 0 when never set; nothing here limits which values are allowed.
         */
        private int usertype;
        private String uname;
        private String uimage;
        private String beizhu;
        /**
         * Kept as a String, so leading zeros and symbols such as a plus sign stay as set, which a
         * numeric field would not keep.
         */
        private String telphone;

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }
}
