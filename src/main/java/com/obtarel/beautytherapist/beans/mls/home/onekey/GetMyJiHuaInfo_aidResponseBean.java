/*
 * Declares only a success flag and a message, with no payload field; both stay at their defaults,
 * false and null, until the setters are called.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;

/**
 * Response of getMyjihuainfo_aid.
 */
public class GetMyJiHuaInfo_aidResponseBean implements Serializable {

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
