/*
 * Holds three text values, clickid, pushtype and updateid, with plain getters and setters; it has
 * no success or data envelope, and each field is null until set.
 */
package com.obtarel.beautytherapist.beans.mls.home.notification;

import java.io.Serializable;

public class JPushReceiveBean  implements Serializable{

    private String clickid;
    private String pushtype;
    private String updateid;

    public String getClickid() {
        return clickid;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public String getPushtype() {
        return pushtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public String getUpdateid() {
        return updateid;
    }

    public void setUpdateid(String updateid) {
        this.updateid = updateid;
    }
}
