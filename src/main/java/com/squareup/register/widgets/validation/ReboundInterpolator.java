package com.squareup.register.widgets.validation;

import android.view.animation.Interpolator;

/**
 * Interpolator that overshoots and rebounds a few times before settling at the end value.
 */
public class ReboundInterpolator implements Interpolator {
  @Override public float getInterpolation(float t) {
    // Scales time so the piecewise parabolas below span the 0 to 1 input. Each segment is bounce()
    // shifted to peak or dip near 1.3, 0.9 and 1.05.
    t *= 1.1226f;
    if (t < 0.3535f) {
      return bounce(t);
    } else if (t < 0.7408f) {
      return -bounce(t - 0.54719f) + 1.3f;
    } else if (t < 0.9644f) {
      return bounce(t - 0.8526f) + 0.9f;
    } else {
      return -bounce(t - 1.0435f) + 1.05f;
    }
  }

  private static float bounce(float t) {
    // A parabola, 8t².
    return t * t * 8.0f;
  }
}
