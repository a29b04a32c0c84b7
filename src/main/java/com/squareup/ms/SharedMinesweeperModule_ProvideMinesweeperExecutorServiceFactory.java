/*
 * Supplies the MinesweeperExecutorService from the SharedMinesweeperModule.INSTANCE singleton. A
 * null result is rejected with a NullPointerException.
 */
package com.squareup.ms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedMinesweeperModule_ProvideMinesweeperExecutorServiceFactory
    implements Factory<MinesweeperExecutorService> {
  @Override
  public MinesweeperExecutorService get() {
    return provideMinesweeperExecutorService();
  }

  /**
   * The factory holds no state, so every caller shares the one instance from InstanceHolder. The
   * JVM creates it on first access.
   */
  public static SharedMinesweeperModule_ProvideMinesweeperExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This asks the module again on every call; nothing is cached here.
   */
  public static MinesweeperExecutorService provideMinesweeperExecutorService() {
    return Preconditions.checkNotNull(
        SharedMinesweeperModule.INSTANCE.provideMinesweeperExecutorService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SharedMinesweeperModule_ProvideMinesweeperExecutorServiceFactory INSTANCE =
        new SharedMinesweeperModule_ProvideMinesweeperExecutorServiceFactory();
  }
}
