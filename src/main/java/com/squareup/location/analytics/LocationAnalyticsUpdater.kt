/*
 * Pushes the best last known device location into the analytics environment while the app scope is
 * active. On entering the scope it combines the non-null location stream with the
 * coordinate-sanitizing feature flag. When the flag is on, each emission sets a truncated copy of
 * the location; otherwise it sets the original. The subscription is disposed when the scope exits,
 * so onExitScope has nothing to do.
 */
package com.squareup.location.analytics

import android.location.Location
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.SANITIZE_EVENTSTREAM_COORDINATES
import com.squareup.util.rx2.Observables
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import kotlin.math.truncate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable

@SingleIn(AppScope::class)
class LocationAnalyticsUpdater @Inject constructor(
  private val continuousLocationMonitor: ContinuousLocationMonitor,
  private val analyticsUpdater: AnalyticsEnvironment,
  private val features: Features
) : Scoped {

  override fun onEnterScope(scope: MortarScope) {
    // combineLatest emits nothing until both sources have emitted, then emits again whenever
    // either one changes.
    Observables.combineLatest(
      continuousLocationMonitor.bestLastKnownLocation.filterNotNull().asObservable(),
      features.featureEnabled(SANITIZE_EVENTSTREAM_COORDINATES)
    )
      .subscribe { (location, sanitize) ->
        analyticsUpdater.setLocation(if (sanitize) Location(location).sanitize() else location)
      }.disposeOnExit(scope)
  }

  override fun onExitScope() {}

  /**
   * Sanitize a location to only have 2 digits of precision.
   *
   * Mutates the receiver and returns it. Only use this for analytics.
   */
  private fun Location.sanitize(): Location {
    // truncate rounds toward zero: latitude 37.7749 becomes 3777.49, then 3777, then 37.77, and
    // -122.4194 becomes -122.41.
    altitude = truncate(altitude * 100) / 100
    latitude = truncate(latitude * 100) / 100
    longitude = truncate(longitude * 100) / 100
    return this
  }
}
