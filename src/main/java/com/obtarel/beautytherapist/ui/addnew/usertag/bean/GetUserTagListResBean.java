/*
 * Holder with only a success flag and a message; it carries no data list.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.bean;

import java.io.Serializable;

/**
 * Response of getUserTagList (no caller reads it yet).
 */
public class GetUserTagListResBean implements Serializable {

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
