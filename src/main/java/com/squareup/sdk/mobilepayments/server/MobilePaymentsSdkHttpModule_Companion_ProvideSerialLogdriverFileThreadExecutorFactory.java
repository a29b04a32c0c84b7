/*
 * Produces the SerialExecutor for logdriver file work by passing an Android HandlerThread to
 * MobilePaymentsSdkHttpModule.Companion.provideSerialLogdriverFileThreadExecutor.
 */
package com.squareup.sdk.mobilepayments.server;

import android.os.HandlerThread;

import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideSerialLogdriverFileThreadExecutorFactory implements Factory<SerialExecutor> {
  /**
   * This field has the same type as the one in the file-thread executor factory. Which thread this
   * executor runs on is therefore decided only by the provider wired into create.
   */
  private final Provider<HandlerThread> fileThreadProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideSerialLogdriverFileThreadExecutorFactory(
      Provider<HandlerThread> fileThreadProvider) {
    this.fileThreadProvider = fileThreadProvider;
  }

  @Override
  public SerialExecutor get() {
    return provideSerialLogdriverFileThreadExecutor(fileThreadProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideSerialLogdriverFileThreadExecutorFactory create(
      Provider<HandlerThread> fileThreadProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideSerialLogdriverFileThreadExecutorFactory(fileThreadProvider);
  }

  /**
   * Delegates to the module's provideSerialLogdriverFileThreadExecutor and throws a
   * NullPointerException if the result is null.
   */
  public static SerialExecutor provideSerialLogdriverFileThreadExecutor(HandlerThread fileThread) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideSerialLogdriverFileThreadExecutor(fileThread));
  }
}
