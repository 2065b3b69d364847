/*
 * A plain holder for one date string, set and read as it is, with no format check.
 */
package com.obtarel.beautytherapist.event;

public class BossInComeEvent {
    private String dateStr;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
