/*
 * Holds a chosen card's name, number and id together with a finish flag. All are plain mutable
 * fields with no validation.
 */
package com.obtarel.beautytherapist.event;

public class ChooseTiXianCardEvent {
    private boolean finish;
    private String cardName;
    private String cardNo;
    /**
     * Reads as 0 when unset. Its accessors are named getbId and setbId, following the field's
     * spelling.
     */
    private int bId;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getbId() {
        return bId;
    }

    public void setbId(int bId) {
        this.bId = bId;
    }
}
