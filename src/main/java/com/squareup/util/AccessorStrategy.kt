package com.squareup.util

import android.content.ContentValues
import android.database.Cursor

/**
 * Handles transforming a value in a cursor to an actual object, and putting in an
 * object's value into content values with the correct column name. Using this requires the cursor
 * to be returned at the position it should be for the value of interest.
 */
@PublishedApi internal interface AccessorStrategy<T : Any> {

  /**
   * Gets the value at the given [index] in the cursor.
   */
  fun getValueFromCursor(cursor: Cursor, index: Int): T

  /**
   * Puts the value of this object into the given content value under the given [column] name.
   */
  fun putValueInValues(
    contentValues: ContentValues,
    column: String,
    value: T
  )
}
