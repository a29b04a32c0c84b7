/*
 * Builds ValidatedLocationCacheProvider instances for Dagger from providers of its three
 * dependencies. create wraps the providers once; each get call then resolves current values from
 * them and hands them to newInstance, which calls the constructor directly.
 */
package com.squareup.location

import com.squareup.core.location.LatestLocationStore
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import dagger.internal.Factory
import javax.inject.Provider

public class ValidatedLocationCacheProvider_Factory(
  private val locationMonitor: Provider<ContinuousLocationMonitor>,
  private val latestLocationStore: Provider<LatestLocationStore>,
  private val comparer: Provider<LocationComparer>,
) : Factory<ValidatedLocationCacheProvider> {
  /**
   * Resolves all three providers on every call and constructs a new instance each time.
   */
  public override fun `get`(): ValidatedLocationCacheProvider =
      newInstance(locationMonitor.get(), latestLocationStore.get(), comparer.get())

  public companion object {
    @JvmStatic
    public fun create(
      locationMonitor: Provider<ContinuousLocationMonitor>,
      latestLocationStore: Provider<LatestLocationStore>,
      comparer: Provider<LocationComparer>,
    ): ValidatedLocationCacheProvider_Factory = ValidatedLocationCacheProvider_Factory(locationMonitor, latestLocationStore, comparer)

    // The constructor path used by get, also callable with dependencies that are already resolved.
    @JvmStatic
    public fun newInstance(
      locationMonitor: ContinuousLocationMonitor,
      latestLocationStore: LatestLocationStore,
      comparer: LocationComparer,
    ): ValidatedLocationCacheProvider = ValidatedLocationCacheProvider(locationMonitor, latestLocationStore,
        comparer)
  }
}
