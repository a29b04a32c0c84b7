package com.squareup.register.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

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
}
