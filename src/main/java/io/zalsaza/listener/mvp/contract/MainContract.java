/*
 * Presenter declares no methods; MainModule's bindings target this empty type.
 */
package io.zalsaza.listener.mvp.contract;

public interface MainContract {
    interface Presenter {
    }
}
