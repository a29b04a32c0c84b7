package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;

public abstract class Spot implements Parcelable {
  public enum Direction {
    FORWARD, BACKWARD
  }

  protected Spot() {
    this(false);
  }

  protected Spot(boolean overlay) {
    this.isOverlay = overlay;
  }

  /**
   * A mutable global switch; tests set it to turn animations off.
   */
  public static boolean SUPPRESS_ANIMATIONS_FOR_TESTS = false;

  /** Whether this spot is meant to be used as an overlay of the top screen. */
  public final boolean isOverlay;

  /** Provide animation of the incoming screen for a forward transition. */
  protected abstract void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
      View fromView, View toView);

  /** Provide animation of the outgoing screen for a forward transition. */
  protected abstract void forwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
      View fromView, View toView);

  /** Provide animation of the outgoing screen for a backward transition. */
  protected abstract void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
      View fromView, View toView);

  /** Provide animation of the incoming screen for a backward transition. */
  protected abstract void backwardIncomingAnimation(AnimatorSet set, ViewGroup host,
      View fromView, View toView);

  /**
   * Configure a forward or backward incoming animation, using
   * callbacks for fine-grained control.
   */
  public final void addEnterAnimation(AnimatorSet set, ViewGroup host, View fromView,
      View toView, Direction direction) {
    if (direction == Direction.FORWARD) {
      forwardIncomingAnimation(set, host, fromView, toView);
    } else {
      backwardIncomingAnimation(set, host, fromView, toView);
    }
  }

  /**
   * Configure a forward or backward outgoing transition animation, using
   * callbacks for fine-grained control.
   */
  public final void addExitAnimation(AnimatorSet set, ViewGroup host, View fromView, View toView,
      Direction direction) {
    if (direction == Direction.FORWARD) {
      forwardOutgoingAnimation(set, host, fromView, toView);
    } else {
      backwardOutgoingAnimation(set, host, fromView, toView);
    }
  }

  /**
   * Reads the platform's short animation time, in milliseconds.
   */
  static int shortDuration(View view) {
    return view.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  static class Constants {
    static final boolean OVERLAY = true;
    /**
     * Given in milliseconds.
     */
    static final int GROW_TIME = 110;
  }

  /**
   * True puts the outgoing view above the incoming one during a forward transition. False by
   * default.
   */
  public boolean forceOutgoingViewOnTop(Direction direction, View incomingView, View outgoingView) {
    return false;
  }

  /** false by default */
  public boolean skipTemporaryBackground() {
    return false;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Nothing is written, because subclasses are restored as singletons by forSpotSingleton.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    // We do nothing in this base class.
  }

  /**
   * Unparceling gives back the same instance each time, so a Spot built this way must hold no
   * per-instance state.
   */
  public static <T extends Spot> Parcelable.Creator<T> forSpotSingleton(final T theSpot) {
    return new Parcelable.Creator<T>() {
      @Override public T createFromParcel(Parcel source) {
        return theSpot;
      }

      @Override public T[] newArray(int size) {
        @SuppressWarnings("unchecked")
        final T[] theSpotArray = (T[]) Array.newInstance(theSpot.getClass(), size);
        return theSpotArray;
      }
    };
  }
}
