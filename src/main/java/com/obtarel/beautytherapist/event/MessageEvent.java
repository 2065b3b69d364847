/*
 * Mutable holder for a customer name, user id, content text, id card text, three boolean flags and
 * a second name/id pair. The constructors fill only the name, or the name and user id. Every other
 * field stays null, 0 or false until its setter is called.
 */
package com.obtarel.beautytherapist.event;

public class MessageEvent {
    private String mCustomerName;
    private String content;
    private int userId;
    private boolean mIsUpdate;
    private boolean mIsFinish;
    private String mIdCard;

    private boolean mIsFinish2;

    public MessageEvent() {
    }

    public MessageEvent(String customerName) {
        mCustomerName = customerName;
    }

    /**
     * userId is the only int that a constructor sets; lookActionPlanUserid stays 0 unless its own
     * setter runs.
     */
    public MessageEvent(String customerName, int userId) {
        mCustomerName = customerName;
        this.userId = userId;
    }

    public boolean isFinish2() {
        return mIsFinish2;
    }

    public void setFinish2(boolean finish2) {
        mIsFinish2 = finish2;
    }

    public String getLookActionPlanUName() {
        return lookActionPlanUName;
    }

    public void setLookActionPlanUName(String lookActionPlanUName) {
        this.lookActionPlanUName = lookActionPlanUName;
    }

    public int getLookActionPlanUserid() {
        return lookActionPlanUserid;
    }

    public void setLookActionPlanUserid(int lookActionPlanUserid) {
        this.lookActionPlanUserid = lookActionPlanUserid;
    }

    /**
     * This name/id pair is separate from mCustomerName and userId; nothing here copies values
     * between the two pairs.
     */
    private String lookActionPlanUName;
    private int lookActionPlanUserid;



    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public boolean isUpdate() {
        return mIsUpdate;
    }

    public void setUpdate(boolean update) {
        mIsUpdate = update;
    }

    public boolean isFinish() {
        return mIsFinish;
    }

    public void setFinish(boolean finish) {
        mIsFinish = finish;
    }

    public String getIdCard() {
        return mIdCard;
    }

    public void setIdCard(String idCard) {
        mIdCard = idCard;
    }
}
