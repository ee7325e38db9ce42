/*
 * Shows a scrolling list of videos that loads page by page, refreshes on a pull gesture, and
 * carries a banner ad plus, when one is ready, a native ad row. Dagger injects the presenter in
 * onCreate, and the fragment attaches itself as the presenter's view. onRefresh, onLoadMore and
 * the first load in onViewCreated all call presenter.loadVideos, and the answers come back through
 * showVideos or showError. The page token, the loaded items and the last-page flag are static, so
 * they outlive the fragment and a recreated view resumes where the old one stopped. The
 * loadingMore flag and the refresh indicator keep a refresh and a next-page request from running
 * at once.
 */
package io.zalsaza.listener.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ads.AdsManager;
import com.ads.admob.AdMobBannerListener;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.gomusic.musictube1.R;

import io.zalsaza.listener.ListenerApp;
import io.zalsaza.listener.di.component.AppComponent;
import io.zalsaza.listener.di.component.DaggerRecommendFragmentComponent;
import io.zalsaza.listener.di.fragment.RecommendFragmentComponent;
import io.zalsaza.listener.di.module.ActivityModule;
import io.zalsaza.listener.di.module.RecommendModule;
import io.zalsaza.listener.mvp.contract.recommend.RecommendPresenter;
import io.zalsaza.listener.mvp.contract.recommend.RecommendView;
import io.zalsaza.listener.mvp.model.YouTubeVideos;
import io.zalsaza.listener.util.ThemeHelper;
import io.zalsaza.listener.util.WrapperAdapter;

import com.paginate.Paginate;

