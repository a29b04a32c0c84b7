/*
 * Supplies a SerialExecutor from a HandlerThread taken from fileThreadProvider, using
 * CommonAppModule.provideSerialFileThreadExecutor. It differs from the audio executor factory only
 * in its provider and the module method it calls. A null result throws NullPointerException.
 */
package com.squareup;

import android.os.HandlerThread;

import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSerialFileThreadExecutorFactory implements Factory<SerialExecutor> {
  /**
   * Read lazily on each get() call, not stored as a resolved thread.
   */
  private final Provider<HandlerThread> fileThreadProvider;

  public CommonAppModule_ProvideSerialFileThreadExecutorFactory(
      Provider<HandlerThread> fileThreadProvider) {
    this.fileThreadProvider = fileThreadProvider;
  }

  @Override
  public SerialExecutor get() {
    return provideSerialFileThreadExecutor(fileThreadProvider.get());
  }

  public static CommonAppModule_ProvideSerialFileThreadExecutorFactory create(
      Provider<HandlerThread> fileThreadProvider) {
    return new CommonAppModule_ProvideSerialFileThreadExecutorFactory(fileThreadProvider);
  }

  /**
   * The return type matches the audio executor's, so the two bindings are told apart by the module
   * method each calls, not by type.
   */
  public static SerialExecutor provideSerialFileThreadExecutor(HandlerThread fileThread) {
    return Preconditions.checkNotNull(CommonAppModule.provideSerialFileThreadExecutor(fileThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
