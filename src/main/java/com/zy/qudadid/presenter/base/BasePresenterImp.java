package com.zy.qudadid.presenter.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter: holds the attached view and the subscriptions of its requests, so
 * detach can stop them before a result reaches a view that is gone.
 */
public class BasePresenterImp<V> {

    protected V view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        subscriptions.clear();
        view = null;
    }

    protected void addSubscription(Subscription s) {
        subscriptions.add(s);
    }
}
