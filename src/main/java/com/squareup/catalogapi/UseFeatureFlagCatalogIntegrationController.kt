/*
 * Answers catalog integration feature checks from server feature flags. Both rollout checks read
 * the same ENABLE_SERVICES_CATALOG_INTEGRATION flag, so they are always equal.
 */
package com.squareup.catalogapi

import com.squareup.settings.server.Features
import javax.inject.Inject

class UseFeatureFlagCatalogIntegrationController @Inject constructor(
  private val features: Features
) :
  CatalogIntegrationController {

  override fun shouldShowPartiallyRolledOutFeature(): Boolean {
    return features.isEnabled(Features.Feature.ENABLE_SERVICES_CATALOG_INTEGRATION)
  }

  override fun shouldShowNewFeature(): Boolean {
    return features.isEnabled(Features.Feature.ENABLE_SERVICES_CATALOG_INTEGRATION)
  }

  /**
   * Not tied to any flag, so extra service options stay off.
   */
  override fun hasExtraServiceOptions(): Boolean {
    return false
  }
}
