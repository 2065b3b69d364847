/*
 * Provides a fragment that only inflates the fragment_boss_mei_liao layout. It has a newInstance
 * factory with an empty argument Bundle, and its configView sets up nothing.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.os.Bundle;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;

public class BossMeiLiaoFragment extends BaseFragment {


    public static BossMeiLiaoFragment newInstance() {
        
        Bundle args = new Bundle();
        
        BossMeiLiaoFragment fragment = new BossMeiLiaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boss_mei_liao;
    }

    @Override
    protected void configView() {


    }


}
