/*
 * Callback that receives an item view, an array of child views and a position.
 */
package com.obtarel.beautytherapist.listener;

import android.view.View;

public interface OnRvItemClickListener {
    void setRvItemOnClickListener(View itemView, View[] views, int position);
}
