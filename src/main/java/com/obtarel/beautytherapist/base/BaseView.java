/*
 * Receiver for one loaded value of type T or the error that prevented it.
 */
package com.obtarel.beautytherapist.base;

public interface BaseView<T> {
    void showSuccess(T t);

    void showError(Throwable throwable);
}
