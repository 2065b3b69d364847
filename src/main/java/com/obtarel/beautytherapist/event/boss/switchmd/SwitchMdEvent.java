/*
 * An immutable holder for one flag, fixed when it is built and read through isSwitch.
 */
package com.obtarel.beautytherapist.event.boss.switchmd;

/**
 * 老板切换门店后发送
 */
public class SwitchMdEvent {
    private boolean mIsSwitch;

    public SwitchMdEvent(boolean isSwitch) {
        mIsSwitch = isSwitch;
    }

    public boolean isSwitch() {
        return mIsSwitch;
    }
}
