package com.squareup.cdp.events.global.visualbrowse

/**
 * Edit mode the event is related to
 */
public enum class editMode {
  /**
   * Constant names are the recorded values, so renaming one changes what is sent.
   */
  EDIT_MODE,
  QUICK_EDIT_MODE,
  LONG_PRESS_MODE,
}
