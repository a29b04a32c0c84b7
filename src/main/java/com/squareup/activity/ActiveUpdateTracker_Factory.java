/*
 * Dagger factory that builds a new ActiveUpdateTracker on every get(), while create() returns one
 * shared factory held in a holder class.
 */
package com.squareup.activity;

import dagger.internal.Factory;

public final class ActiveUpdateTracker_Factory implements Factory<ActiveUpdateTracker> {
  @Override
  public ActiveUpdateTracker get() {
    return newInstance();
  }

  public static ActiveUpdateTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveUpdateTracker newInstance() {
    return new ActiveUpdateTracker();
  }

  private static final class InstanceHolder {
    private static final ActiveUpdateTracker_Factory INSTANCE = new ActiveUpdateTracker_Factory();
  }
}
