/*
 * Checks a catalog SyncResult, returning true only when its error field is null.
 */
package com.squareup.onlinestore.repository

import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.catalog.sync.SyncTasks
import io.reactivex.functions.Function

internal object SyncResultChecker : Function<SyncResult<Void>, Boolean> {
  override fun apply(t: SyncResult<Void>): Boolean {
    // Applied to the result before the error check.
    SyncTasks.explodeOnException()
        .call(t)
    return t.error == null
  }
}
