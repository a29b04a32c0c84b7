/*
 * Turns the fixed native-logging flag into a Factory<Boolean>. The singleton's get() and static
 * provide method both return the module's false value.
 */
package com.squareup.cdx.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object ExternalReleaseModule_ProvideNativeLoggingEnabledFactory : Factory<Boolean> {
  override fun `get`(): Boolean = provideNativeLoggingEnabled()

  @JvmStatic
  public fun create(): ExternalReleaseModule_ProvideNativeLoggingEnabledFactory = this

  /**
   * The flag is boxed for the Factory, and it passes the null check because the module always
   * returns false.
   */
  @JvmStatic
  public fun provideNativeLoggingEnabled(): Boolean =
      Preconditions.checkNotNull(ExternalReleaseModule.provideNativeLoggingEnabled(), "Cannot return null from a non-@Nullable @Provides method")
}
