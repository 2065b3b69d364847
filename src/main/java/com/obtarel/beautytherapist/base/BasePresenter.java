/*
 * Callback pair that delivers either a result of type T or the failure.
 */
package com.obtarel.beautytherapist.base;

public interface BasePresenter<T> {
    void onSuccess(T t);

    void onError(Throwable throwable);
}
