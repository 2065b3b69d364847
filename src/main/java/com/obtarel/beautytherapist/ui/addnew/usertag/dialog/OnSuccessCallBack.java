/*
 * Notified by either popup once the tag save request returns a response.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.dialog;

public interface OnSuccessCallBack {
    void onSuccess();
}
