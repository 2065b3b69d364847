package com.obtarel.beautytherapist.beans.mls.my;

import java.io.Serializable;

/**
 * Response of the personal info updates (password, phone, id card, wx, sex, images).
 */
public class PersonalInfoBean implements Serializable {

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
