package com.obtarel.beautytherapist.beans.mls.pushredpakage;

import java.io.Serializable;

/**
 * Request body of addYhhbts and mlsLotteryPush (no caller sets any field yet).
 */
public class AddYhHbtsResBean implements Serializable {
}
