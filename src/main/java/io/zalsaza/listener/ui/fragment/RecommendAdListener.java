/*
 * Ad listener for the recommend page; closing the ad only raises the fragment's adReloadNeeded
 * flag and leaves the reload to the fragment.
 */
package io.zalsaza.listener.ui.fragment;

import com.google.android.gms.ads.AdListener;

final class RecommendAdListener extends AdListener {
    final RecommendFragment fragment;
    RecommendAdListener(RecommendFragment recommendFragment) {
        fragment = recommendFragment;
    }

    @Override
    public final void onAdClosed() {
        // The banner closed: the page reloads it when it resumes.
        fragment.adReloadNeeded = true;
    }
}
