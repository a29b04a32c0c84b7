package com.squareup.common.buyerterminalsettings

/**
 * Hook to determine whether the Buyer Terminal Settings entry is visible.
 */
interface BuyerTerminalSettingsEntryVisibility {
  /**
   * Callers decide from this whether to show the settings entry.
   */
  fun isVisible(): Boolean
}
