/*
 * Dagger Factory for NoopSecureTouchFeatureV2Factory; create() returns this object itself, while
 * each get() builds a new instance.
 */
package com.squareup.cardreader

import dagger.internal.Factory

internal object NoopSecureTouchFeatureV2Factory_Factory : Factory<NoopSecureTouchFeatureV2Factory> {
  override fun get(): NoopSecureTouchFeatureV2Factory = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchFeatureV2Factory_Factory = this

  @JvmStatic
  public fun newInstance(): NoopSecureTouchFeatureV2Factory = NoopSecureTouchFeatureV2Factory()
}
