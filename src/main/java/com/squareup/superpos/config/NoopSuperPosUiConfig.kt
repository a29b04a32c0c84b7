/*
 * Supplies an app-scoped SuperPosUiConfig singleton whose every flag is a fixed false, so each
 * feature gated by it stays off.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Registers this object as the app-scope SuperPosUiConfig, the value the matching module returns.
 */
@ContributesBinding(AppScope::class)
internal object NoopSuperPosUiConfig : SuperPosUiConfig {
  /**
   * All fourteen flags from here down are constant false, set once when the object initializes and
   * never recomputed.
   */
  override val isSuperPosUiEnabled: Boolean = false
  override val isSuperPosEngineSwitchingEnabled: Boolean = false
  override val isModeSelectionFromMoreMenuEnabled: Boolean = false
  override val isModeSelectionFromSettingsEnabled: Boolean = false
  override val isModeCreationEnabled: Boolean = false
  override val isModeRecommendationEnabled: Boolean = false
  override val isWelcomeModalEnabled: Boolean = false
  override val isSetupGuideEntryPointInHomeAppletEnabled: Boolean = false
  override val isSetupGuideEntryPointInMoreAppletEnabled: Boolean = false
  override val isSuperPOSCatalogFeaturesEnabled: Boolean = false
  override val isCatalogGlobalNamespaceEnabled: Boolean = false
  override val isExploreFeaturesModalEnabled: Boolean = false
  override val isPathToSubscribeEnabled: Boolean = false
  override val isAllowRstEmailSessionEnabled: Boolean = false
}
