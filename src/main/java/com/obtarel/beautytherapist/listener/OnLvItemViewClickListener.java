/*
 * Callbacks that receive an array of views and a position; the nested variant passes a group
 * position as well as the item position.
 */
package com.obtarel.beautytherapist.listener;

import android.view.View;

public interface OnLvItemViewClickListener {
    void setOnLvItemViewClickListener(View[] views, int position);

    interface OnElvItemViewClickListener {
        void setOnElvItemViewClickListener(View[] views, int groupPositon, int itemPosition);
    }
}
