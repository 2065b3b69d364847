/*
 * Same as BasePresenter with suffixed names, so one class can implement both for two types.
 */
package com.obtarel.beautytherapist.base;

public interface BasePresenter2<T> {
    void onSuccess2(T t);

    void onError2(Throwable throwable);
}
