/*
 * Generic callback that delivers data together with a view and a position.
 */
package com.obtarel.beautytherapist.listener;

import android.view.View;

public interface OnObjectCallBack2<T> {
    void onCallBack(T data, View view, int position);
}
