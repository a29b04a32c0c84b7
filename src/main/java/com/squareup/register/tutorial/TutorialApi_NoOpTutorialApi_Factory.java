/*
 * Dagger factory for the no-op tutorial API. Both get and newInstance build a fresh instance each
 * call, while create returns one shared factory that a nested holder class initializes on first
 * use.
 */
package com.squareup.register.tutorial;

import dagger.internal.Factory;

public final class TutorialApi_NoOpTutorialApi_Factory implements Factory<TutorialApi.NoOpTutorialApi> {
  @Override
  public TutorialApi.NoOpTutorialApi get() {
    return newInstance();
  }

  public static TutorialApi_NoOpTutorialApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialApi.NoOpTutorialApi newInstance() {
    return new TutorialApi.NoOpTutorialApi();
  }

  private static final class InstanceHolder {
    private static final TutorialApi_NoOpTutorialApi_Factory INSTANCE = new TutorialApi_NoOpTutorialApi_Factory();
  }
}
