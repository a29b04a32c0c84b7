package com.squareup.jailkeeper

import android.content.Intent
import javax.inject.Inject

/**
 * Injectable mechanism used by the jail screen to provide a network settings button only when
 * applicable.
 */
interface JailScreenConfiguration {
  /**
   * Callers must check this before calling networkSettingsIntent, which may throw when the button
   * is disabled.
   */
  fun shouldShowNetworkSettingsButton(): Boolean
  fun networkSettingsIntent(): Intent

  /**
   * Default implementation where the user is not provided a Network Settings button,
   * and thus the jail screen flow can consider this feature disabled.
   */
  class NoNetworkSettingsButton @Inject constructor() : JailScreenConfiguration {
    override fun shouldShowNetworkSettingsButton() = false
    /**
     * Never called if shouldShowNetworkSettingsButton is respected, because it returns false here.
     */
    override fun networkSettingsIntent(): Intent = throw UnsupportedOperationException()
  }
}
