/*
 * Per-item operations the provider dispatches to after matching a URI: read, write and a
 * stored-key check.
 */
package com.squareup.util.prefsbackedcontentprovider

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

internal interface PrefsHelper {
  fun doQuery(): Cursor
  fun doUpdate(
    uri: Uri,
    values: ContentValues
  )

  fun hasPref(): Boolean
}
