/*
 * Builds the MinesweeperTicket binding from a GlobalFileProvider and a Minesweeper provider. It
 * delegates to SharedMinesweeperModule.provideMinesweeperTicket and rejects a null result.
 */
package com.squareup.ms

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SharedMinesweeperModule_ProvideMinesweeperTicketFactory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val minesweeperProvider: Provider<Minesweeper>
) : Factory<MinesweeperTicket> {
  /**
   * Only the file provider is resolved here. The Minesweeper Provider is passed on unresolved, so
   * RealMinesweeperTicket gets a handle it can query later rather than an instance fetched at
   * construction.
   */
  override fun get(): MinesweeperTicket = provideMinesweeperTicket(globalFileProvider.get(),
      minesweeperProvider)

  companion object {
    @JvmStatic
    fun create(globalFileProvider: Provider<GlobalFileProvider>,
        minesweeperProvider: Provider<Minesweeper>): SharedMinesweeperModule_ProvideMinesweeperTicketFactory = SharedMinesweeperModule_ProvideMinesweeperTicketFactory(globalFileProvider, minesweeperProvider)

    @JvmStatic
    fun provideMinesweeperTicket(globalFileProvider: GlobalFileProvider,
        minesweeperProvider: Provider<Minesweeper>): MinesweeperTicket = Preconditions.checkNotNull(SharedMinesweeperModule.provideMinesweeperTicket(globalFileProvider,
        minesweeperProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
