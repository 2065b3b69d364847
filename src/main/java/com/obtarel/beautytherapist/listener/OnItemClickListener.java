/*
 * Generic click callback that passes the clicked view and its typed item.
 */
package com.obtarel.beautytherapist.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(View v, T item);
}
