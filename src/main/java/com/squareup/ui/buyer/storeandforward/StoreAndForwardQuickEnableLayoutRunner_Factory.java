/*
 * Builds StoreAndForwardQuickEnableLayoutRunner instances from a View and a Res. get() takes a
 * value from each held provider on every call and hands both to newInstance, which calls the
 * runner's constructor.
 */
package com.squareup.ui.buyer.storeandforward;

import android.view.View;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAndForwardQuickEnableLayoutRunner_Factory
    implements Factory<StoreAndForwardQuickEnableLayoutRunner> {
  private final Provider<View> viewProvider;
  private final Provider<Res> resProvider;

  public StoreAndForwardQuickEnableLayoutRunner_Factory(
      Provider<View> viewProvider,
      Provider<Res> resProvider) {
    this.viewProvider = viewProvider;
    this.resProvider = resProvider;
  }

  @Override
  public StoreAndForwardQuickEnableLayoutRunner get() {
    return newInstance(viewProvider.get(), resProvider.get());
  }

  public static StoreAndForwardQuickEnableLayoutRunner_Factory create(
      Provider<View> viewProvider,
      Provider<Res> resProvider) {
    return new StoreAndForwardQuickEnableLayoutRunner_Factory(viewProvider, resProvider);
  }

  /**
   * Takes ready values instead of providers, so a runner can be built without a factory instance.
   */
  public static StoreAndForwardQuickEnableLayoutRunner newInstance(View view, Res res) {
    return new StoreAndForwardQuickEnableLayoutRunner(view, res);
  }
}
