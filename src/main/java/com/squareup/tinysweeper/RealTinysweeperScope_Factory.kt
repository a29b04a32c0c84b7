/*
 * Dagger factory that builds a new RealTinysweeperScope on each get(). It takes the Tinysweeper
 * and TinysweeperFlags from their providers. create() wraps the providers, and newInstance()
 * builds from plain values.
 */
package com.squareup.tinysweeper

import dagger.internal.Factory
import javax.inject.Provider

class RealTinysweeperScope_Factory(
  private val tinysweeper: Provider<Tinysweeper>,
  private val flags: Provider<TinysweeperFlags>
) : Factory<RealTinysweeperScope> {
  override fun get(): RealTinysweeperScope = newInstance(tinysweeper.get(), flags.get())

  companion object {
    @JvmStatic fun create(
      tinysweeper: Provider<Tinysweeper>,
      flags: Provider<TinysweeperFlags>
    ): RealTinysweeperScope_Factory = RealTinysweeperScope_Factory(tinysweeper, flags)

    @JvmStatic fun newInstance(tinysweeper: Tinysweeper, flags: TinysweeperFlags): RealTinysweeperScope =
      RealTinysweeperScope(tinysweeper, flags)
  }
}
