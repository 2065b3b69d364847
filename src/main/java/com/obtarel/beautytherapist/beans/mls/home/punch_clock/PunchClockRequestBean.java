/*
 * Holds a user id and two address strings for a request, as a plain serializable bean with
 * getters, setters and a toString.
 */
package com.obtarel.beautytherapist.beans.mls.home.punch_clock;

import java.io.Serializable;

public class PunchClockRequestBean implements Serializable {
    private int userid;
    private String punchcardaddress;
    private String getworkaddress;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getPunchcardaddress() {
        return punchcardaddress;
    }

    public void setPunchcardaddress(String punchcardaddress) {
        this.punchcardaddress = punchcardaddress;
    }

    /**
     * The getter name repeats the field's own get prefix, which gives getGetworkaddress.
     */
    public String getGetworkaddress() {
        return getworkaddress;
    }

    public void setGetworkaddress(String getworkaddress) {
        this.getworkaddress = getworkaddress;
    }

    @Override
    public String toString() {
        // Prints userid as a number and both addresses in quotes, so an unset address shows as
        // punchcardaddress='null'.
        return "PunchClockRequestBean{" +
                "userid=" + userid +
                ", punchcardaddress='" + punchcardaddress + '\'' +
                ", getworkaddress='" + getworkaddress + '\'' +
                '}';
    }
}
