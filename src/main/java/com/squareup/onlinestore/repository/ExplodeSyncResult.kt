/*
 * Passes a catalog sync result to the SyncTasks exception handler and returns Unit, which discards
 * the result for later steps.
 */
package com.squareup.onlinestore.repository

import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.catalog.sync.SyncTasks
import io.reactivex.functions.Function

object ExplodeSyncResult : Function<SyncResult<Void>, Unit> {
  override fun apply(result: SyncResult<Void>) {
    return SyncTasks.explodeOnException().call(result)
  }
}
