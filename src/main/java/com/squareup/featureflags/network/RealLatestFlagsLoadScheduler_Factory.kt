/*
 * Builds RealLatestFlagsLoadScheduler instances for Dagger from three providers. get() resolves
 * the loader and clock immediately but wraps the FeatureFlagsClient provider in DoubleCheck.lazy,
 * so the client is created only when the scheduler first asks for it and is then cached for that
 * scheduler. The companion exposes static create and newInstance for Java callers.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.time.CurrentTime
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider

internal class RealLatestFlagsLoadScheduler_Factory(
  private val latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
  private val currentTime: Provider<CurrentTime>,
  private val lazyFeatureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealLatestFlagsLoadScheduler> {
  /**
   * Each call resolves the providers again, so unscoped dependencies yield a fresh scheduler with
   * fresh inputs.
   */
  override fun `get`(): RealLatestFlagsLoadScheduler = newInstance(
      latestFeatureFlagsLoader.get(),
      currentTime.get(),
      DoubleCheck.lazy(lazyFeatureFlagsClient)
  )

  public companion object {
    @JvmStatic
    public fun create(
      latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
      currentTime: Provider<CurrentTime>,
      lazyFeatureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealLatestFlagsLoadScheduler_Factory = RealLatestFlagsLoadScheduler_Factory(
        latestFeatureFlagsLoader,
        currentTime,
        lazyFeatureFlagsClient
    )

    @JvmStatic
    public fun newInstance(
      latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
      currentTime: CurrentTime,
      lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>,
    ): RealLatestFlagsLoadScheduler = RealLatestFlagsLoadScheduler(
        latestFeatureFlagsLoader,
        currentTime,
        lazyFeatureFlagsClient
    )
  }
}
