package com.squareup.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.squareup.util.rx2.listenForChanges
import io.reactivex.Observable

/**
 * Reads and writes a single value stored behind a content provider Uri.
 */
class RxContentUriSingleItemAccessor<T : Any> @PublishedApi internal constructor(
  context: Context,
  private val contentUri: Uri,
  private val strategy: AccessorStrategy<T>
) {
  private val contentResolver = context.contentResolver

  /**
   * Get and listen for changes on a specific value
   */
  fun get(): Observable<T> {
    return contentResolver.listenForChanges(contentUri)
        .toObservable()
        .map {
          // Every change notification runs a fresh query, and use closes the cursor after each
          // read.
          this.requireCursor().use { cursor ->
            if (!cursor.moveToNext()) {
              // An empty cursor errors the stream instead of emitting a value.
              throw IllegalStateException(getErrorMsg("received cursor with 0 rows"))
            }
            // Only column 0 of the first row is read; any other rows are ignored.
            strategy.getValueFromCursor(cursor, 0)
          }
        }
  }

  /**
   * Put a specific value
   * @param value the value to insert
   */
  fun set(value: T) {
    val values = ContentValues()
    // The value is always stored under the single fixed KEY column.
    strategy.putValueInValues(values, KEY, value)
    contentResolver.update(contentUri, values)
  }

  @Throws(IllegalStateException::class)
  private fun requireCursor(): Cursor {
    // A null cursor is turned into an IllegalStateException, which ends the get() stream with an
    // error.
    return contentResolver.query(contentUri)
        ?: throw IllegalStateException(getErrorMsg("received null cursor"))
  }

  private fun getErrorMsg(start: String): String {
    return "$start when querying $contentUri"
  }

  companion object {
    private const val KEY = "key"
  }
}
