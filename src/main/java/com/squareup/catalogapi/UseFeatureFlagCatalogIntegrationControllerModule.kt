/*
 * Makes an injected CatalogIntegrationController resolve to
 * UseFeatureFlagCatalogIntegrationController, which Dagger builds through its @Inject constructor.
 */
package com.squareup.catalogapi

import dagger.Binds
import dagger.Module

@Module abstract class UseFeatureFlagCatalogIntegrationControllerModule {
  @Binds
  abstract fun provideCatalogIntegrationController(
    catalogIntegrationController: UseFeatureFlagCatalogIntegrationController
  ): CatalogIntegrationController
}
