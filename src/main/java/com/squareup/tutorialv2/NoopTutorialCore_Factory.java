/*
 * Dagger factory for NoopTutorialCore. create always returns the single factory held in the holder
 * class, and each get call constructs a fresh NoopTutorialCore.
 */
package com.squareup.tutorialv2;

import dagger.internal.Factory;

public final class NoopTutorialCore_Factory implements Factory<NoopTutorialCore> {
  @Override public NoopTutorialCore get() {
    return newInstance();
  }

  public static NoopTutorialCore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopTutorialCore newInstance() {
    return new NoopTutorialCore();
  }

  private static final class InstanceHolder {
    private static final NoopTutorialCore_Factory INSTANCE = new NoopTutorialCore_Factory();
  }
}
