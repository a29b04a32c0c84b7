/*
 * Dagger Factory for NoopTransportSecurityFeatureFactory; create() returns this object, while
 * get() and newInstance() construct a new instance on every call.
 */
package com.squareup.cardreader

import dagger.internal.Factory

internal object NoopTransportSecurityFeatureFactory_Factory :
  Factory<NoopTransportSecurityFeatureFactory> {
  override fun get(): NoopTransportSecurityFeatureFactory = newInstance()

  @JvmStatic
  public fun create(): NoopTransportSecurityFeatureFactory_Factory = this

  @JvmStatic
  public fun newInstance(): NoopTransportSecurityFeatureFactory =
    NoopTransportSecurityFeatureFactory()
}
