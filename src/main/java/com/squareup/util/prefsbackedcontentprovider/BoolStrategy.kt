/*
 * Reads and writes Boolean preferences for RealPrefsHelper through a SharedPreferences file and
 * ContentValues; cursor rows get the integer form from Booleans.toInteger.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.ContentValues
import android.content.SharedPreferences
import com.squareup.util.Booleans

internal object BoolStrategy : PrefsStrategy<Boolean> {
  override fun getPref(
    prefs: SharedPreferences,
    pref: String,
    default: Boolean
  ) = prefs.getBoolean(pref, default)

  override fun getValueForCursor(value: Boolean) = Booleans.toInteger(value)

  override fun putPref(
    editor: SharedPreferences.Editor,
    pref: String,
    value: Boolean
  ) = editor.putBoolean(pref, value)

  /**
   * getAsBoolean yields null when the column is absent or not convertible, which doUpdate turns
   * into an error.
   */
  override fun getValueFromValues(
    values: ContentValues,
    column: String
  ) = values.getAsBoolean(column)
}
