package com.squareup.util

import android.content.ContentValues
import android.database.Cursor

/**
 * Handles transforming a boolean column value in a cursor to an actual boolean, and putting in a
 * boolean value into content values with the correct column name.
 */
@PublishedApi internal object AccessorBoolStrategy : AccessorStrategy<Boolean> {
  override fun getValueFromCursor(cursor: Cursor, index: Int): Boolean {
    return cursor.getBoolean(index)
  }

  override fun putValueInValues(
    contentValues: ContentValues,
    column: String,
    value: Boolean
  ) {
    contentValues.put(column, value)
  }

  /**
   * Private so it does not clash with or leak past Cursor's own API for callers.
   */
  private fun Cursor.getBoolean(index: Int): Boolean {
    val value = getInt(index)
    // Booleans are stored as integers; anything other than 0 or 1 fails loudly instead of being
    // read as true.
    check(value in 0..1) { "Unexpected value for boolean column: $value" }
    return value == 1
  }
}
