/*
 * The nested Presenter declares no methods, so any class can implement it.
 */
package io.zalsaza.listener.mvp.contract;

public interface RouterContract {
    interface Presenter {
    }
}
