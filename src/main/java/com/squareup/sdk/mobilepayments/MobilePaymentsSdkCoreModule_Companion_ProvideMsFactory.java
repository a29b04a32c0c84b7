/*
 * Supplies an Ms instance by passing a MinesweeperExecutorService and a GlobalFileProvider to the
 * companion module's provideMs. get() resolves both providers on every call, and create() only
 * wraps them in a new factory.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.appenginenamespacing.GlobalFileProvider;
import com.squareup.ms.MinesweeperExecutorService;
import com.squareup.ms.Ms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory implements Factory<Ms> {
  private final Provider<MinesweeperExecutorService> executorServiceProvider;

  private final Provider<GlobalFileProvider> globalFileProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory(
      Provider<MinesweeperExecutorService> executorServiceProvider,
      Provider<GlobalFileProvider> globalFileProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.globalFileProvider = globalFileProvider;
  }

  @Override
  public Ms get() {
    // Java evaluates arguments left to right, so the executor service provider is asked before the
    // file provider.
    return provideMs(executorServiceProvider.get(), globalFileProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory create(
      Provider<MinesweeperExecutorService> executorServiceProvider,
      Provider<GlobalFileProvider> globalFileProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory(executorServiceProvider, globalFileProvider);
  }

  public static Ms provideMs(MinesweeperExecutorService executorService,
      GlobalFileProvider globalFileProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of provideMs never receive null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideMs(executorService, globalFileProvider));
  }
}
