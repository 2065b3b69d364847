/*
 * mRootView lives from the first onCreateView until onDestroy, while mUnbinder lives only from
 * onCreateView to onDestroyView. The view therefore survives being detached, and its fields are
 * unbound whenever the view is torn down.
 */
package com.obtarel.beautytherapist.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：布局只加载一次并在重建视图时复用，configView()每个布局只执行一次
 * （页面被ViewPager回收后再显示时不会重复注册EventBus）；控件每次创建视图时重新绑定
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private View mRootView;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
            configView();
        } else {
            // A cached view may still be attached to its former parent, and a View can have only
            // one parent. It is removed first so that adding it again does not throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    protected abstract int getLayoutId();

    protected abstract void configView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRootView = null;
    }
}
