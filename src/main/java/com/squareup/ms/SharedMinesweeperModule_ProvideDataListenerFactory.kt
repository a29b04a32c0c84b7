/*
 * Produces the Minesweeper.DataListener binding by resolving a MinesweeperHelper from its provider
 * and handing it to SharedMinesweeperModule.provideDataListener, which returns that same helper as
 * the listener.
 */
package com.squareup.ms

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SharedMinesweeperModule_ProvideDataListenerFactory(
  private val minesweeperHelper: Provider<MinesweeperHelper>
) : Factory<Minesweeper.DataListener> {
  override fun get(): Minesweeper.DataListener = provideDataListener(minesweeperHelper.get())

  companion object {
    @JvmStatic
    fun create(
      minesweeperHelper: Provider<MinesweeperHelper>
    ): SharedMinesweeperModule_ProvideDataListenerFactory =
        SharedMinesweeperModule_ProvideDataListenerFactory(minesweeperHelper)

    // A null from the module method makes checkNotNull throw, so callers of get never receive
    // null.
    @JvmStatic
    fun provideDataListener(minesweeperHelper: MinesweeperHelper): Minesweeper.DataListener =
        Preconditions.checkNotNull(SharedMinesweeperModule.provideDataListener(minesweeperHelper),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
