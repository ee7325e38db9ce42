/*
 * Connects a QuickControlsFragment to the views of its inflated layout. The constructor looks up
 * each view by resource id under the given source, casts it to the field's type and stores it on
 * the fragment. It also attaches click listeners that forward to the fragment's handler methods.
 * unbind reverses this by nulling those fragment fields and detaching the listeners. Each listener
 * is a small static class holding the fragment, so a clicked view keeps the fragment reachable
 * until unbind clears its listener.
 */
package io.zalsaza.listener.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gomusic.musictube1.R;

import io.zalsaza.listener.widget.ForegroundImageView;
import io.zalsaza.listener.widget.LyricView;
import io.zalsaza.listener.widget.PlayPauseView;
import io.zalsaza.listener.widget.timely.TimelyView;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Implements Unbinder so the owner can keep this object and release every binding through one
 * unbind call.
 */
public class QuickControlsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same fragment whose fields the constructor filled.
   */
  private QuickControlsFragment target;

  /**
   * The clickable views are held here as well as on the fragment because unbind nulls the
   * fragment's fields first and still needs these views to remove their listeners; upIndicator has
   * no fragment field at all.
   */
  private View viewPlayPause;

  private View viewPrevious;

  private View viewNext;

  private View viewHeart;

  private View viewPlayQueue;

  private View viewUpIndicator;

  /**
   * Each lookup throws during construction if the id is absent under source or the view is not of
   * the expected class. The quoted text names the field and method and appears in that exception's
   * message, so a layout mismatch fails here instead of surfacing later as a null field.
   */
  public QuickControlsFragment_ViewBinding(final QuickControlsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast for the typed
    // field, then given its listener.
    View view;
    target.topContainer = butterknife.internal.Utils.findRequiredView(source, R.id.topContainer, "field 'topContainer'");
    target.mProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.song_progress_normal, "field 'mProgress'", ProgressBar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.play_pause, "field 'mPlayPauseView' and method 'onPlayPauseClick'");
    target.mPlayPauseView = butterknife.internal.Utils.castView(view, R.id.play_pause, "field 'mPlayPauseView'", PlayPauseView.class);
    viewPlayPause = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a later
    // main-thread pass. In ButterKnife that enabled flag is shared by all such listeners, so
    // tapping play/pause and then next within that window runs only the first handler.
    view.setOnClickListener(new io.zalsaza.listener.ui.fragment.QuickControlsFragment_ViewBinding.PlayPauseClickListener(target));
    target.mTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mArtist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.artist, "field 'mArtist'", TextView.class);
    target.mAlbumArt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.album_art, "field 'mAlbumArt'", ForegroundImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = butterknife.internal.Utils.castView(view, R.id.previous, "field 'previous'", MaterialIconView.class);
    viewPrevious = view;
    view.setOnClickListener(new io.zalsaza.listener.ui.fragment.QuickControlsFragment_ViewBinding.PreviousClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = butterknife.internal.Utils.castView(view, R.id.next, "field 'next'", MaterialIconView.class);
    viewNext = view;
    view.setOnClickListener(new io.zalsaza.listener.ui.fragment.QuickControlsFragment_ViewBinding.NextClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.heart, "field 'favorite' and method 'onFavoriteClick'");
    target.favorite = butterknife.internal.Utils.castView(view, R.id.heart, "field 'favorite'", MaterialIconView.class);
    viewHeart = view;
    view.setOnClickListener(new io.zalsaza.listener.ui.fragment.QuickControlsFragment_ViewBinding.FavoriteClickListener(target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_play_queue, "field 'iconPlayQueue' and method 'onPlayQueueClick'");
    target.iconPlayQueue = butterknife.internal.Utils.castView(view, R.id.ic_play_queue, "field 'iconPlayQueue'", MaterialIconView.class);
    viewPlayQueue = view;
    view.setOnClickListener(new io.zalsaza.listener.ui.fragment.QuickControlsFragment_ViewBinding.PlayQueueClickListener(target));
    target.mLyricView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lyric_view, "field 'mLyricView'", LyricView.class);
    target.popupMenu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.popup_menu, "field 'popupMenu'", ImageView.class);
    target.mSeekBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.seek_song_touch, "field 'mSeekBar'", SeekBar.class);
    // The five TimelyView slots and the two colon TextViews are bound as independent fields; only
    // their presence and types are checked here.
    target.timelyView11 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timelyView11, "field 'timelyView11'", TimelyView.class);
    target.timelyView12 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timelyView12, "field 'timelyView12'", TimelyView.class);
    target.timelyView13 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timelyView13, "field 'timelyView13'", TimelyView.class);
    target.timelyView14 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timelyView14, "field 'timelyView14'", TimelyView.class);
    target.timelyView15 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timelyView15, "field 'timelyView15'", TimelyView.class);
    target.hourColon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hour_colon, "field 'hourColon'", TextView.class);
    target.minuteColon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.minute_colon, "field 'minuteColon'", TextView.class);
    target.songElapsedTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.song_elapsedtime, "field 'songElapsedTime'", LinearLayout.class);
    // Bound for its click only. The description names no field, and the fragment gets no reference
    // to this view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.upIndicator, "method 'onUpIndicatorClick'");
    viewUpIndicator = view;
    view.setOnClickListener(new io.zalsaza.listener.ui.fragment.QuickControlsFragment_ViewBinding.UpIndicatorClickListener(target));
  }

  @Override
  public void unbind() {
    // Copied to a local before the check so the rest of the method works on one reference.
    QuickControlsFragment target = this.target;
    // Rejects the call when there is no fragment to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the views, so the fragment no longer
    // holds the layout.
    target.topContainer = null;
    target.mProgress = null;
    target.mPlayPauseView = null;
    target.mTitle = null;
    target.mArtist = null;
    target.mAlbumArt = null;
    target.previous = null;
    target.next = null;
    target.favorite = null;
    target.iconPlayQueue = null;
    target.mLyricView = null;
    target.popupMenu = null;
    target.mSeekBar = null;
    target.timelyView11 = null;
    target.timelyView12 = null;
    target.timelyView13 = null;
    target.timelyView14 = null;
    target.timelyView15 = null;
    target.hourColon = null;
    target.minuteColon = null;
    target.songElapsedTime = null;

    // Clearing each listener removes the view's path back to the fragment through the listener.
    // The View fields are nulled right after, so these calls rely on the values the constructor
    // stored, and unbind works once per binding.
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewHeart.setOnClickListener(null);
    viewHeart = null;
    viewPlayQueue.setOnClickListener(null);
    viewPlayQueue = null;
    viewUpIndicator.setOnClickListener(null);
    viewUpIndicator = null;
  }

  /**
   * Each listener class stores the fragment and forwards doClick to exactly one handler; the
   * clicked view passed in is not used.
   */
  public static class PlayPauseClickListener extends butterknife.internal.DebouncingOnClickListener {
    private QuickControlsFragment target;

    PlayPauseClickListener(QuickControlsFragment target) {
      this.target = target;
    }

    /**
     * Runs only when the debounce let the click through, so the handler sees at most one call per
     * debounce window.
     */
    @Override public void doClick(View p0) {
      target.onPlayPauseClick();
    }
  }

  public static class PreviousClickListener extends butterknife.internal.DebouncingOnClickListener {
    private QuickControlsFragment target;

    PreviousClickListener(QuickControlsFragment target) {
      this.target = target;
    }

    @Override public void doClick(View p0) {
      target.onPreviousClick();
    }
  }

  public static class NextClickListener extends butterknife.internal.DebouncingOnClickListener {
    private QuickControlsFragment target;

    NextClickListener(QuickControlsFragment target) {
      this.target = target;
    }

    @Override public void doClick(View p0) {
      target.onNextClick();
    }
  }

  public static class FavoriteClickListener extends butterknife.internal.DebouncingOnClickListener {
    private QuickControlsFragment target;

    FavoriteClickListener(QuickControlsFragment target) {
      this.target = target;
    }

    @Override public void doClick(View p0) {
      target.onFavoriteClick();
    }
  }

  public static class PlayQueueClickListener extends butterknife.internal.DebouncingOnClickListener {
    private QuickControlsFragment target;

    PlayQueueClickListener(QuickControlsFragment target) {
      this.target = target;
    }

    @Override public void doClick(View p0) {
      target.onPlayQueueClick();
    }
  }

  /**
   * Forwards clicks on upIndicator, the one view wired to a handler without a matching fragment
   * field.
   */
  public static class UpIndicatorClickListener extends butterknife.internal.DebouncingOnClickListener {
    private QuickControlsFragment target;

    UpIndicatorClickListener(QuickControlsFragment target) {
      this.target = target;
    }

    @Override public void doClick(View p0) {
      target.onUpIndicatorClick();
    }
  }
}
