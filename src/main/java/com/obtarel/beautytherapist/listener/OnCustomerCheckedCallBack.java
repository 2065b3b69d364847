/*
 * Callback that receives a list of check flags together with a list of customer names.
 */
package com.obtarel.beautytherapist.listener;

import java.util.List;

public interface OnCustomerCheckedCallBack {
    void onCustomerCallBack(List<Boolean> isCheckedList, List<String> customerNames);
}
