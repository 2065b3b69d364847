package com.obtarel.beautytherapist.ui.addnew.usertag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of addUserTagList: a customer and the ids of all its tags.
 */
public class AddUserTagReqBean implements Serializable {

    private int userid;
    private List<Integer> tagList;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public List<Integer> getTagList() {
        return tagList;
    }

    public void setTagList(List<Integer> tagList) {
        this.tagList = tagList;
    }
}
