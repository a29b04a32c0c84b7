/*
 * Holds one shared Preferences, built empty and then filled by populateDefaults.
 */
package com.squareup.server.account

import com.squareup.server.account.status.Preferences

object PreferenceUtils {
  @JvmField val EMPTY_PREFERENCES: Preferences =
    Preferences.Builder().build().populateDefaults()
}
