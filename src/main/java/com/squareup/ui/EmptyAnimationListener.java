package com.squareup.ui;

import android.view.animation.Animation;

/** An {@link Animation.AnimationListener} that does nothing; subclasses override what they need. */
public class EmptyAnimationListener implements Animation.AnimationListener {
  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
