/*
 * Dagger factory for NightModeManager: get() pulls a UiModeManager from the provider on each call
 * and builds a new instance, while create and newInstance give static entry points to component
 * code.
 */
package com.squareup.noho

import android.app.UiModeManager
import dagger.internal.Factory
import javax.inject.Provider

internal class NightModeManager_Factory(
  private val uiModeManager: Provider<UiModeManager>
) : Factory<NightModeManager> {
  override fun `get`(): NightModeManager = newInstance(
      uiModeManager.get()
  )

  public companion object {
    @JvmStatic
    public fun create(uiModeManager: Provider<UiModeManager>): NightModeManager_Factory =
        NightModeManager_Factory(uiModeManager)

    @JvmStatic
    public fun newInstance(uiModeManager: UiModeManager): NightModeManager =
        NightModeManager(uiModeManager)
  }
}
