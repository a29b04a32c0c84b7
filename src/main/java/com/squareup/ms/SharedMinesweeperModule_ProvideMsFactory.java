/*
 * Supplies Ms by resolving the executor service, Crashnado and Minesweeper logger providers on
 * each get(). It hands them to SharedMinesweeperModule.INSTANCE.provideMs. The providers are fixed
 * at construction and only resolved when get() runs, not earlier. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.squareup.ms;

import com.squareup.crashnado.Crashnado;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedMinesweeperModule_ProvideMsFactory implements Factory<Ms> {
  private final Provider<MinesweeperExecutorService> executorServiceProvider;

  private final Provider<Crashnado> crashnadoProvider;

  private final Provider<Minesweeper.MinesweeperLogger> minesweeperLoggerProvider;

  public SharedMinesweeperModule_ProvideMsFactory(
      Provider<MinesweeperExecutorService> executorServiceProvider,
      Provider<Crashnado> crashnadoProvider,
      Provider<Minesweeper.MinesweeperLogger> minesweeperLoggerProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.crashnadoProvider = crashnadoProvider;
    this.minesweeperLoggerProvider = minesweeperLoggerProvider;
  }

  @Override
  public Ms get() {
    // The providers are resolved in argument order: executor service, then Crashnado, then logger.
    // Whether each call yields a distinct Ms depends on the module and the providers.
    return provideMs(
        executorServiceProvider.get(),
        crashnadoProvider.get(),
        minesweeperLoggerProvider.get());
  }

  public static SharedMinesweeperModule_ProvideMsFactory create(
      Provider<MinesweeperExecutorService> executorServiceProvider,
      Provider<Crashnado> crashnadoProvider,
      Provider<Minesweeper.MinesweeperLogger> minesweeperLoggerProvider) {
    return new SharedMinesweeperModule_ProvideMsFactory(
        executorServiceProvider,
        crashnadoProvider,
        minesweeperLoggerProvider);
  }

  /**
   * This takes values that are already resolved, so it can build Ms without providers. It applies
   * the same null check as get().
   */
  public static Ms provideMs(
      MinesweeperExecutorService executorService,
      Crashnado crashnado,
      Minesweeper.MinesweeperLogger minesweeperLogger) {
    return Preconditions.checkNotNull(
        SharedMinesweeperModule.INSTANCE.provideMs(executorService, crashnado, minesweeperLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
