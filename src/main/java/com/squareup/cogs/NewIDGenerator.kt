/*
 * Each read of id returns a fresh "#"-prefixed generated id, and isNewObjectId recognises such ids
 * by that prefix.
 */
package com.squareup.cogs

import com.squareup.shared.catalog.utils.UUID
import javax.inject.Inject

internal class NewIDGenerator @Inject constructor() {
  val id: String
      get() {
    return NEW_OBJECT_ID_PREFIX + UUID.generateId()
  }

  fun isNewObjectId(id: String): Boolean {
    return id.startsWith(NEW_OBJECT_ID_PREFIX)
  }

  companion object {
    private const val NEW_OBJECT_ID_PREFIX = "#"
  }
}
