/*
 * Defines each transition style as a single shared instance of a Spot subclass that fills four
 * hooks: forward incoming, forward outgoing, backward outgoing and backward incoming. A hook
 * animates by adding animators to the given AnimatorSet, and an empty hook leaves its view
 * unanimated. Most hooks build their animators with an ExchangeSet builder, using the moving
 * view's standard duration and one exchanger, while GrowOverSpot plays its own ObjectAnimator.
 * Subclasses reuse their parent's hooks: RightStableActionBarSpot changes only the skipped id, and
 * GrowOverSpot keeps BelowSpot's overlay constructor and its empty hooks for the screen
 * underneath.
 */
package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import com.squareup.sdk.reader.api.R;

/** The {@link Spot}s that screens name for their transitions. */
public final class Spots {
  /** The new screen takes the place of the old one at once, neither of them moving. */
  public static final Spot HERE = HereSpot.INSTANCE;
  /** The new screen fades in over the old one, which fades out. */
  public static final Spot HERE_CROSS_FADE = CrossFadeSpot.INSTANCE;
  /** The new screen slides in from the right going forward, and back out to the right. */
  public static final Spot RIGHT = RightSpot.INSTANCE;
  /** As {@link #RIGHT}, while the stable action bar stays put. */
  public static final Spot RIGHT_STABLE_ACTION_BAR = RightStableActionBarSpot.INSTANCE;
  /** The new screen rises from below over the old one, which stays; going back it drops away. */
  public static final Spot BELOW = BelowSpot.INSTANCE;
  /** The new screen grows over the old one, which stays, in {@link Spot.Constants#GROW_TIME}. */
  public static final Spot GROW_OVER = GrowOverSpot.INSTANCE;

  /**
   * Throwing here blocks instances even when the constructor is reached through reflection, so the
   * class is only a holder of its static fields.
   */
  private Spots() {
    throw new AssertionError();
  }

