/*
 * Provider-backed factory for Minesweeper: get resolves the MsFactory provider on every call and
 * delegates to ReleaseMinesweeperModule.getMinesweeper, rejecting a null result.
 */
package com.squareup.ms

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReleaseMinesweeperModule_GetMinesweeperFactory(
    msFactory: Provider<MsFactory>
) : Factory<Minesweeper> {
  private val msFactory: Provider<MsFactory> = msFactory

  override fun get(): Minesweeper {
    return getMinesweeper(msFactory.get())
  }

  companion object {
    @JvmStatic
    fun create(msFactory: Provider<MsFactory>): ReleaseMinesweeperModule_GetMinesweeperFactory {
      return ReleaseMinesweeperModule_GetMinesweeperFactory(msFactory)
    }

    @JvmStatic
    fun getMinesweeper(msFactory: MsFactory): Minesweeper {
      // Throws NullPointerException with this message if the module method ever yields null.
      return Preconditions.checkNotNull<Minesweeper>(
          ReleaseMinesweeperModule.getMinesweeper(msFactory),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
