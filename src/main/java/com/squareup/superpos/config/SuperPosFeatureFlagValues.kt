/*
 * Groups fourteen Super POS boolean flags into one immutable value, so they can be compared,
 * copied and passed as a unit; the companion's default set is what the no-op cache returns.
 */
package com.squareup.superpos.config

/**
 * Every field is required with no default, so adding a flag means updating each constructor call,
 * including default below.
 */
data class SuperPosFeatureFlagValues(
  val isSuperPosUiEnabled: Boolean,
  val isSuperPosEngineSwitchingEnabled: Boolean,
  val isWelcomeModalEnabled: Boolean,
  val isModeSelectionFromMoreMenuEnabled: Boolean,
  val isModeSelectionFromSettingsEnabled: Boolean,
  val isModeCreationEnabled: Boolean,
  val isModeRecommendationEnabled: Boolean,
  val isSetupGuideEntryPointInHomeAppletEnabled: Boolean,
  val isSetupGuideEntryPointInMoreAppletEnabled: Boolean,
  val isSuperPOSCatalogFeaturesEnabled: Boolean,
  val isCatalogGlobalNamespaceEnabled: Boolean,
  val isExploreFeaturesModalEnabled: Boolean,
  val isPathToSubscribeEnabled: Boolean,
  val isAllowRstEmailSessionEnabled: Boolean
) {
  companion object {
    /**
     * Every flag is false except isSuperPosEngineSwitchingEnabled, which is true, so code reading
     * the default values still sees engine switching enabled.
     */
    val default: SuperPosFeatureFlagValues =
        SuperPosFeatureFlagValues(
          isSuperPosUiEnabled = false,
          isSuperPosEngineSwitchingEnabled = true,
          isWelcomeModalEnabled = false,
          isModeSelectionFromMoreMenuEnabled = false,
          isModeSelectionFromSettingsEnabled = false,
          isModeCreationEnabled = false,
          isModeRecommendationEnabled = false,
          isSetupGuideEntryPointInHomeAppletEnabled = false,
          isSetupGuideEntryPointInMoreAppletEnabled = false,
          isSuperPOSCatalogFeaturesEnabled = false,
          isCatalogGlobalNamespaceEnabled = false,
          isExploreFeaturesModalEnabled = false,
          isPathToSubscribeEnabled = false,
          isAllowRstEmailSessionEnabled = false
        )
  }
}
