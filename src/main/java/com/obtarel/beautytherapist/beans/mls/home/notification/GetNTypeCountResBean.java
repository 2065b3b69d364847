/*
 * Carries only a success flag and a message; success reads false until setSuccess is called, so a
 * bean that was never filled in looks like a failure.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;

/**
 * Response of getNtypeCount.
 */
public class GetNTypeCountResBean implements Serializable {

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
