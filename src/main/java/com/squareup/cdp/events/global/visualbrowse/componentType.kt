package com.squareup.cdp.events.global.visualbrowse

/**
 * Component widget the event relates to
 */
public enum class componentType {
  /**
   * Only one constant, so this field always reports TILE.
   */
  TILE,
}
