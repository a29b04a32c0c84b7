package com.squareup.cdp.events.global.visualbrowse

/**
 * Which sub page is being used
 */
public enum class subPageType {
  /**
   * NONE marks the main page, with no sub page open.
   */
  NONE,
  KEYPAD_PAGE,
}