  /**
   * All four hooks are empty, so nothing is added to the set and the views change over without any
   * animation.
   */
  private static final class HereSpot extends Spot {
    static final HereSpot INSTANCE = new HereSpot();
    /**
     * Android's Parcelable mechanism looks up a public static field named CREATOR, so each Spot
     * subclass declares its own, built from its single instance.
     */
    public static final Parcelable.Creator<HereSpot> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }
  }

  /** Slides the whole screen, or all of it but the view with the skipped id (0 for none). */
  private static class RightSpot extends Spot {
    static final RightSpot INSTANCE = new RightSpot();
    public static final Parcelable.Creator<RightSpot> CREATOR = forSpotSingleton(INSTANCE);

    /**
     * Zero means no id is skipped; slide only calls skipExchange for a non-zero id, so subclasses
     * override this to exempt one view from the slide.
     */
    int skippedId() {
      return 0;
    }

    /**
     * The view passed as view is the one this hook animates, and its standard duration sets the
     * timing; other is the view on the opposite side of the change.
     */
    private void slide(AnimatorSet set, ViewGroup host, View view, View other,
        ExchangeSet.Exchanger exchanger) {
      ExchangeSet.Builder builder =
          ExchangeSet.createSet().standardDuration(view).defaultExchange(exchanger);
      // For RightSpot the id is 0, so no skip is added; for RightStableActionBarSpot the builder
      // is given R.id.stable_action_bar.
      if (skippedId() != 0) builder.skipExchange(skippedId());
      builder.start(set, host, view, other);
    }

    /**
     * Going forward, the incoming toView enters from the right while fromView leaves to the left
     * in forwardOutgoingAnimation. Together they push the old screen off to the left.
     */
    @Override protected void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      slide(set, host, toView, fromView, Exchangers.slideInFromRight());
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // The outgoing screen is the animated view here, so the roles are swapped and toView becomes
      // the other view.
      slide(set, host, fromView, toView, Exchangers.slideOutToLeft());
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // Going back reverses the forward motion: the current screen leaves to the right and the
      // previous one returns from the left.
      slide(set, host, fromView, toView, Exchangers.slideOutToRight());
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      slide(set, host, toView, fromView, Exchangers.slideInFromLeft());
    }
  }

  private static final class RightStableActionBarSpot extends RightSpot {
    static final RightStableActionBarSpot INSTANCE = new RightStableActionBarSpot();
    public static final Parcelable.Creator<RightStableActionBarSpot> CREATOR =
        forSpotSingleton(INSTANCE);

    /**
     * Only the skipped id changes; all four hooks are inherited from RightSpot.
     */
    @Override int skippedId() {
      return R.id.stable_action_bar;
    }
  }

  /**
   * Both directions look the same: the incoming view fades in and the outgoing view fades out,
   * each timed by its own standard duration.
   */
  private static final class CrossFadeSpot extends Spot {
    static final CrossFadeSpot INSTANCE = new CrossFadeSpot();
    public static final Parcelable.Creator<CrossFadeSpot> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      ExchangeSet.createSet().standardDuration(toView).defaultExchange(Exchangers.fadeIn())
          .start(set, host, toView, fromView);
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      ExchangeSet.createSet().standardDuration(fromView).defaultExchange(Exchangers.fadeOut())
          .start(set, host, fromView, toView);
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // The outgoing view is fromView both forward and back, so the forward fade-out applies
      // unchanged.
      forwardOutgoingAnimation(set, host, fromView, toView);
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // forwardIncomingAnimation animates its toView parameter, and here that is also the incoming
      // toView, so going back plays the same fade-in.
      forwardIncomingAnimation(set, host, fromView, toView);
    }
  }

  /** An overlay: only the top screen moves, the one under it stays where it is. */
  private static class BelowSpot extends Spot {
    static final BelowSpot INSTANCE = new BelowSpot();
    public static final Parcelable.Creator<BelowSpot> CREATOR = forSpotSingleton(INSTANCE);

    /**
     * The OVERLAY constant goes to the Spot constructor. GrowOverSpot declares no constructor, so
     * it reaches this one and is an overlay too.
     */
    BelowSpot() {
      super(Constants.OVERLAY);
    }

    @Override protected void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // translateY(true) moves the incoming screen on the way in, and translateY(false) moves the
      // departing screen in backwardOutgoingAnimation. The screen underneath is never animated.
      ExchangeSet.createSet().standardDuration(toView)
          .defaultExchange(Exchangers.translateY(true)).start(set, host, toView, fromView);
    }

    /**
     * Left empty so the screen underneath stays in place while the new one covers it.
     */
    @Override protected void forwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      ExchangeSet.createSet().standardDuration(fromView)
          .defaultExchange(Exchangers.translateY(false)).start(set, host, fromView, toView);
    }

    /**
     * Left empty: going back, the screen that is uncovered is not animated.
     */
    @Override protected void backwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }
  }

  private static final class GrowOverSpot extends BelowSpot {
    static final GrowOverSpot INSTANCE = new GrowOverSpot();
    public static final Parcelable.Creator<GrowOverSpot> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // The pivot is set to half the host's size, for example (540, 960) for a 1080×1920 host. It
      // is measured in toView's own coordinates, so it is toView's centre only when toView fills
      // the host from its origin.
      toView.setPivotX(host.getWidth() / 2f);
      toView.setPivotY(host.getHeight() / 2f);
      // Scale X, scale Y and alpha change together in one animator over GROW_TIME, from 80% size
      // and invisible to full size and opaque. ExchangeSet is not used, so the standard duration
      // does not apply here.
      set.play(ObjectAnimator.ofPropertyValuesHolder(toView,
          PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
          PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f),
          PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)).setDuration(Constants.GROW_TIME));
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
      // The exact reverse of the grow-in, over the same GROW_TIME. This hook does not set a pivot,
      // so fromView shrinks about whatever pivot it already has.
      set.play(ObjectAnimator.ofPropertyValuesHolder(fromView,
          PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
          PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f),
          PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)).setDuration(Constants.GROW_TIME));
    }
  }
}
