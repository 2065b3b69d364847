/*
 * Models a paged rating response whose data is a single object, not a list. That object holds a
 * name, phone, image, an int score and a list of comment entries, so the comments sit two levels
 * below the response. Callers walk from the response to DataBean to PllistBean; each level is a
 * plain Serializable holder with no logic, and each nested class is static so it can be built
 * without an enclosing instance.
 */
package com.obtarel.beautytherapist.beans.boss.my;

import java.io.Serializable;
import java.util.List;

/**
 * Response of DDZJ/Getpjservices_boss_my (getMyPj_boss): the boss rating and its comments, paged.
 */
public class GetMyEvaluateBossResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * A single DataBean rather than a list, unlike most sibling responses; it is null until set,
     * so check it before reaching pllist.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String uname;
        private String telphone;
        private String uimage;
        /**
         * An int score, so an absent value reads as 0, the same as a real zero score.
         */
        private int pingfen;
        /**
         * Null until set, so a page with no comments may show as null or as an empty list, and
         * callers must handle both.
         */
        private List<PllistBean> pllist;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public int getPingfen() {
            return pingfen;
        }

        public void setPingfen(int pingfen) {
            this.pingfen = pingfen;
        }

        public List<PllistBean> getPllist() {
            return pllist;
        }

        public void setPllist(List<PllistBean> pllist) {
            this.pllist = pllist;
        }

        public static class PllistBean implements Serializable {

            /**
             * Both scores are ints that default to 0, so a missing score and a zero score look
             * alike.
             */
            private int fuwutaidu;
            private int zhuanyejineng;
            /**
             * Kept as a String, so any date handling must parse it first.
             */
            private String pltime;
            private String pjcontent;

            public int getFuwutaidu() {
                return fuwutaidu;
            }

            public void setFuwutaidu(int fuwutaidu) {
                this.fuwutaidu = fuwutaidu;
            }

            public int getZhuanyejineng() {
                return zhuanyejineng;
            }

            public void setZhuanyejineng(int zhuanyejineng) {
                this.zhuanyejineng = zhuanyejineng;
            }

            public String getPltime() {
                return pltime;
            }

            public void setPltime(String pltime) {
                this.pltime = pltime;
            }

            public String getPjcontent() {
                return pjcontent;
            }

            public void setPjcontent(String pjcontent) {
                this.pjcontent = pjcontent;
            }
        }
    }
}
