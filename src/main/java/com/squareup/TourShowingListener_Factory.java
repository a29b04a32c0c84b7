/*
 * Dagger factory whose get() makes a new TourShowingListener each time through newInstance(),
 * while create() returns the single factory held in InstanceHolder.
 */
package com.squareup;

import dagger.internal.Factory;

public final class TourShowingListener_Factory implements Factory<TourShowingListener> {
  @Override
  public TourShowingListener get() {
    return newInstance();
  }

  public static TourShowingListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourShowingListener newInstance() {
    return new TourShowingListener();
  }

  private static final class InstanceHolder {
    private static final TourShowingListener_Factory INSTANCE = new TourShowingListener_Factory();
  }
}
