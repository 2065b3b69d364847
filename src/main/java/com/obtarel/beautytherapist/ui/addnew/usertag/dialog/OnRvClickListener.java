/*
 * Row-click callback; both popups implement it and pass themselves to the tag adapter.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.dialog;

import android.view.View;

public interface OnRvClickListener {
    void onClick(View itemView, int position, int type);
}
