/*
 * Dagger factory for NoopTutorialCoordinator, which needs no dependencies. create returns one
 * shared factory held in a lazily loaded holder class, while get builds a new coordinator on each
 * call.
 */
package com.squareup.tutorialv2;

import dagger.internal.Factory;

public final class NoopTutorialCoordinator_Factory implements Factory<NoopTutorialCoordinator> {
  @Override public NoopTutorialCoordinator get() {
    return newInstance();
  }

  public static NoopTutorialCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopTutorialCoordinator newInstance() {
    return new NoopTutorialCoordinator();
  }

  private static final class InstanceHolder {
    private static final NoopTutorialCoordinator_Factory INSTANCE = new NoopTutorialCoordinator_Factory();
  }
}
