/*
 * Presenters hand load a blocking Callable, which runs on the io scheduler; its result or error
 * comes back on the main thread, and every load joins the one CompositeSubscription that
 * unsubscribe clears.
 */
package io.zalsaza.listener.mvp.presenter;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * What the presenters share: the attached view, and loads that run on the io scheduler and
 * answer on the main thread until unsubscribe.
 */
public abstract class BasePresenter<V> {
    /**
     * Package-private so subclass callbacks can reach it; attachView must come before any load
     * whose callback reads it.
     */
    V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void unsubscribe() {
        // clear cancels every pending load, so no late result reaches a view that is gone, and the
        // composite stays open for later loads.
        subscriptions.clear();
    }

    <T> void load(Callable<T> call, Action1<T> onResult, Action1<Throwable> onError) {
        subscriptions.add(Observable.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, onError));
    }

    <T> void load(Callable<T> call, Action1<T> onResult) {
        // RxJava 1 throws when a subscriber without onError gets an error, so this overload prints
        // the stack trace instead.
        load(call, onResult, Throwable::printStackTrace);
    }
}
