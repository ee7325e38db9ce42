/*
 * Gives the app one shared EventBus whose post forwards each event, unchanged, to RxBus's single
 * instance.
 */
package io.zalsaza.listener;

/**
 * Posts the app's events; they are handed on to RxBus.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        RxBus.getInstance().post(event);
    }
}
