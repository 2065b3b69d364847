/*
 * Holder for a vote ranking: a success flag, a message and rows of img, mlsname, telphone,
 * storename, votecount and ranking. It stores values through getters and setters and neither sorts
 * nor validates them.
 */
package com.obtarel.beautytherapist.ui.addnew.vote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getVoteRanking: the therapists ranked by votes.
 */
public class VoteMlsShowResBean implements Serializable {

    private boolean success;
    private String msg;
    /**
     * Null until setData is called; its order is whatever was set, since nothing here sorts by
     * ranking.
     */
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

    public static class DataBean implements Serializable {

        private String img;
        private String mlsname;
        private String telphone;
        private String storename;
        /**
         * Independent of ranking; no code here ties the two numbers together.
         */
        private int votecount;
        /**
         * Primitive, so an absent ranking reads 0.
         */
        private int ranking;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public int getVotecount() {
            return votecount;
        }

        public void setVotecount(int votecount) {
            this.votecount = votecount;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }
    }
}
