/*
 * Dagger Factory singleton for DefaultCardreaderIdentifierProvider; the constructor takes no
 * arguments, so no providers are held.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object DefaultCardreaderIdentifierProvider_Factory :
    Factory<DefaultCardreaderIdentifierProvider> {
  /**
   * Each get() constructs a new instance.
   */
  public override fun `get`(): DefaultCardreaderIdentifierProvider = newInstance()

  @JvmStatic
  public fun create(): DefaultCardreaderIdentifierProvider_Factory = this

  @JvmStatic
  public fun newInstance(): DefaultCardreaderIdentifierProvider =
      DefaultCardreaderIdentifierProvider()
}
