package com.squareup.container.spot;

import android.animation.AnimatorSet;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/** The {@link Spot}s that screens name for their transitions. */
public final class Spots {
  /** The new screen takes the place of the old one at once, neither of them moving. */
  public static final Spot HERE = HereSpot.INSTANCE;

  private Spots() {
    throw new AssertionError();
  }

  private static final class HereSpot extends Spot {
    static final HereSpot INSTANCE = new HereSpot();
    public static final Parcelable.Creator<HereSpot> CREATOR = forSpotSingleton(INSTANCE);

    @Override protected void forwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void forwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void backwardOutgoingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }

    @Override protected void backwardIncomingAnimation(AnimatorSet set, ViewGroup host,
        View fromView, View toView) {
    }
  }
}
