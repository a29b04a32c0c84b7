package com.squareup.appengine.selection

import com.squareup.mortar.AppContextWrapper
import kotlinx.coroutines.flow.StateFlow

interface AppEngineSelection {

  fun selectEngine(engine: AppEngine)

  /**
   * Sets the pending engine.
   */
  fun setPendingEngine(engine: AppEngine)

  // Resets both selected and pending engines.
  fun resetEngine()

  /**
   * Null when no engine has been selected, including after resetEngine.
   */
  val selectedEngine: StateFlow<AppEngine?>

  val pendingEngine: StateFlow<AppEngine?>

  companion object {
    // Separate preference keys let the pending engine be stored apart from the selected one.
    const val SELECTED_APP_ENGINE_PREFERENCE_KEY = "selected-app-engine-preference"
    const val PENDING_APP_ENGINE_PREFERENCE_KEY = "pending-app-engine-preference"

    // Key under which an engine name is carried, read back through AppEngine.valueOrNull.
    const val ENGINE_KEY = "engine"
    const val SERVICE_NAME = "app-engine-selection-service"

    /**
     * Convenience method to get the selection from where the service has been installed.
     */
    fun fromSystemService(): AppEngineSelection {
      // The cast throws if the selection service is not installed under this name.
      return AppContextWrapper.appContext().getSystemService(SERVICE_NAME) as AppEngineSelection
    }
  }
}
