/*
 * Produces a SerialExecutor tied to an Android HandlerThread, by delegating to
 * MobilePaymentsSdkHttpModule.Companion.provideSerialFileThreadExecutor.
 */
package com.squareup.sdk.mobilepayments.server;

import android.os.HandlerThread;

import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideSerialFileThreadExecutorFactory implements Factory<SerialExecutor> {
  private final Provider<HandlerThread> fileThreadProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideSerialFileThreadExecutorFactory(
      Provider<HandlerThread> fileThreadProvider) {
    this.fileThreadProvider = fileThreadProvider;
  }

  /**
   * The HandlerThread is fetched from its provider on each call. Nothing here checks its state,
   * and the result is whatever the module method returns for that thread.
   */
  @Override
  public SerialExecutor get() {
    return provideSerialFileThreadExecutor(fileThreadProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideSerialFileThreadExecutorFactory create(
      Provider<HandlerThread> fileThreadProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideSerialFileThreadExecutorFactory(fileThreadProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException.
   */
  public static SerialExecutor provideSerialFileThreadExecutor(HandlerThread fileThread) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideSerialFileThreadExecutor(fileThread));
  }
}
