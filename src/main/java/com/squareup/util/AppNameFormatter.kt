package com.squareup.util

import androidx.annotation.StringRes

/**
 * Formats messages with the app name.
 */
interface AppNameFormatter {
  /**
   * Returns a string with the application name inserted.
   *
   * The name is taken from R.string.app_name_displayed_in_app.
   *
   * @param messageId string resource of a phrase template with an optional `app_name` key.
   */
  fun getStringWithAppName(@StringRes messageId: Int): CharSequence
}
