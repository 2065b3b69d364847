/*
 * Holds only a success flag and a message, with no data payload; success is false until set, so an
 * unset response reads as a failure.
 */
package com.obtarel.beautytherapist.beans.mls.home;

import java.io.Serializable;

/**
 * Response of addHuLiNode: a success flag and a message.
 */
public class AddHuLiNodeResponseBean implements Serializable {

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
