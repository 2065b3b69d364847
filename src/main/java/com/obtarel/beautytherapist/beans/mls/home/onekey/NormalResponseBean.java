/*
 * Stores a success flag and a message with no payload; a new instance reads false and null until
 * its setters run.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;

/**
 * Plain response: a success flag and a message.
 */
public class NormalResponseBean implements Serializable {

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
