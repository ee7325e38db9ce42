/*
 * Callers attach a RecommendView, then page through videos by token; count is a String, so numbers
 * travel as text.
 */
package io.zalsaza.listener.mvp.contract.recommend;

/**
 * What the recommended videos page asks of its presenter.
 */
public interface RecommendPresenter {
    void attachView(RecommendView view);

    /** Loads count videos from the page of the token ("" for the first). */
    void loadVideos(String pageToken, String count);

    void unsubscribe();
}
