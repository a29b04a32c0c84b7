/*
 * Supplies the Minesweeper logger. Each get() resolves a MinesweeperHelper and passes it to the
 * provider method on SharedMinesweeperModule.INSTANCE, which must not return null.
 */
package com.squareup.ms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedMinesweeperModule_ProvideMinesweeperLoggerFactory
    implements Factory<Minesweeper.MinesweeperLogger> {
  private final Provider<MinesweeperHelper> minesweeperHelperProvider;

  public SharedMinesweeperModule_ProvideMinesweeperLoggerFactory(
      Provider<MinesweeperHelper> minesweeperHelperProvider) {
    this.minesweeperHelperProvider = minesweeperHelperProvider;
  }

  @Override
  public Minesweeper.MinesweeperLogger get() {
    // The helper is resolved on every call, so this factory keeps no logger of its own between
    // calls.
    return provideMinesweeperLogger(minesweeperHelperProvider.get());
  }

  public static SharedMinesweeperModule_ProvideMinesweeperLoggerFactory create(
      Provider<MinesweeperHelper> minesweeperHelperProvider) {
    return new SharedMinesweeperModule_ProvideMinesweeperLoggerFactory(minesweeperHelperProvider);
  }

  /**
   * This entry point is for callers that already hold a helper. A null from the module throws a
   * NullPointerException with the message below.
   */
  public static Minesweeper.MinesweeperLogger provideMinesweeperLogger(
      MinesweeperHelper minesweeperHelper) {
    return Preconditions.checkNotNull(
        SharedMinesweeperModule.INSTANCE.provideMinesweeperLogger(minesweeperHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
