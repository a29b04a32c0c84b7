/*
 * Stateless singleton factory for the no-op Minesweeper binding: create returns this same object,
 * and get passes the module's no-op instance through a null check.
 */
package com.squareup.ms

import dagger.internal.Factory
import dagger.internal.Preconditions

object SharedMinesweeperModule_ProvideNoopMinesweeperFactory : Factory<Minesweeper> {
  override fun get(): Minesweeper = provideNoopMinesweeper()

  @JvmStatic
  fun create(): SharedMinesweeperModule_ProvideNoopMinesweeperFactory = this

  @JvmStatic
  fun provideNoopMinesweeper(): Minesweeper =
      Preconditions.checkNotNull(SharedMinesweeperModule.provideNoopMinesweeper(),
      "Cannot return null from a non-@Nullable @Provides method")
}
