/*
 * Layout transition for the root view: newly appearing views are not animated, and removed views
 * use the disappearing animation over 500 ms. Siblings shifting in response start without delay on
 * a decelerating curve.
 */
package com.squareup.rootview;

import android.animation.LayoutTransition;
import android.view.animation.DecelerateInterpolator;

/**
 * LayoutTransition by default delays sibling moves after a removal; the zero start delays below
 * make siblings move immediately.
 */
class RootLayoutTransition extends LayoutTransition {
  private static final int DISAPPEARING_DURATION = 500;

  RootLayoutTransition() {
    disableTransitionType(APPEARING);
    setDuration(DISAPPEARING, DISAPPEARING_DURATION);
    setStartDelay(CHANGE_APPEARING, 0);
    setStartDelay(CHANGE_DISAPPEARING, 0);
    setInterpolator(CHANGE_APPEARING, new DecelerateInterpolator());
    setInterpolator(CHANGE_DISAPPEARING, new DecelerateInterpolator());
  }
}
