package com.android.commonui.baseui;

import com.android.common_utils.RxManage;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter bound to one activity. Requests are kept in mRxManage and cleared when the activity
 * (a BaseActivity) is destroyed; map is the shared request parameter map.
 */
public class BaseActivityPresenter<A> {

    protected A mActivity;
    /**
     * One map is reused across requests, so keys from an earlier request stay until removed or
     * cleared.
     */
    protected HashMap<String, Object> map = new HashMap<>();
    /**
     * Only subscriptions added here are cancelled when BaseActivity is destroyed.
     */
    protected RxManage mRxManage = new RxManage();

    public BaseActivityPresenter(A activity) {
        mActivity = activity;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public Observable addThreadMode(Observable observable) {
        // Returns a raw Observable. Its subscription still has to be added to mRxManage to be
        // cancelled.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
