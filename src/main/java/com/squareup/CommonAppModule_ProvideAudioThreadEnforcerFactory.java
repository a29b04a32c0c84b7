/*
 * Supplies a ThreadEnforcer built from a HandlerThread. get() pulls the thread from
 * audioThreadProvider and passes it to the static provideAudioThreadEnforcer, which delegates to
 * CommonAppModule.provideAudioThreadEnforcer and throws NullPointerException on a null result.
 */
package com.squareup;

import android.os.HandlerThread;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideAudioThreadEnforcerFactory implements Factory<ThreadEnforcer> {
  /**
   * Read only inside get(), so obtaining the HandlerThread is put off until an enforcer is
   * actually requested.
   */
  private final Provider<HandlerThread> audioThreadProvider;

  public CommonAppModule_ProvideAudioThreadEnforcerFactory(
      Provider<HandlerThread> audioThreadProvider) {
    this.audioThreadProvider = audioThreadProvider;
  }

  @Override
  public ThreadEnforcer get() {
    return provideAudioThreadEnforcer(audioThreadProvider.get());
  }

  public static CommonAppModule_ProvideAudioThreadEnforcerFactory create(
      Provider<HandlerThread> audioThreadProvider) {
    return new CommonAppModule_ProvideAudioThreadEnforcerFactory(audioThreadProvider);
  }

  /**
   * Callers that already hold a HandlerThread can use this static method directly and skip the
   * provider lookup.
   */
  public static ThreadEnforcer provideAudioThreadEnforcer(HandlerThread audioThread) {
    return Preconditions.checkNotNull(CommonAppModule.provideAudioThreadEnforcer(audioThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
