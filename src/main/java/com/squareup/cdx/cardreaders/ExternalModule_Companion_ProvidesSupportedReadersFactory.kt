/*
 * Exposes ExternalModule's supported-readers provision as a Dagger Factory. The object is a
 * singleton, so create() returns this same instance, and get() goes through the static method.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.SupportedCardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object ExternalModule_Companion_ProvidesSupportedReadersFactory : Factory<SupportedCardreaders> {
  override fun `get`(): SupportedCardreaders = providesSupportedReaders()

  @JvmStatic
  public fun create(): ExternalModule_Companion_ProvidesSupportedReadersFactory = this

  /**
   * Calls the module again each time, so every result is a new SupportedCardreaders. A null result
   * would throw NullPointerException with this message.
   */
  @JvmStatic
  public fun providesSupportedReaders(): SupportedCardreaders =
      Preconditions.checkNotNull(ExternalModule.providesSupportedReaders(), "Cannot return null from a non-@Nullable @Provides method")
}