import java.util.ArrayList;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RecommendFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        Paginate.Callbacks, RecommendView {

    /**
     * The four bound views are set by ButterKnife.bind in onCreateView, so they are null before
     * that call.
     */
    @BindView(R.id.view_empty)
    ViewStub emptyView;
    @BindView(R.id.home_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.progressbar)
    MaterialProgressBar progressBar;

    @BindView(R.id.home_swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * True only while a page requested from onLoadMore() is outstanding. showVideos and showError reset it
     * to false.
     */
    private boolean loadingMore;
    /**
     * Set when a response arrives with an empty or null nextPageToken. Static like pageToken and
     * videoSnippets, so a new view makes no request once the last page is in.
     */
    private static boolean noMorePages;

    /**
     * Page size, passed as the second argument of each loadVideos call.
     */
    private static final String NUM_TO_LOAD = "10";
    /**
     * Token for the next page. It starts empty and is replaced by each response in showVideos.
     * onRefresh sends an empty token instead to get the first page again.
     */
    private static String pageToken = "";
    /**
     * Every loaded video, shared with the adapter built in onViewCreated. Because it is static, a
     * new view of this fragment starts with the items already loaded and skips the initial
     * request.
     */
    private static ArrayList<YouTubeVideos.Snippet> videoSnippets = new ArrayList<>();
    private Paginate recyclerScroller;
    AdMobBannerListener adController;
    WrapperAdapter adapter;
    /**
     * When set, onResume clears it and makes one fresh banner request.
     */
    boolean adReloadNeeded;

    private RecyclerView.Adapter adAdapter;

    @Inject
    RecommendPresenter presenter;
    private Context context;
    Activity activity;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application's component supplies the shared dependencies. The fragment component
        // adds the activity and recommend modules and fills the @Inject presenter. getActivity()
        // must be non-null here, which holds once the fragment is attached.
        AppComponent appComponent = ((ListenerApp) getActivity().getApplication()).appComponent;
        RecommendFragmentComponent component = DaggerRecommendFragmentComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .recommendModule(new RecommendModule())
                .build();
        component.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onRefresh() {
        // A refresh is refused while a next-page request is pending, and onLoadMore refuses while
        // refreshing, so a refresh and a next-page request started here never overlap.
        if (activity == null || activity.isFinishing() || loadingMore)
            return;
        swipeRefreshLayout.setRefreshing(true);
        // Asks for the first page again. The response replaces the list because the refresh
        // indicator is on.
        presenter.loadVideos("", NUM_TO_LOAD);
    }

    @Override
    public void onLoadMore() {
        if (activity == null || activity.isFinishing() || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        // Sends the saved token so the response continues after the last page shown. showVideos or
        // showError sets loadingMore back to false.
        presenter.loadVideos(pageToken, NUM_TO_LOAD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recomm_fragment_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A banner is created and loaded for every new view. onDestroyView destroys it and nulls
        // adController, so onResume and onPause skip it until the next view exists.
        adController = AdsManager.getInstance()
                .getAdMobManager()
                .createBannerView();

        // The listener is assigned before loadAd so callbacks from this first request have a
        // receiver.
        adController.delegate = new RecommendAdListener(this);
        adController.adView
                .loadAd(AdsManager.getInstance().getAdMobManager().newAdRequest());
        ((ViewGroup) view.findViewById(R.id.banner_container)).addView(adController.adView);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ThemeHelper.getAccentColor(context));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        VideoAdapter videoAdapter = new VideoAdapter(this, context, videoSnippets);

        adapter = new WrapperAdapter(videoAdapter);
        recyclerView.setAdapter(adapter);

        // Set up paged loading for the list. The scroller needs both an adapter and a layout
        // manager, so setLayoutManager and setAdapter above must run before this point.
        recyclerScroller = Paginate.with(recyclerView, this).setLoadingTriggerThreshold(2).build();

        //no videos loaded, make initial request
        if (videoSnippets.size() == 0) {
            // The spinner is hidden again by showVideos or showError.
            progressBar.setVisibility(View.VISIBLE);
            // pageToken is empty here only before the first response has arrived. Paginate's build
            // asks for the first page of an empty list itself; a second request would add it twice.
            if (!loadingMore)
                presenter.loadVideos(pageToken, NUM_TO_LOAD);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adController != null) {
            adController.resumeAdView();
        }

        // The flag is cleared before the request so the reload happens only once per setting.
        if (adReloadNeeded) {
            adReloadNeeded = false;
            adController.adView.loadAd(AdsManager.getInstance().getAdMobManager().newAdRequest());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adController != null) {
            adController.pauseAdView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adController != null) {
            adController.destroyAdView();
            adController = null;
        }
        presenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (recyclerScroller != null)
            recyclerScroller.unbind();
        if (adController != null) {
            adController.destroyAdView();
        }
    }

    @Override
    public boolean isLoading() {
        // Paginate reads this before calling onLoadMore, so a pending page blocks another request.
        return loadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Stays true once a response lacks a next-page token, which stops further onLoadMore calls
        // until a later response carries a token. Because the flag is static, this also holds for
        // new fragment instances.
        return noMorePages;
    }

    @Override
    public void showVideos(YouTubeVideos videos) {
        if (videos == null || activity == null || activity.isFinishing())
            return;
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        // For example, a response whose nextPageToken is null or "" sets noMorePages to true. A
        // response with a non-empty token stores it for the next onLoadMore.
        pageToken = videos.nextPageToken;
        loadingMore = false;
        noMorePages = TextUtils.isEmpty(videos.nextPageToken);
        // A cached native ad is preferred. nextNativeAd is used only when the cached one is missing
        // or not loaded.
        NativeAd ad = AdsManager.getInstance().getFacebookManager().loadedNativeAd();

        if (ad == null || !ad.isAdLoaded())
            ad = AdsManager.getInstance().getFacebookManager().nextNativeAd();
        // The ad row is built only when a loaded ad exists and the wrapper reports no ad yet.
        // unregisterView detaches the ad from any earlier view before it is registered with this
        // newly inflated one.
        if (ad != null && ad.isAdLoaded() && !adapter.hasAd()) {
            ad.unregisterView();

            View view = LayoutInflater.from(activity).inflate(R.layout.home_video_ad_item, null);
            FrameLayout adChoicesContainer = (FrameLayout) view.findViewById(R.id.fb_adChoices);
            ImageView mAdIcon = (ImageView) view.findViewById(R.id.fb_half_icon);
            TextView mAdTitle = (TextView) view.findViewById(R.id.fb_banner_title);
            TextView mAdBody = (TextView) view.findViewById(R.id.fb_banner_desc);
            TextView mAdCallToAction = (TextView) view.findViewById(R.id.fb_half_download);
            MediaView mAdMedia = (MediaView) view.findViewById(R.id.fb_half_mv);

            mAdCallToAction.setText(ad.getAdCallToAction());
            mAdTitle.setText(ad.getAdTitle());
            mAdBody.setText(ad.getAdBody());
            NativeAd.downloadAndDisplayImage(ad.getAdIcon(), mAdIcon);
            ad.getAdCoverImage();
            mAdMedia.setNativeAd(ad);
            AdChoicesView adChoicesView = new AdChoicesView(activity, ad);
            adChoicesContainer.addView(adChoicesView, 0);
            adChoicesContainer.setVisibility(View.VISIBLE);
            // Registering the whole row lets taps anywhere on it count as ad interaction.
            ad.registerViewForInteraction(view);

            adapter.addAdHolder(new WrapperAdapter.AdHolder(view));
            adAdapter = adapter;
        }

        //if first page of data, clear and reset adapter
        if (swipeRefreshLayout.isRefreshing()) {
            // Only onRefresh turns the indicator on, so only its answer replaces the list. The
            // first load from onViewCreated falls to the append branch with an empty list.
            swipeRefreshLayout.setRefreshing(false);
            videoSnippets.clear();
            videoSnippets.addAll(videos.items);
            adapter.notifyDataSetChanged();
        } else {
            // curSize is read before the add. With 10 rows shown and 10 new items, rows 10 to 19
            // are reported as inserted instead of rebuilding the whole list.
            int curSize = adapter.getItemCount();
            videoSnippets.addAll(videos.items);
            adapter.notifyRowsInserted(curSize, videos.items.size());
        }
    }

    @Override
    public void showError() {
        if (activity == null || activity.isFinishing())
            return;
        // Both the refresh indicator and loadingMore are reset so a later pull or scroll can
        // request again.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;

        // The empty view appears, and the list is hidden, only when nothing has been loaded.
        if (videoSnippets.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.INVISIBLE);
    }
}
