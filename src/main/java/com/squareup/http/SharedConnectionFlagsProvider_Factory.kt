/*
 * Dagger factory that builds SharedConnectionFlagsProvider from a Provider of FeatureFlagsClient.
 * get() resolves the client and passes it to newInstance. The factory caches nothing, so each
 * get() call constructs a new provider object and applies no scoping of its own.
 */
package com.squareup.http

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class SharedConnectionFlagsProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<SharedConnectionFlagsProvider> {
  public override fun `get`(): SharedConnectionFlagsProvider = newInstance(featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        SharedConnectionFlagsProvider_Factory = SharedConnectionFlagsProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): SharedConnectionFlagsProvider =
        SharedConnectionFlagsProvider(featureFlagsClient)
  }
}
