/*
 * Dagger factory for RealTimeZoneFormatter: get() resolves both providers on each call and passes
 * the values to newInstance, so every call yields a new formatter, while create only wraps the two
 * providers.
 */
package com.squareup.time

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealTimeZoneFormatter_Factory(
  private val availableTimeZones: Provider<AvailableTimeZones>,
  private val context: Provider<Application>,
) : Factory<RealTimeZoneFormatter> {
  public override fun `get`(): RealTimeZoneFormatter = newInstance(availableTimeZones.`get`(),
      context.`get`())

  public companion object {
    @JvmStatic
    public fun create(availableTimeZones: Provider<AvailableTimeZones>,
        context: Provider<Application>): RealTimeZoneFormatter_Factory =
        RealTimeZoneFormatter_Factory(availableTimeZones, context)

    // Lets callers build the formatter directly from dependencies they have already resolved.
    @JvmStatic
    public fun newInstance(availableTimeZones: AvailableTimeZones, context: Application):
        RealTimeZoneFormatter = RealTimeZoneFormatter(availableTimeZones, context)
  }
}
