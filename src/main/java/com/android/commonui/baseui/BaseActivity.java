package com.android.commonui.baseui;

/**
 * BaseActivitySimple with a presenter. Subclasses create mPresenter in initPresenter().
 */
public abstract class BaseActivity<P> extends BaseActivitySimple {

    /**
     * Set by the subclass. If it is null or not a BaseActivityPresenter, the clearing in onDestroy
     * is skipped.
     */
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter's pending requests so their callbacks do not reach a
        // destroyed screen.
        if (mPresenter instanceof BaseActivityPresenter) {
            ((BaseActivityPresenter<?>) mPresenter).mRxManage.clear();
        }
        // Cleared before super so callbacks are cut before the activity tears down.
        super.onDestroy();
    }
}
