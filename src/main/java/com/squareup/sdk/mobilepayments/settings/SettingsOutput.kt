package com.squareup.sdk.mobilepayments.settings

/**
 * Sealed, so a when over outputs stays exhaustive if new outputs are added.
 */
sealed class SettingsOutput {
  /**
   * Indicates that the settings workflow has finished.
   */
  data object SettingsFinished : SettingsOutput()
}
