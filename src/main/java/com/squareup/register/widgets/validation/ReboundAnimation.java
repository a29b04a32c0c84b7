package com.squareup.register.widgets.validation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A horizontal shake that flags an invalid entry: the view moves by the given offset, swings back
 * past its place with a smaller amplitude each time, and settles where it started.
 */
public class ReboundAnimation extends Animation {
  private static final long DURATION_MS = 400;
  /** Half swings in one run: out, back past the start, out again, and home. */
  private static final int HALF_SWINGS = 4;

  private final float offset;

  public ReboundAnimation(float offset) {
    this.offset = offset;
    setDuration(DURATION_MS);
  }

  @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
    // The amplitude falls off linearly, so the view is back at 0 when the run ends.
    float amplitude = offset * (1f - interpolatedTime);
    float dx = (float) (amplitude * Math.sin(interpolatedTime * Math.PI * HALF_SWINGS));
    t.getMatrix().setTranslate(dx, 0f);
  }
}
