package com.squareup.wavpool.swipe;

import dagger.internal.Factory;

/**
 * Stateless factory; create() hands out one shared instance, while get() builds a new SwipeBus
 * each call.
 */
public final class SwipeBus_Factory implements Factory<SwipeBus> {
  @Override
  public SwipeBus get() {
    return newInstance();
  }

  public static SwipeBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwipeBus newInstance() {
    return new SwipeBus();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final SwipeBus_Factory INSTANCE = new SwipeBus_Factory();
  }
}
