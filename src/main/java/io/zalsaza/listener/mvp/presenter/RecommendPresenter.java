/*
 * Each loadVideos call fetches one page on the io scheduler, with pageToken choosing the page; the
 * view gets the page through showVideos or, on any thrown error, a call to showError.
 */
package io.zalsaza.listener.mvp.presenter;

import io.zalsaza.listener.data.source.Repository;
import io.zalsaza.listener.mvp.contract.RecommendContract;
import io.zalsaza.listener.mvp.contract.recommend.RecommendView;

/**
 * Loads the recommended videos page by page; a failed request shows the error.
 */
public class RecommendPresenter extends BasePresenter<RecommendView> implements RecommendContract.Interactor {
    final Repository repository;

    public RecommendPresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void loadVideos(String pageToken, String count) {
        load(() -> repository.getVideos(pageToken, count), videos -> view.showVideos(videos), error -> view.showError());
    }
}
