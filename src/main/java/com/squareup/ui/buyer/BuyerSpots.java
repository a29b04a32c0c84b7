/*
 * Defines two screen-transition spots for the buyer flow, exposed as the constants BUYER_RIGHT and
 * BUYER_TWEEN_Y. Each spot overrides four hooks, one for each pairing of direction (forward or
 * backward) and role (incoming or outgoing view). Each hook builds an ExchangeSet with a default
 * exchanger plus overrides for particular view ids, then starts it into the shared AnimatorSet it
 * was given. The private constructor keeps the class a holder of constants, and both spots opt out
 * of the temporary background.
 */
package com.squareup.ui.buyer;

import android.animation.AnimatorSet;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.container.spot.ExchangeSet;
import com.squareup.container.spot.Exchangers;
import com.squareup.container.spot.Spot;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Objects;

public class BuyerSpots {

  public static final Spot BUYER_RIGHT = new BuyerSpots.BuyerRight();
  public static final Spot BUYER_TWEEN_Y = new BuyerSpots.BuyerTweenYSpot();

  private BuyerSpots() {
  }

  /**
   * Reads the sq_is_tablet boolean resource through the view's own resources, so the answer
   * follows the resource configuration of the view's context.
   */
  private static boolean isTablet(View view) {
    return view.getResources().getBoolean(R.bool.sq_is_tablet);
  }

  private static class BuyerRight extends Spot {
    /**
     * INSTANCE must stay declared above CREATOR: static fields initialise in textual order, so
     * swapping the two lines would hand forSpotSingleton a null.
     */
    public static final BuyerSpots.BuyerRight INSTANCE = new BuyerSpots.BuyerRight();
    public static final Parcelable.Creator<BuyerSpots.BuyerRight> CREATOR =
        forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      // The builder is kept in a local so the tablet-only exchange can be added conditionally
      // before start; the action bar is skipped so it does not slide with the rest of the content.
      ExchangeSet.Builder builder = ExchangeSet
          .createSet()
          .standardDuration(incomingView)
          .defaultExchange(Exchangers.slideInFromRight())
          .skipExchange(R.id.buyer_action_bar);

      if (isTablet(incomingView)) {
        // The merchant image fades in on tablets only.
        builder.exchange(R.id.merchant_image, Exchangers.fadeIn());
      }

      // Incoming hooks pass the incoming view first and the outgoing hooks swap the pair, so the
      // first view argument is the one that hook animates.
      builder.start(animation, childContainer, incomingView, outgoingView);
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      // Mirrors the forward entry: the old screen leaves to the left while the new one arrives
      // from the right, timed from the outgoing view.
      ExchangeSet
          .createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.slideOutToLeft())
          .skipExchange(R.id.buyer_action_bar)
          .start(animation, childContainer, outgoingView, incomingView);
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      // Backward transitions reverse the slide: the returning screen enters from the left and the
      // leaving one exits to the right.
      ExchangeSet
          .createSet()
          .standardDuration(incomingView)
          .defaultExchange(Exchangers.slideInFromLeft())
          .skipExchange(R.id.buyer_action_bar)
          .start(animation, childContainer, incomingView, outgoingView);
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      ExchangeSet
          .createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.slideOutToRight())
          .skipExchange(R.id.buyer_action_bar)
          .start(animation, childContainer, outgoingView, incomingView);
    }

    /**
     * Direction is ignored; the answer is true in both directions exactly when the incoming view
     * is annotated with ForceOutgoingViewOnTop.
     */
    @Override public boolean forceOutgoingViewOnTop(Direction direction, View incomingView, View outgoingView) {
      return Objects.isAnnotated(incomingView, ForceOutgoingViewOnTop.class);
    }

    @Override public boolean skipTemporaryBackground() {
      return true;
    }
  }

  // Fades screens in and out, tweening the floating content along Y; the action bar
  // comes in without animation and is hidden on the way out.
  private static class BuyerTweenYSpot extends Spot {

    public static final BuyerSpots.BuyerTweenYSpot INSTANCE = new BuyerSpots.BuyerTweenYSpot();
    public static final Parcelable.Creator<BuyerSpots.BuyerTweenYSpot> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      // Entering screens fade in, except the floating content, which also tweens along Y; forward
      // and backward entries use the same exchanges.
      ExchangeSet
          .createSet()
          .standardDuration(incomingView)
          .defaultExchange(Exchangers.fadeIn())
          .skipExchange(R.id.buyer_action_bar)
          .exchange(R.id.buyer_floating_content, Exchangers.tweenYAndFadeIn())
          .start(animation, childContainer, incomingView, outgoingView);

    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      // On exit the action bar is hidden rather than skipped as on entry; forward and backward
      // exits use identical exchanges.
      ExchangeSet
          .createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.fadeOut())
          .exchange(R.id.buyer_action_bar, Exchangers.hide())
          .exchange(R.id.buyer_floating_content, Exchangers.tweenYAndFadeOut())
          .start(animation, childContainer, outgoingView, incomingView);
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      ExchangeSet
          .createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.fadeIn())
          .skipExchange(R.id.buyer_action_bar)
          .exchange(R.id.buyer_floating_content, Exchangers.tweenYAndFadeIn())
          .start(animation, childContainer, incomingView, outgoingView);
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet animation, ViewGroup childContainer, View incomingView, View outgoingView) {
      ExchangeSet
          .createSet()
          .standardDuration(outgoingView)
          .defaultExchange(Exchangers.fadeOut())
          .exchange(R.id.buyer_action_bar, Exchangers.hide())
          .exchange(R.id.buyer_floating_content, Exchangers.tweenYAndFadeOut())
          .start(animation, childContainer, outgoingView, incomingView);
    }

    @Override
    public boolean skipTemporaryBackground() {
      return true;
    }
  }
}
