/*
 * Holds a response made of a success flag, a message and a list of DataBean records. Each record
 * carries user fields, mls fields and a kxtclist of package lines, each line with a name, usecount
 * and danbiprice. Every class here is a plain field holder with getters and setters and no logic.
 * All three implement Serializable, so a whole response with its nested lists can go into a Bundle
 * or Intent extra, provided the list implementations are serializable too.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans;

import java.io.Serializable;
import java.util.List;

public class GetKxXhOrderInfoResBean implements Serializable {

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
     * One record per entry in data; userid and mlsid are ints, while opentime is kept as the
     * string it was set with.
     */
    public static class DataBean implements Serializable{

        private String usertel;
        private String useruname;
        private int userid;
        private String opentime;
        /**
         * An int here, whereas KxMlsKdReqBean holds totalprice and danbiprice as doubles. Copying
         * into that bean widens without loss, but copying back needs a cast that truncates, e.g.
         * 99.5 becomes 99.
         */
        private int totalprice;
        private String mlsname;
        private int mlsid;
        private String uimage;
        private int mlsjifen;
        private List<KxtclistBean> kxtclist;

        public String getUsertel() {
            return usertel;
        }

        public void setUsertel(String usertel) {
            this.usertel = usertel;
        }

        public String getUseruname() {
            return useruname;
        }

        public void setUseruname(String useruname) {
            this.useruname = useruname;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public int getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(int totalprice) {
            this.totalprice = totalprice;
        }

        public String getMlsname() {
            return mlsname;
        }

        public void setMlsname(String mlsname) {
            this.mlsname = mlsname;
        }

        public int getMlsid() {
            return mlsid;
        }

        public void setMlsid(int mlsid) {
            this.mlsid = mlsid;
        }

        public String getUimage() {
            return uimage;
        }

        public void setUimage(String uimage) {
            this.uimage = uimage;
        }

        public int getMlsjifen() {
            return mlsjifen;
        }

        public void setMlsjifen(int mlsjifen) {
            this.mlsjifen = mlsjifen;
        }

        public List<KxtclistBean> getKxtclist() {
            return kxtclist;
        }

        public void setKxtclist(List<KxtclistBean> kxtclist) {
            this.kxtclist = kxtclist;
        }

        /**
         * Pairs a package name with a usecount and a per-line danbiprice, both held as ints.
         */
        public static class KxtclistBean implements Serializable {

            private String pname;
            private int usecount;
            private int danbiprice;

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public int getUsecount() {
                return usecount;
            }

            public void setUsecount(int usecount) {
                this.usecount = usecount;
            }

            public int getDanbiprice() {
                return danbiprice;
            }

            public void setDanbiprice(int danbiprice) {
                this.danbiprice = danbiprice;
            }
        }
    }
}
