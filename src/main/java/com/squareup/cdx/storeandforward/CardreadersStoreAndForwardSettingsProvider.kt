package com.squareup.cdx.storeandforward

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the components to access Store and Forward settings
 */
interface CardreadersStoreAndForwardSettingsProvider {

  data class StoreAndForwardSettings(val isStoreAndForwardEnabled: Boolean)

  /**
   * currentSettings is a single snapshot, and settings emits the values over time; read the flow
   * to react to changes.
   */
  val currentSettings: StoreAndForwardSettings
  val settings: Flow<StoreAndForwardSettings>
}
