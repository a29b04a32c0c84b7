/*
 * Dagger factory for ProdMiryoWorkerDelayer, which needs no dependencies. create returns the
 * single holder instance, while get and newInstance construct a new delayer every time they are
 * called.
 */
package com.squareup.tmn;

import dagger.internal.Factory;

public final class ProdMiryoWorkerDelayer_Factory implements Factory<ProdMiryoWorkerDelayer> {
  @Override
  public ProdMiryoWorkerDelayer get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ProdMiryoWorkerDelayer_Factory INSTANCE = new ProdMiryoWorkerDelayer_Factory();
  }

  public static ProdMiryoWorkerDelayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProdMiryoWorkerDelayer newInstance() {
    return new ProdMiryoWorkerDelayer();
  }
}
