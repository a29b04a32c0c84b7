/*
 * Dagger factory for AdditionalFeatureFlagsRefreshes: get and newInstance build a new instance per
 * call, while create returns this single object.
 */
package com.squareup.featureflags

import dagger.internal.Factory

public object AdditionalFeatureFlagsRefreshes_Factory :
    Factory<AdditionalFeatureFlagsRefreshes> {
  override fun get(): AdditionalFeatureFlagsRefreshes = newInstance()

  @JvmStatic
  public fun create(): AdditionalFeatureFlagsRefreshes_Factory = AdditionalFeatureFlagsRefreshes_Factory

  @JvmStatic
  public fun newInstance(): AdditionalFeatureFlagsRefreshes = AdditionalFeatureFlagsRefreshes()
}
