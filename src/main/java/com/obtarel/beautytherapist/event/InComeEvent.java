/*
 * Holds one date string with no parsing, the same shape as BossInComeEvent.
 */
package com.obtarel.beautytherapist.event;

public class InComeEvent {
    private String dateStr;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
