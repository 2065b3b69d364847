/*
 * Holds one flag marking a new push; the no-argument constructor leaves it false until setNewPush
 * is called.
 */
package com.obtarel.beautytherapist.event;

public class NewPushEvent {
    private boolean isNewPush;

    public NewPushEvent() {
    }

    public NewPushEvent(boolean isNewPush) {
        this.isNewPush = isNewPush;
    }

    public boolean isNewPush() {
        return isNewPush;
    }

    public void setNewPush(boolean newPush) {
        isNewPush = newPush;
    }
}
