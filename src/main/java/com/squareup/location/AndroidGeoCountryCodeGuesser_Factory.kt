/*
 * Dagger factory for AndroidGeoCountryCodeGuesser that holds one provider per constructor
 * dependency. create only wraps the providers. Each get() call resolves all four in constructor
 * order and passes them to newInstance, which calls the constructor directly.
 */
package com.squareup.location

import android.telephony.TelephonyManager
import com.squareup.core.location.providers.AddressProvider
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST")
public class AndroidGeoCountryCodeGuesser_Factory(
  private val addressProvider: Provider<AddressProvider>,
  private val clock: Provider<Clock>,
  private val locationProvider: Provider<LocationProvider>,
  private val tm: Provider<TelephonyManager>
) : Factory<AndroidGeoCountryCodeGuesser> {
  public override fun `get`(): AndroidGeoCountryCodeGuesser = newInstance(
      addressProvider.get(),
      clock.get(),
      locationProvider.get(),
      tm.get())

  public companion object {
    @JvmStatic
    public fun create(
      addressProvider: Provider<AddressProvider>,
      clock: Provider<Clock>,
      locationProvider: Provider<LocationProvider>,
      tm: Provider<TelephonyManager>
    ): AndroidGeoCountryCodeGuesser_Factory = AndroidGeoCountryCodeGuesser_Factory(addressProvider,
        clock, locationProvider, tm)

    // tm is nullable here to match the constructor, which treats a null TelephonyManager as having
    // no telephony data, so get() forwards whatever the tm provider yields.
    @JvmStatic
    public fun newInstance(
      addressProvider: AddressProvider,
      clock: Clock,
      locationProvider: LocationProvider,
      tm: TelephonyManager?
    ): AndroidGeoCountryCodeGuesser = AndroidGeoCountryCodeGuesser(addressProvider, clock,
        locationProvider, tm)
  }
}
