/*
 * Supplies the module's MinesweeperExecutorService to dependency injection. Having no inputs, it
 * exposes one shared factory from create(), and each get() calls the module afresh.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.ms.MinesweeperExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory implements Factory<MinesweeperExecutorService> {
  @Override
  public MinesweeperExecutorService get() {
    return provideMinesweeperExecutorService();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MinesweeperExecutorService provideMinesweeperExecutorService() {
    // checkNotNullFromProvides converts a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideMinesweeperExecutorService());
  }

  /**
   * Holder class defers building INSTANCE until create() first runs; JVM class initialization does
   * this once.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory();
  }
}
