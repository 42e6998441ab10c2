package com.android.commonui.baseui;

import com.android.common_utils.RxManage;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter bound to one fragment; the fragment counterpart of BaseActivityPresenter.
 */
public class BaseFragmentPresenter<F> {

    protected F mFragment;
    /**
     * Shared across requests; stale keys stay until removed.
     */
    protected HashMap<String, Object> map = new HashMap<>();
    protected RxManage mRxManage = new RxManage();

    public BaseFragmentPresenter(F fragment) {
        mFragment = fragment;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public Observable addThreadMode(Observable observable) {
        // Raw Observable. Add its subscription to mRxManage so onDestroy cancels it.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
