/*
 * Static factories for ExchangeSet.Exchanger lambdas. Each lambda adds its ObjectAnimators to the
 * shared AnimatorSet.Builder with with(), so they start together with the builder's anchor
 * animation. Each lambda animates only the element from the building screen. Slides measure the
 * host, and only tweenYAndFade reads the counterpart element from the other screen to find a
 * vertical offset. The public slide and fade methods only fix the direction flags of the private
 * builders.
 */
package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Component exchanges. */
public class Exchangers {
  public static ExchangeSet.Exchanger slideInFromLeft() {
    return translateX(false, true);
  }

  public static ExchangeSet.Exchanger slideInFromRight() {
    return translateX(true, true);
  }

  public static ExchangeSet.Exchanger slideOutToLeft() {
    return translateX(true, false);
  }

  public static ExchangeSet.Exchanger slideOutToRight() {
    return translateX(false, false);
  }

  public static ExchangeSet.Exchanger tweenYAndFadeIn() {
    return tweenYAndFade(true);
  }

  public static ExchangeSet.Exchanger tweenYAndFadeOut() {
    return tweenYAndFade(false);
  }

  public static ExchangeSet.Exchanger fadeIn() {
    return fade(true);
  }

  public static ExchangeSet.Exchanger fadeOut() {
    return fade(false);
  }

  /** Don't fade, just hide until the last possible moment. */
  public static ExchangeSet.Exchanger hide() {
    return (host, inBuilding, inNote, animatorBuilder, duration) -> {
      // A zero-length animation to alpha 0 hides the element as soon as the set starts.
      ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(inBuilding, View.ALPHA, 0);
      alphaAnim.setDuration(0);
      animatorBuilder.with(alphaAnim);
    };
  }

  private static ExchangeSet.Exchanger translateX(final boolean translateLeft, final boolean in) {
    return (host, inBuilding, inNote, animatorBuilder, duration) -> {
      // Width is read when the animator is appended, not when it plays, so a host of width 0 gives
      // a slide that does not move.
      int hostWidth = host.getWidth();
      int translateFrom = 0, translateTo = 0;
      // With a 1080-pixel host: left+in runs 1080→0, left+out 0→-1080, right+in -1080→0 and
      // right+out 0→1080. The flag names the travel direction, so slideInFromRight moves left.
      if (translateLeft) {
        if (!in) {
          translateFrom = 0;
          translateTo = -hostWidth;
        } else {
          translateFrom = hostWidth;
          translateTo = 0;
        }
      } else {
        if (!in) {
          translateFrom = 0;
          translateTo = hostWidth;
        } else {
          translateFrom = -hostWidth;
          translateTo = 0;
        }
      }
      ObjectAnimator translateAnim = ObjectAnimator.ofFloat(inBuilding, View.TRANSLATION_X, translateFrom, translateTo);
      translateAnim.setDuration(duration);
      animatorBuilder.with(translateAnim);
    };
  }

  static ExchangeSet.Exchanger translateY(final boolean in) {
    return (host, inBuilding, inNote, animatorBuilder, duration) -> {
      int hostHeight = host.getHeight();
      int translateFrom;
      int translateTo;
      if (in) {
        translateFrom = hostHeight;
        translateTo = 0;
      } else {
        translateFrom = 0;
        translateTo = hostHeight;
      }
      ObjectAnimator yAnim = ObjectAnimator.ofFloat(inBuilding, View.TRANSLATION_Y, translateFrom, translateTo);
      yAnim.setDuration(duration);
      animatorBuilder.with(yAnim);

      ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(inBuilding, View.ALPHA, 0, 1);
      alphaAnim.setDuration(duration);
      alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
      animatorBuilder.with(alphaAnim);
    };
  }

  private static ExchangeSet.Exchanger fade(final boolean in) {
    return (host, inBuilding, inNote, animatorBuilder, duration) -> {
      // Fade-in runs 0→1 with deceleration; fade-out runs 1→0 with acceleration.
      ObjectAnimator anim =
          ObjectAnimator.ofFloat(inBuilding,View.ALPHA, in ? 0 : 1, in ? 1 : 0);
      if (in) {
        anim.setInterpolator(new DecelerateInterpolator());
      } else {
        anim.setInterpolator(new AccelerateInterpolator());
      }
      anim.setDuration(duration);
      animatorBuilder.with(anim);
    };
  }

  // Fades in/out through a 25% (in) or 75% (out) midpoint, while translating vertically
  // by the distance between the element and its counterpart in the other screen.
  private static ExchangeSet.Exchanger tweenYAndFade(final boolean in) {
    return (host, inBuilding, inNote, animatorBuilder, duration) -> {
      // Set up the alpha animation to be (fade in: 0, .25, 1, fade out: 1, .75, 0)
      ObjectAnimator anim =
          ObjectAnimator.ofFloat(inBuilding, View.ALPHA, //
              in ? 0f : 1f, //
              in ? .25f : .75f, //
              in ? 1f : 0f);
      anim.setInterpolator(new AccelerateDecelerateInterpolator());
      anim.setDuration(duration);
      animatorBuilder.with(anim);

      // If there is no counterpart element, only fade
      if (inNote == null) return;

      // The timeline for this is the same as the alpha anim, but absolute position
      // Note that this is using getTop instead of translationY, so both values are relative to host
      int siloY = getTopRelativeToHost(host, inNote);
      int buildingY = getTopRelativeToHost(host, inBuilding);
      // A counterpart top of 300 and an element top of 120 give a yDelta of 180, a downward
      // offset.
      int yDelta = siloY - buildingY;

      // Fading in, the element starts at the counterpart's height (+180) and settles at its own.
      // Fading out, it travels the other way.
      int translateYFrom = in ? yDelta : 0;
      int translateYTo = in ? 0 : yDelta;

      ObjectAnimator translateAnim = ObjectAnimator.ofFloat(inBuilding, View.TRANSLATION_Y, translateYFrom, translateYTo);
      translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
      translateAnim.setDuration(duration);
      animatorBuilder.with(translateAnim);
    };
  }

  /**
   * Adds getTop() of the view and of each ancestor, climbing until it meets an ancestor whose
   * class equals or is a superclass of the host's class; that ancestor's top is not counted. For
   * example, a view at top 40 in a parent at top 100, whose own parent matches, gives 140. The
   * match is by class, not identity, and every parent on the way is cast to ViewGroup.
   */
  private static int getTopRelativeToHost(final ViewGroup host, View view) {
    ViewGroup iter = (ViewGroup) view.getParent();
    int top = 0;
    final Class<? extends ViewGroup> hostKlass = host.getClass();
    while (true) {
      top += view.getTop();
      ViewGroup next = (ViewGroup) iter.getParent();
      if (!iter.getClass().isAssignableFrom(hostKlass)) {
        view = iter;
        iter = next;
      } else {
        break;
      }
    }
    return top;
  }
}
