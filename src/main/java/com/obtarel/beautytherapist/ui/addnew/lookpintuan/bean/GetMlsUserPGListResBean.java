/*
 * Holds one response whose data list has one entry per group. Each entry carries group fields, a
 * user's name, phone and id, and a list of attending users. All three levels are Serializable and
 * have only getters and setters, so the whole tree can be passed as one object as long as its
 * lists are serializable.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the group-buy lists: each group with its leader and members.
 */
public class GetMlsUserPGListResBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private String gname;
        /**
         * price and startdt are Strings here, so any arithmetic or date comparison needs parsing
         * first, and malformed text fails at that point, not in this class.
         */
        private String price;
        private String startdt;
        private String username;
        private String telphone;
        /**
         * userid is a String at this level but an int in AttendUserBean, so matching a member to
         * it needs a conversion, for example String.valueOf(12).equals("12").
         */
        private String userid;
        /**
         * pepstr is a plain String; nothing in this class parses or checks it.
         */
        private String pepstr;
        /**
         * attendUser is null until set, so a group without members needs a null check before
         * iterating.
         */
        private List<AttendUserBean> attendUser;

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStartdt() {
            return startdt;
        }

        public void setStartdt(String startdt) {
            this.startdt = startdt;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPepstr() {
            return pepstr;
        }

        public void setPepstr(String pepstr) {
            this.pepstr = pepstr;
        }

        public List<AttendUserBean> getAttendUser() {
            return attendUser;
        }

        public void setAttendUser(List<AttendUserBean> attendUser) {
            this.attendUser = attendUser;
        }

        public static class AttendUserBean implements Serializable {

            private String username;
            private String telphone;
            /**
             * state is a String, not an int code, so it has to be compared with equals rather than
             * ==.
             */
            private String state;
            private String img;
            /**
             * userid reads 0 when never set, the same value a real id of 0 would have.
             */
            private int userid;
            /**
             * bgorderno may be null for any member; the class neither fills nor validates it.
             */
            private String bgorderno;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getBgorderno() {
                return bgorderno;
            }

            public void setBgorderno(String bgorderno) {
                this.bgorderno = bgorderno;
            }
        }
    }
}
