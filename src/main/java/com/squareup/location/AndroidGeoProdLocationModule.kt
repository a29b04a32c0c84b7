/*
 * Binds the location monitor and the country guessers in AppScope, with each Binds mapping an
 * interface to an implementation. CountryGuesser resolves through CountryCodeGuesser, so both are
 * served by AndroidGeoCountryCodeGuesser.
 */
package com.squareup.location

import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Production bindings for location monitoring and country guessing. */
@Module
@ContributesTo(AppScope::class)
abstract class AndroidGeoProdLocationModule {

  @Binds
  abstract fun provideContinuousLocationMonitor(
    androidGeoLocationMonitor: AndroidGeoLocationMonitor
  ): ContinuousLocationMonitor

  @Binds
  abstract fun provideCountryCodeGuesser(
    guesser: AndroidGeoCountryCodeGuesser
  ): CountryCodeGuesser

  @Binds
  abstract fun provideCountryGuesser(
    guesser: CountryCodeGuesser
  ): CountryGuesser
}
