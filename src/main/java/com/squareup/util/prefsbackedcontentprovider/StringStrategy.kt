/*
 * Reads and writes String preferences, passing values to cursors unchanged.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.ContentValues
import android.content.SharedPreferences

internal object StringStrategy : PrefsStrategy<String> {
  override fun getValueForCursor(value: String) = super.getValueForCursor(value)
  override fun getPref(
    prefs: SharedPreferences,
    pref: String,
    default: String
  ) = prefs.getString(pref, default) ?: default

  override fun putPref(
    editor: SharedPreferences.Editor,
    pref: String,
    value: String
  ) = editor.putString(pref, value)

  override fun getValueFromValues(
    values: ContentValues,
    column: String
  ) = values.getAsString(column)
}
