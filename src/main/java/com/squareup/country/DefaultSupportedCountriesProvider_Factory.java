/*
 * Dagger factory for DefaultSupportedCountriesProvider: get resolves Resources from its provider
 * on each call and passes it to newInstance, which calls the constructor directly, so every call
 * returns a new instance; create only wraps the provider without resolving it.
 */
package com.squareup.country;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSupportedCountriesProvider_Factory implements Factory<DefaultSupportedCountriesProvider> {
  private final Provider<Resources> resourcesProvider;

  public DefaultSupportedCountriesProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DefaultSupportedCountriesProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static DefaultSupportedCountriesProvider_Factory create(
      Provider<Resources> resourcesProvider) {
    return new DefaultSupportedCountriesProvider_Factory(resourcesProvider);
  }

  public static DefaultSupportedCountriesProvider newInstance(Resources resources) {
    return new DefaultSupportedCountriesProvider(resources);
  }
}
