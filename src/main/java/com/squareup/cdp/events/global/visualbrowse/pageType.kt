package com.squareup.cdp.events.global.visualbrowse

/**
 * Which page configuration is being used
 */
public enum class pageType {
  /**
   * Renaming a constant changes the value recorded for it.
   */
  ALL_ITEMS,
  CUSTOM_PAGE,
  SHORTCUTS_PAGE,
  FIXED_CUSTOM_PAGE,
}
