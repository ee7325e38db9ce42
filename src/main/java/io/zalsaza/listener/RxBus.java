/*
 * Keeps one bus for the app: post pushes an event into a PublishSubject, and toObservable filters
 * it down to one class. Subscriptions are grouped per owner in a CompositeSubscription, and both
 * methods that touch the map are synchronized on the bus.
 */
package io.zalsaza.listener;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * The app's event bus: post hands an event to every observer of its type, and subscriptions are
 * kept per owner so that unSubscribe(owner) ends them all.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    /**
     * Serialized so that posts from several threads reach observers one at a time; a
     * PublishSubject delivers only events posted after the subscription.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Object, CompositeSubscription> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    public synchronized void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription owned = subscriptions.get(owner);
        if (owned == null) {
            owned = new CompositeSubscription();
            subscriptions.put(owner, owned);
        }
        owned.add(subscription);
    }

    public synchronized void unSubscribe(Object owner) {
        // Removing first means a later addSubscription for the same owner starts a fresh
        // composite; an owner with no subscriptions is ignored.
        CompositeSubscription owned = subscriptions.remove(owner);
        if (owned != null) {
            owned.unsubscribe();
        }
    }
}
