/*
 * Dagger factory for RealLogdriverFeatureFlagsProvider: get resolves the client provider on each
 * call and hands it to newInstance, so every get builds a new instance.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealLogdriverFeatureFlagsProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealLogdriverFeatureFlagsProvider> {

  override fun `get`(): RealLogdriverFeatureFlagsProvider = newInstance(featureFlagsClient.get())

  companion object {
    // Wraps the provider without resolving it; resolution waits until get.
    @JvmStatic
    fun create(
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealLogdriverFeatureFlagsProvider_Factory =
      RealLogdriverFeatureFlagsProvider_Factory(featureFlagsClient)

    @JvmStatic
    fun newInstance(
      featureFlagsClient: FeatureFlagsClient,
    ): RealLogdriverFeatureFlagsProvider = RealLogdriverFeatureFlagsProvider(featureFlagsClient)
  }
}
