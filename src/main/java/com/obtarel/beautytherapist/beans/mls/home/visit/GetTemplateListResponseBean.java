/*
 * Holds a reply as a success flag, a message and a list of DataBean rows, each pairing an int tid
 * with a template string.
 */
package com.obtarel.beautytherapist.beans.mls.home.visit;

import java.io.Serializable;
import java.util.List;

/**
 * Response of gettemplateList: message templates.
 */
public class GetTemplateListResponseBean implements Serializable {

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
         * An int, so it reads 0 when never set and cannot be null; a stored 0 and a missing value
         * cannot be told apart.
         */
        private int tid;
        private String templatecontent;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTemplatecontent() {
            return templatecontent;
        }

        public void setTemplatecontent(String templatecontent) {
            this.templatecontent = templatecontent;
        }
    }
}
