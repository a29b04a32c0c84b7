/*
 * Factory for RealCardreaderStackVersionProvider with no dependencies. The object is a singleton,
 * but get() and newInstance() construct a fresh provider on each call.
 */
package com.squareup.cardreaders

import dagger.internal.Factory

public object RealCardreaderStackVersionProvider_Factory :
    Factory<RealCardreaderStackVersionProvider> {
  override fun `get`(): RealCardreaderStackVersionProvider = newInstance(
      )

  @JvmStatic
  public fun create(): RealCardreaderStackVersionProvider_Factory =
      RealCardreaderStackVersionProvider_Factory

  @JvmStatic
  public fun newInstance(): RealCardreaderStackVersionProvider =
      RealCardreaderStackVersionProvider()
}
