package com.squareup.register.widgets.validation;

import android.view.animation.TranslateAnimation;

/**
 * Shakes a view sideways: it starts a little to the side and rebounds about its place a few times
 * before it settles there.
 */
public class ShakeAnimation extends TranslateAnimation {
  public ShakeAnimation() {
    super(RELATIVE_TO_SELF, 0.05f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f);
    setDuration(500);
    setInterpolator(new ReboundInterpolator());
  }
}
