/*
 * Carries the usual success flag and message plus an int in data. Because data is primitive, it
 * reads 0 both when zero was set and when setData was never called, so check success before
 * relying on it.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;

/**
 * Response of getMainNotifiReadPointCount: the unread notification count.
 */
public class MainNotifiReadPointResBean implements Serializable {

    private boolean success;
    private String msg;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
