/*
 * Wraps an update-check reply as success, msg and a list of version entries. Callers read the
 * entries through plain getters; the bean does no comparison against the installed version.
 */
package com.obtarel.beautytherapist.beans.update;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getUpdateApp: the newest app version and where to download it.
 */
public class GetUpdateAppResponseBean implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * A String here, while Constant.getVersionCode returns an int. Comparing the two needs a
         * parse, and that parse fails on text that is not a number.
         */
        private String versionCode;
        private String downurl;
        /**
         * An int flag with no range enforced; it reads as 0 when unset.
         */
        private int isforce;
        private String contents;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public int getIsforce() {
            return isforce;
        }

        public void setIsforce(int isforce) {
            this.isforce = isforce;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }
    }
}
