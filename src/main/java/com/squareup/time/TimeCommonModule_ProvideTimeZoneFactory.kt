/*
 * Dagger factory that supplies a java.util.TimeZone by resolving CurrentTimeZone on each get() and
 * passing it to TimeCommonModule.provideTimeZone, which looks the zone up by its ZoneId string.
 */
package com.squareup.time

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.TimeZone
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class TimeCommonModule_ProvideTimeZoneFactory(
  private val currentTimeZone: Provider<CurrentTimeZone>,
) : Factory<TimeZone> {
  public override fun `get`(): TimeZone = provideTimeZone(currentTimeZone.`get`())

  public companion object {
    @JvmStatic
    public fun create(currentTimeZone: Provider<CurrentTimeZone>): TimeCommonModule_ProvideTimeZoneFactory =
        TimeCommonModule_ProvideTimeZoneFactory(currentTimeZone)

    // A null result fails fast through checkNotNull, but an unrecognized id does not, because
    // TimeZone.getTimeZone falls back to GMT.
    @JvmStatic
    public fun provideTimeZone(currentTimeZone: CurrentTimeZone): TimeZone =
        Preconditions.checkNotNull(TimeCommonModule.provideTimeZone(currentTimeZone),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
