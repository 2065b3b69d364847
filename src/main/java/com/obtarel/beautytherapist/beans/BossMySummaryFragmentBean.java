package com.obtarel.beautytherapist.beans;

/**
 * One row of the boss's own work summaries: the summary text and its date.
 */
public class BossMySummaryFragmentBean {

    private String content;
    private String time;

    public BossMySummaryFragmentBean(String content, String time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
