package com.squareup.register.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** View animations shared by the widgets. */
public final class Animations {
  private Animations() {
  }

  /**
   * Shows a gone view by growing its height from zero to the height it measures at its parent's
   * width, over {@code durationMs}; the view keeps its own layout height afterwards.
   */
  public static void expandVertically(final View view, int durationMs) {
    final ViewGroup.LayoutParams params = view.getLayoutParams();
    final int originalHeight = params.height;
    View parent = (View) view.getParent();
    int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    int targetHeight = view.getMeasuredHeight();

    params.height = 0;
    view.setLayoutParams(params);
    view.setVisibility(View.VISIBLE);

    ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
    animator.setDuration(durationMs);
    animator.addUpdateListener(animation -> {
      params.height = (Integer) animation.getAnimatedValue();
      view.setLayoutParams(params);
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        params.height = originalHeight;
        view.setLayoutParams(params);
      }
    });
    animator.start();
  }

  /** A pulse of {@link #buildPulseAnimation(float, int)} that grows by a tenth over 150 ms. */
  public static Animation buildPulseAnimation() {
    return buildPulseAnimation(0.1f, 150);
  }

  /**
   * Grows the view about its centre by {@code growth} (0.2 = 20%) over {@code durationMs}, then
   * shrinks it back over the same time.
   */
  public static Animation buildPulseAnimation(float growth, int durationMs) {
    ScaleAnimation pulse = new ScaleAnimation(1f, 1f + growth, 1f, 1f + growth,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    pulse.setDuration(durationMs);
    pulse.setRepeatCount(1);
    pulse.setRepeatMode(Animation.REVERSE);
    return pulse;
  }
}
