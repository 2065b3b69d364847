/*
 * Callback that delivers a value of type T together with an untyped tag object.
 */
package com.obtarel.beautytherapist.listener;

public interface OnObjectListCallBack<T> {
    void onListCallBack(Object tag, T data);
}
