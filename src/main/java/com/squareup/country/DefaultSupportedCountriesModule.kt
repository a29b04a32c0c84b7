/*
 * Dagger module that binds DefaultSupportedCountriesProvider wherever a SupportedCountriesProvider
 * is injected.
 */
package com.squareup.country

import dagger.Binds
import dagger.Module

@Module
abstract class DefaultSupportedCountriesModule {

  @Binds
  abstract fun bindSupportedCountriesProvider(
    supportedCountriesProvider: DefaultSupportedCountriesProvider
  ): SupportedCountriesProvider
}
