/*
 * Builds BlockedDevicesProvider for dependency injection from a FeatureFlagsClient Provider.
 * create only stores the Provider; each get() reads it and passes the client to newInstance, which
 * calls the constructor, so every get() returns a new provider.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class BlockedDevicesProvider_Factory (
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<BlockedDevicesProvider> {

  override fun `get`(): BlockedDevicesProvider =
      newInstance(featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        BlockedDevicesProvider_Factory =
        BlockedDevicesProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): BlockedDevicesProvider =
        BlockedDevicesProvider(featureFlagsClient)
  }
}
