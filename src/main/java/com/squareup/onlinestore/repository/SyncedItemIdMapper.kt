/*
 * Turns a catalog sync result into a Maybe of the item id given at construction.
 */
package com.squareup.onlinestore.repository

import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.catalog.sync.SyncTasks
import io.reactivex.Maybe
import io.reactivex.functions.Function

class SyncedItemIdMapper(private val itemId: String) : Function<SyncResult<Void>, Maybe<String>> {

  override fun apply(syncResult: SyncResult<Void>): Maybe<String> {
    // The SyncTasks exception handler sees the result before its error field decides the outcome.
    SyncTasks.explodeOnException().call(syncResult)
    // A recorded error yields an empty Maybe rather than an error signal.
    return when (syncResult.error) {
      null -> Maybe.just(itemId)
      else -> Maybe.empty()
    }
  }
}
