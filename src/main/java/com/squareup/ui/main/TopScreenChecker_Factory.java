/*
 * Supplies TopScreenChecker objects from a PosContainer provider: get() resolves the container on
 * every call and builds a new checker through newInstance, which callers can also use directly.
 */
package com.squareup.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopScreenChecker_Factory implements Factory<TopScreenChecker> {
  private final Provider<PosContainer> mainContainerProvider;

  public TopScreenChecker_Factory(Provider<PosContainer> mainContainerProvider) {
    this.mainContainerProvider = mainContainerProvider;
  }

  @Override
  public TopScreenChecker get() {
    return newInstance(mainContainerProvider.get());
  }

  public static TopScreenChecker_Factory create(
      Provider<PosContainer> mainContainerProvider) {
    return new TopScreenChecker_Factory(mainContainerProvider);
  }

  public static TopScreenChecker newInstance(PosContainer mainContainer) {
    return new TopScreenChecker(mainContainer);
  }
}
