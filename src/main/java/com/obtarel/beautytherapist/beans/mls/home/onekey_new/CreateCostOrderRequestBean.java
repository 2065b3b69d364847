/*
 * Holds the data for creating a cost order: a time string, a type code, several integer ids, a
 * user id and the list of chosen items. Each item is a TclistBean holding an item id and a count.
 * It is a plain serializable holder with getters and setters and no validation.
 */
package com.obtarel.beautytherapist.beans.mls.home.onekey_new;

import java.io.Serializable;
import java.util.List;

public class CreateCostOrderRequestBean implements Serializable {
    /**
     * 预约时间
     */
    private String yytime;
    private int jhdid;
    /**
     * 预约方式
     */
    private int yytype;
    private int mid;
    private int mlsid;
    /**
     * 用户id
     */
    private int userid;
    /**
     * 用户选择的项目
     */
    private List<TclistBean> tclist;

    public String getYytime() {
        return yytime;
    }

    public void setYytime(String yytime) {
        this.yytime = yytime;
    }

    public int getJhdid() {
        return jhdid;
    }

    public void setJhdid(int jhdid) {
        this.jhdid = jhdid;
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

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public List<TclistBean> getTclist() {
        return tclist;
    }

    /**
     * Stores the given list reference as it is; null is accepted, and a list that is never set
     * stays null.
     */
    public void setTclist(List<TclistBean> tclist) {
        this.tclist = tclist;
    }

    /**
     * Nested per-item entry. The count is kept as a String while tcid is an int, and neither value
     * is parsed or checked here.
     */
    public static class TclistBean implements Serializable{
        /**
         * 项目选择次数
         */
        private String cishu;
        /**
         * 项目id
         */
        private int tcid;

        public int getTcid() {
            return tcid;
        }

        public void setTcid(int tcid) {
            this.tcid = tcid;
        }

        public String getCishu() {
            return cishu;
        }

        public void setCishu(String cishu) {
            this.cishu = cishu;
        }
    }
}
