/*
 * Builds a request payload from seven scalar fields plus a list of TclistBean items, each item
 * carrying an int id, a name and an int count. A caller fills it through the setters before
 * sending it on. toString renders the scalars and the nested list as one line of text.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;
import java.util.List;

public class PostAddMlsBillingActionRequestBean  implements Serializable {

    private int yytype;
    private int mid;
    private int mlsid;
    private String yytime;
    private int userid;
    /**
     * Stored as given; nothing here checks that it matches the items in tclist.
     */
    private double totalprice;
    private int yuyueid;
    /**
     * Null until setTclist is called; the setter keeps the caller's list instance, so later edits
     * to that list show up in this request.
     */
    private List<TclistBean> tclist;

    public int getYuyueid() {
        return yuyueid;
    }

    public void setYuyueid(int yuyueid) {
        this.yuyueid = yuyueid;
    }

    public int getYytype() {
        return yytype;
    }

    public void setYytype(int yytype) {
        this.yytype = yytype;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getMlsid() {
        return mlsid;
    }

    public void setMlsid(int mlsid) {
        this.mlsid = mlsid;
    }

    public String getYytime() {
        return yytime;
    }

    public void setYytime(String yytime) {
        this.yytime = yytime;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public List<TclistBean> getTclist() {
        return tclist;
    }

    public void setTclist(List<TclistBean> tclist) {
        this.tclist = tclist;
    }

    @Override
    public String toString() {
        // String concatenation turns a null yytime or tclist into the text null instead of
        // throwing. tclist is rendered through the list's own toString, which for standard lists
        // calls TclistBean.toString on each item.
        return "PostAddMlsBillingActionRequestBean{" +
                "yytype=" + yytype +
                ", mid=" + mid +
                ", mlsid=" + mlsid +
                ", yytime='" + yytime + '\'' +
                ", userid=" + userid +
                ", totalprice=" + totalprice +
                ", tclist=" + tclist +
                '}';
    }

    public static class TclistBean implements Serializable {
        private int yid;
        private String pname;
        private int fwcount;

        public int getYid() {
            return yid;
        }

        public void setYid(int yid) {
            this.yid = yid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getFwcount() {
            return fwcount;
        }

        public void setFwcount(int fwcount) {
            this.fwcount = fwcount;
        }

        @Override
        public String toString() {
            // A null pname prints as 'null' inside the quotes, for example TclistBean{yid=3,
            // pname='null', fwcount=2}.
            return "TclistBean{" +
                    "yid=" + yid +
                    ", pname='" + pname + '\'' +
                    ", fwcount=" + fwcount +
                    '}';
        }
    }
}
