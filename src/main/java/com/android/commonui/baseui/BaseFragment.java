package com.android.commonui.baseui;

import android.os.Bundle;

/**
 * BaseFragmentSimple with a presenter. initPresenter() runs in onCreate, so mPresenter exists before
 * the view is built and before initData() (onActivityCreated).
 */
public abstract class BaseFragment<P> extends BaseFragmentSimple {

    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onCreateView, so views and initData can use
        // mPresenter.
        initPresenter();
    }

    //加载presenter的方法
    protected abstract void initPresenter();

    @Override
    public void onDestroy() {
        // A null presenter, or one of another type, skips the clearing.
        if (mPresenter instanceof BaseFragmentPresenter) {
            ((BaseFragmentPresenter<?>) mPresenter).mRxManage.clear();
        }
        super.onDestroy();
    }
}
