/*
 * Declares the read-only boolean switches that SuperPOS UI, mode, setup-guide, engine and catalog
 * code can query; implementations supply every value.
 */
package com.squareup.superpos.config

/**
 * All fourteen members are vals with no defaults, so every implementation must provide each one.
 */
interface SuperPosUiConfig {
  val isSetupGuideEntryPointInHomeAppletEnabled: Boolean
  val isSetupGuideEntryPointInMoreAppletEnabled: Boolean
  val isExploreFeaturesModalEnabled: Boolean
  val isWelcomeModalEnabled: Boolean
  val isSuperPosUiEnabled: Boolean
  val isAllowRstEmailSessionEnabled: Boolean
  val isModeRecommendationEnabled: Boolean
  val isModeCreationEnabled: Boolean
  val isModeSelectionFromMoreMenuEnabled: Boolean
  val isModeSelectionFromSettingsEnabled: Boolean
  val isCatalogGlobalNamespaceEnabled: Boolean
  val isSuperPOSCatalogFeaturesEnabled: Boolean
  val isSuperPosEngineSwitchingEnabled: Boolean
  val isPathToSubscribeEnabled: Boolean
}
