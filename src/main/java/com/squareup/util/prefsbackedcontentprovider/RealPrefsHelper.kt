/*
 * Serves one preference key from a private SharedPreferences file, delegating type-specific reads
 * and writes to a PrefsStrategy. Queries return a single row in a column named "column"; updates
 * write only when the value changes or the key is absent, then notify observers of the given URI.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.ContentValues
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.squareup.util.notifyChange

internal class RealPrefsHelper<T : Any>(
  private val context: Context,
  fileName: String,
  private val pref: String,
  private val default: T,
  private val strategy: PrefsStrategy<T>
) : PrefsHelper {
  private val prefs = context.getSharedPreferences(fileName, MODE_PRIVATE)

  override fun doQuery(): Cursor = MatrixCursor(arrayOf("column"))
      .apply {
        newRow()
            .add("column", strategy.getValueForCursor(getPref()))
      }

  override fun doUpdate(
    uri: Uri,
    values: ContentValues
  ) {
    val value = values.run {
      // Checked here as well so the single key can safely be taken with first().
      check(keySet().size == 1) { "Pass exactly one value in values." }
      strategy.getValueFromValues(values, keySet().first())
    } ?: error("A value must be supplied.")

    // A missing key is still written even when the new value equals the default, so hasPref
    // becomes true afterwards.
    if (hasPref() && value == getPref()) return

    val editor = prefs.edit()
    // apply() persists asynchronously, but the in-memory preferences already hold the value when
    // notifyChange runs.
    editor.put(value).apply()

    val contentResolver = context.contentResolver
    contentResolver.notifyChange(uri)
  }

  override fun hasPref() = pref in prefs

  private fun SharedPreferences.Editor.put(value: T) = strategy.putPref(this, pref, value)

  private fun getPref() = strategy.getPref(prefs, pref, default)
}
