/*
 * Exposes ConnectVersionModule's Connect version string as a Dagger Factory. As a singleton
 * object, create() returns itself, and each get() rechecks that the value is non-null.
 */
package com.squareup.http

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object ConnectVersionModule_ProvideConnectVersionFactory : Factory<String> {
  override fun `get`(): String = provideConnectVersion()

  @JvmStatic
  public fun create(): ConnectVersionModule_ProvideConnectVersionFactory = this

  @JvmStatic
  public fun provideConnectVersion(): String =
      Preconditions.checkNotNull(
          ConnectVersionModule.provideConnectVersion(),
          "Cannot return null from a non-@Nullable @Provides method",
      )
}
