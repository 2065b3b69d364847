/*
 * Wraps a success flag, a message and a list of rows, each holding the two int counts yiwancheng
 * and weiwancheng.
 */
package com.obtarel.beautytherapist.beans.mls.home.month;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getMyWcWwc: completed and uncompleted order counts.
 */
public class GetMyWcWwcResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until set; the counts arrive inside a list, so reading them needs a null check and a
     * size check.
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
         * No total is stored, so derive it by adding (3 and 5 give 8); unset counts read as 0.
         */
        private int yiwancheng;
        private int weiwancheng;

        public int getYiwancheng() {
            return yiwancheng;
        }

        public void setYiwancheng(int yiwancheng) {
            this.yiwancheng = yiwancheng;
        }

        public int getWeiwancheng() {
            return weiwancheng;
        }

        public void setWeiwancheng(int weiwancheng) {
            this.weiwancheng = weiwancheng;
        }
    }
}
