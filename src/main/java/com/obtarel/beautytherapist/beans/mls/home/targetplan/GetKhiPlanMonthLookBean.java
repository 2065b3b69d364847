/*
 * Holds just a success flag and a message with no data field; until set, success is false and msg
 * is null.
 */
package com.obtarel.beautytherapist.beans.mls.home.targetplan;

import java.io.Serializable;

/**
 * Response of getKhiPlanMonthLook.
 */
public class GetKhiPlanMonthLookBean implements Serializable {

    private boolean success;
    private String msg;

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
}
