/*
 * Singleton factory that calls PerfModule.provideAppStart on every get() and rejects a null result
 * with the message given.
 */
package com.squareup.perf

import dagger.internal.Factory
import dagger.internal.Preconditions
import papa.AppStart

public object PerfModule_Companion_ProvideAppStartFactory : Factory<AppStart> {
  /**
   * Nothing is cached here, so each call reads the current app-start data.
   */
  public override fun `get`(): AppStart = provideAppStart()

  @JvmStatic
  public fun create(): PerfModule_Companion_ProvideAppStartFactory = this

  @JvmStatic
  public fun provideAppStart(): AppStart =
      Preconditions.checkNotNull(
          PerfModule.provideAppStart(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
