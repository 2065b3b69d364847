/*
 * Mutable serializable bean with four int fields, a yytime string and a list of nested TclistBean
 * entries, each holding yid, pname and fwcount. There is no constructor besides the implicit
 * no-arg one, so callers fill it through setters. Until set, every int reads 0 and every reference
 * reads null.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field changes it.
 */
public class AddMlsBillingRequestBean implements Serializable {
    private int mid;
    private int mlsid;
    private int yytype;
    private int userid;
    private String yytime;

    public String getYytime() {
        return yytime;
    }

    public void setYytime(String yytime) {
        this.yytime = yytime;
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

    public int getYytype() {
        return yytype;
    }

    public void setYytype(int yytype) {
        this.yytype = yytype;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Returns the stored list reference itself, so edits through it change this bean; it is null
     * until setTclist is called.
     */
    public List<TclistBean> getTclist() {
        return tclist;
    }

    public void setTclist(List<TclistBean> tclist) {
        this.tclist = tclist;
    }

    private List<TclistBean> tclist;

    /**
     * Leaves out yytime, so a logged instance shows every field except the time string; a null
     * tclist prints as null.
     */
    @Override
    public String toString() {
        return "AddMlsBillingRequestBean{" +
                "mid=" + mid +
                ", mlsid=" + mlsid +
                ", yytype=" + yytype +
                ", userid=" + userid +
                ", tclist=" + tclist +
                '}';
    }

    /**
     * Nested static and Serializable, so list elements can be created without an outer instance
     * and serialized along with it.
     */
    public static class TclistBean implements Serializable{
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
            return "TclistBean{" +
                    "yid=" + yid +
                    ", pname='" + pname + '\'' +
                    ", fwcount=" + fwcount +
                    '}';
        }
    }
}
