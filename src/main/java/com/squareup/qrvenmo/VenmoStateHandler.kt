package com.squareup.qrvenmo

import kotlinx.coroutines.flow.StateFlow

/**
 * Abstraction layer for [VenmoState] providers.
 */
interface VenmoStateHandler {
  /**
   * This StateFlow always holds a current value, so collectors receive the latest state as soon as
   * they subscribe.
   */
  val venmoState: StateFlow<VenmoState>
  /**
   * Saves [newTag] locally.
   */
  fun saveTagLocally(newTag: String)
  /**
   * Saves the [isEnabled] state locally.
   */
  fun saveEnabledStateLocally(isEnabled: Boolean)

  /**
   * The noop implementation does nothing here.
   */
  fun linkVenmoAccountSettings()
}
