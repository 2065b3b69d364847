/*
 * Single-method generic callback that delivers one value of type T.
 */
package com.obtarel.beautytherapist.listener;

public interface OnObjectCallBack<T> {
    void onCallBack(T t);
}
