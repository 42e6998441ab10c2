package com.android.common_utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps a presenter's subscriptions so they can all be cancelled at once.
 */
public class RxManage {

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes everything added so far; later adds still work.
     */
    public void clear() {
        // clear, not unsubscribe: an unsubscribed composite would cancel every later add at once.
        compositeSubscription.clear();
    }
}
