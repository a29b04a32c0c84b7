/*
 * Reduces a catalog sync result to a Boolean after passing it to the SyncTasks exception handler;
 * the value is true only when no error was recorded.
 */
package com.squareup.onlinestore.repository

import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.catalog.sync.SyncTasks
import io.reactivex.functions.Function

object DisableItemLinkSyncMapper : Function<SyncResult<Void>, Boolean> {
  override fun apply(syncResult: SyncResult<Void>): Boolean {
    SyncTasks.explodeOnException().call(syncResult)
    return syncResult.error == null
  }
}
