package com.squareup.tmn.miryo;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory is reused; each get() returns a new delayer.
 */
public final class NoOpMiryoWorkerDelayer_Factory implements Factory<NoOpMiryoWorkerDelayer> {
  @Override
  public NoOpMiryoWorkerDelayer get() {
    return newInstance();
  }

  public static NoOpMiryoWorkerDelayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpMiryoWorkerDelayer newInstance() {
    return new NoOpMiryoWorkerDelayer();
  }

  private static final class InstanceHolder {
    private static final NoOpMiryoWorkerDelayer_Factory INSTANCE =
        new NoOpMiryoWorkerDelayer_Factory();
  }
}
