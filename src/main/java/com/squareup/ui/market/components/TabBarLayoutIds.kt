package com.squareup.ui.market.components

/**
 * These objects act only as identity keys for layout ids, so each must stay a distinct singleton.
 */
internal object TabBarLayoutIds {
  /**
   * ID for the tabs content.
   */
  object Tabs

  /**
   * ID for the leading accessory content.
   */
  object LeadingAccessory

  /**
   * ID for the trailing accessory content.
   */
  object TrailingAccessory
}
