/*
 * Provides TimerApiLegacy by resolving the LCR ExecutorService and a TimerNativeInterface, then
 * delegating to LcrModule.Real.provideTimerApi. A null result is rejected with
 * NullPointerException. Unlike the pointer-based factories, both dependencies are resolved before
 * the call, so LcrModule.Real receives instances rather than Providers.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.TimerNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class LcrModule_Real_ProvideTimerApiFactory implements Factory<TimerApiLegacy> {
  private final Provider<ExecutorService> lcrExecutorProvider;

  private final Provider<TimerNativeInterface> timerNativeProvider;

  public LcrModule_Real_ProvideTimerApiFactory(Provider<ExecutorService> lcrExecutorProvider,
      Provider<TimerNativeInterface> timerNativeProvider) {
    this.lcrExecutorProvider = lcrExecutorProvider;
    this.timerNativeProvider = timerNativeProvider;
  }

  @Override
  public TimerApiLegacy get() {
    // Following argument order, the executor is resolved before the timer native interface. If
    // either get() throws, LcrModule.Real is never called.
    return provideTimerApi(lcrExecutorProvider.get(), timerNativeProvider.get());
  }

  public static LcrModule_Real_ProvideTimerApiFactory create(
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<TimerNativeInterface> timerNativeProvider) {
    return new LcrModule_Real_ProvideTimerApiFactory(lcrExecutorProvider, timerNativeProvider);
  }

  public static TimerApiLegacy provideTimerApi(ExecutorService lcrExecutor,
      TimerNativeInterface timerNative) {
    return Preconditions.checkNotNull(LcrModule.Real.provideTimerApi(lcrExecutor, timerNative), "Cannot return null from a non-@Nullable @Provides method");
  }
}
