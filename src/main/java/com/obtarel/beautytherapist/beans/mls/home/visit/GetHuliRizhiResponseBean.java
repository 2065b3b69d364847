/*
 * Holds a reply as a success flag, a message and a list of DataBean rows that each carry one
 * string, rzcontent.
 */
package com.obtarel.beautytherapist.beans.mls.home.visit;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getHuiLiRizhi: the logs of an order.
 */
public class GetHuliRizhiResponseBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, so check it before looping; the list given is kept as the same
     * object, not copied.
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

        private String rzcontent;

        public String getRzcontent() {
            return rzcontent;
        }

        public void setRzcontent(String rzcontent) {
            this.rzcontent = rzcontent;
        }
    }
}
