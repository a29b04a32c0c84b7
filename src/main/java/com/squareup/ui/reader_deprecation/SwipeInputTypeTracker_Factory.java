/*
 * Provides SwipeInputTypeTracker through Dagger's Factory interface. create() returns one shared
 * factory, while get() and newInstance() build a new tracker on each call.
 */
package com.squareup.ui.reader_deprecation;

import dagger.internal.Factory;

public final class SwipeInputTypeTracker_Factory implements Factory<SwipeInputTypeTracker> {
  @Override
  public SwipeInputTypeTracker get() {
    return newInstance();
  }

  public static SwipeInputTypeTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwipeInputTypeTracker newInstance() {
    return new SwipeInputTypeTracker();
  }

  private static final class InstanceHolder {
    private static final SwipeInputTypeTracker_Factory INSTANCE = new SwipeInputTypeTracker_Factory();
  }
}
