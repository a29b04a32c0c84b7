/*
 * Supplies StoreAndForwardQuickEnableLayoutRunner.Factory objects, which need only a Res. get()
 * resolves the Res provider on each call and passes the value to newInstance.
 */
package com.squareup.ui.buyer.storeandforward;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAndForwardQuickEnableLayoutRunner_Factory_Factory
    implements Factory<StoreAndForwardQuickEnableLayoutRunner.Factory> {
  private final Provider<Res> resProvider;

  public StoreAndForwardQuickEnableLayoutRunner_Factory_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public StoreAndForwardQuickEnableLayoutRunner.Factory get() {
    return newInstance(resProvider.get());
  }

  public static StoreAndForwardQuickEnableLayoutRunner_Factory_Factory create(
      Provider<Res> resProvider) {
    return new StoreAndForwardQuickEnableLayoutRunner_Factory_Factory(resProvider);
  }

  /**
   * Every call constructs a new nested Factory, and nothing is cached here.
   */
  public static StoreAndForwardQuickEnableLayoutRunner.Factory newInstance(Res res) {
    return new StoreAndForwardQuickEnableLayoutRunner.Factory(res);
  }
}
