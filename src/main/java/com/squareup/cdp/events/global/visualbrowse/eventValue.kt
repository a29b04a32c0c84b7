/*
 * Lists six UI actions or states that an event value can name.
 */
package com.squareup.cdp.events.global.visualbrowse

/**
 * Value of the event
 */
public enum class eventValue {
  LONG_PRESS_TILE,
  EMPTY_STATE,
  SETTING,
  EDIT_BUTTON,
  ADD_PAGE_DONE_BUTTON,
  PAGE_EDIT_BUTTON_DONE,
}
