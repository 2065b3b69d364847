/*
 * BaseView with suffixed methods, letting one class implement both without a name clash.
 */
package com.obtarel.beautytherapist.base;

public interface BaseView2<T> {
    void showSuccess2(T t);

    void showError2(Throwable throwable);
}
