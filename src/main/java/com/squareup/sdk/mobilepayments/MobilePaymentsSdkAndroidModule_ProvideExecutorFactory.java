/*
 * Dagger factory for an Executor with no dependencies. create() returns one shared factory held in
 * a nested holder class, which the JVM initialises on first use. Each get() still asks the
 * module's provideExecutor for a value and rejects null.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideExecutor();
  }

  public static MobilePaymentsSdkAndroidModule_ProvideExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideExecutor() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideExecutor());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkAndroidModule_ProvideExecutorFactory INSTANCE = new MobilePaymentsSdkAndroidModule_ProvideExecutorFactory();
  }
}
