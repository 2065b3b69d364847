/*
 * Bundles a finish flag, an int type and a description string as plain mutable fields. No range is
 * enforced on type, which reads 0 when unset.
 */
package com.obtarel.beautytherapist.event;

public class MyBillEvent {
    private boolean finish;
    private int type;
    private String miaoshu;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }
}
