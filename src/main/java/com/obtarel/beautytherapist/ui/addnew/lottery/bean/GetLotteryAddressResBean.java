/*
 * Holds only a success flag and a message; any other part of the response has no field here to
 * land in.
 */
package com.obtarel.beautytherapist.ui.addnew.lottery.bean;

import java.io.Serializable;

/**
 * Response of getLotteryAddress (no caller reads it yet).
 */
public class GetLotteryAddressResBean implements Serializable {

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
