/*
 * Presenter declares no methods; ScreenModule's bindings target this empty type.
 */
package io.zalsaza.listener.mvp.contract;

public interface ScreenContract {
    interface Presenter {
    }
}
