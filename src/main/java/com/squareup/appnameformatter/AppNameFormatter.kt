package com.squareup.appnameformatter

/** This is used to format strings with app name. */
interface AppNameFormatter {
  /**
   * Formats message with app name.
   */
  fun getStringWithAppName(messageId: Int): CharSequence

  /**
   * Gets app name.
   */
  fun getAppName(): CharSequence
}
