/*
 * Receives either a page of YouTubeVideos or a bare error signal.
 */
package io.zalsaza.listener.mvp.contract.recommend;

import io.zalsaza.listener.mvp.model.YouTubeVideos;

public interface RecommendView {
    void showVideos(YouTubeVideos videos);

    void showError();
}
