package com.squareup.jailkeeper

import io.reactivex.Single

/**
 * Tells whether the catalog contains any items.
 */
interface CogsItemsHelper {
  /**
   * Emits a single answer; JailKeeper only keeps the jail locked while the catalog is not ready
   * and this reports items.
   */
  fun hasItems(): Single<Boolean>
}
