/*
 * Dagger Factory for UseFeatureFlagCatalogIntegrationController. Each get() call reads the
 * Features provider again and builds a new controller, so this factory does no caching. create()
 * wraps a provider, and newInstance() builds a controller straight from a Features value.
 */
package com.squareup.catalogapi;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseFeatureFlagCatalogIntegrationController_Factory implements Factory<UseFeatureFlagCatalogIntegrationController> {
  private final Provider<Features> featuresProvider;

  public UseFeatureFlagCatalogIntegrationController_Factory(
      Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public UseFeatureFlagCatalogIntegrationController get() {
    return newInstance(featuresProvider.get());
  }

  public static UseFeatureFlagCatalogIntegrationController_Factory create(
      Provider<Features> featuresProvider) {
    return new UseFeatureFlagCatalogIntegrationController_Factory(featuresProvider);
  }

  public static UseFeatureFlagCatalogIntegrationController newInstance(Features features) {
    return new UseFeatureFlagCatalogIntegrationController(features);
  }
}
