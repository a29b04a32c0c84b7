/*
 * Dagger factory for TutorialEventLocker. Both get and newInstance create a new locker through its
 * no-argument constructor, and create returns one shared factory.
 */
package com.squareup.register.tutorial;

import dagger.internal.Factory;

public final class TutorialEventLocker_Factory implements Factory<TutorialEventLocker> {
  @Override
  public TutorialEventLocker get() {
    return newInstance();
  }

  public static TutorialEventLocker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialEventLocker newInstance() {
    return new TutorialEventLocker();
  }

  private static final class InstanceHolder {
    private static final TutorialEventLocker_Factory INSTANCE = new TutorialEventLocker_Factory();
  }
}
