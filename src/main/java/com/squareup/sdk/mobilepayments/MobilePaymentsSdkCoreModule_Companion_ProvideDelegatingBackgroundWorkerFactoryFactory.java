/*
 * Provides the RealDelegatingBackgroundWorkerFactory binding by delegating to the module. The
 * binding is the concrete class, not an interface, and the factory itself is a dependency-free
 * singleton reached through create().
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.backgroundworker.RealDelegatingBackgroundWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory implements Factory<RealDelegatingBackgroundWorkerFactory> {
  @Override
  public RealDelegatingBackgroundWorkerFactory get() {
    return provideDelegatingBackgroundWorkerFactory();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static RealDelegatingBackgroundWorkerFactory provideDelegatingBackgroundWorkerFactory() {
    // Consumers never receive null: a null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideDelegatingBackgroundWorkerFactory());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory();
  }
}
