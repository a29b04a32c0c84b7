/*
 * Adapts one value type to SharedPreferences and ContentValues so RealPrefsHelper stays generic;
 * getValueForCursor defaults to the unchanged value.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.ContentValues
import android.content.SharedPreferences

internal interface PrefsStrategy<T : Any> {
  fun getPref(
    prefs: SharedPreferences,
    pref: String,
    default: T
  ): T

  fun getValueForCursor(value: T): Any = value
  fun putPref(
    editor: SharedPreferences.Editor,
    pref: String,
    value: T
  ): SharedPreferences.Editor

  /**
   * A null result means no usable value, which RealPrefsHelper rejects with an error.
   */
  fun getValueFromValues(
    values: ContentValues,
    column: String
  ): T?
}
