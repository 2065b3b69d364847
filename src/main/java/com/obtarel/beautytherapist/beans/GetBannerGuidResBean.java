/*
 * Holds a success flag, a message and a list of DataBean entries. Each entry has an int times and
 * a list of GuideBean, each holding one bimage string.
 */
package com.obtarel.beautytherapist.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Response of user/GetBannerGuid: the welcome banner images and how long they show.
 */
public class GetBannerGuidResBean implements Serializable {

    private boolean success;
    private String msg;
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

    /**
     * The nested types also implement Serializable because serializing the outer bean walks into
     * data; a non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * times stays 0 and guide stays null when not set, so guide must be null-checked before
         * iterating.
         */
        private int times;
        private List<GuideBean> guide;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public List<GuideBean> getGuide() {
            return guide;
        }

        public void setGuide(List<GuideBean> guide) {
            this.guide = guide;
        }

        public static class GuideBean implements Serializable {

            private String bimage;

            public String getBimage() {
                return bimage;
            }

            public void setBimage(String bimage) {
                this.bimage = bimage;
            }
        }
    }
}
