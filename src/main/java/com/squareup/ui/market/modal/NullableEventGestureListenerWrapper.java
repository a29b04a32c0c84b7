package com.squareup.ui.market.modal;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Forwards {@link #onFling} to {@link #onFlingCompat}; the motion events may be null. */
public abstract class NullableEventGestureListenerWrapper extends GestureDetector.SimpleOnGestureListener {
  /**
   * The framework may pass null events here, so subclasses implement onFlingCompat and must check
   * both events for null.
   */
  @Override public boolean onFling(MotionEvent down, MotionEvent up, float vX, float vY) {
    return onFlingCompat(down, up, vX, vY);
  }

  public abstract boolean onFlingCompat(MotionEvent down, MotionEvent up, float vX, float vY);
}
