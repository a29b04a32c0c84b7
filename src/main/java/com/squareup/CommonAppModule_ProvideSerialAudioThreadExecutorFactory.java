/*
 * Supplies a SerialExecutor tied to a HandlerThread taken from audioThreadProvider. get() passes
 * the thread to CommonAppModule.provideSerialAudioThreadExecutor, and a null result throws
 * NullPointerException. The same HandlerThread input type feeds the audio thread enforcer factory.
 */
package com.squareup;

import android.os.HandlerThread;

import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideSerialAudioThreadExecutorFactory implements Factory<SerialExecutor> {
  /**
   * Queried inside get(), so the thread is obtained only when an executor is requested.
   */
  private final Provider<HandlerThread> audioThreadProvider;

  public CommonAppModule_ProvideSerialAudioThreadExecutorFactory(
      Provider<HandlerThread> audioThreadProvider) {
    this.audioThreadProvider = audioThreadProvider;
  }

  @Override
  public SerialExecutor get() {
    return provideSerialAudioThreadExecutor(audioThreadProvider.get());
  }

  public static CommonAppModule_ProvideSerialAudioThreadExecutorFactory create(
      Provider<HandlerThread> audioThreadProvider) {
    return new CommonAppModule_ProvideSerialAudioThreadExecutorFactory(audioThreadProvider);
  }

  /**
   * Callers that already hold the HandlerThread can use this static method directly and skip the
   * provider.
   */
  public static SerialExecutor provideSerialAudioThreadExecutor(HandlerThread audioThread) {
    return Preconditions.checkNotNull(CommonAppModule.provideSerialAudioThreadExecutor(audioThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
