/*
 * App-scoped relay that turns activity-result callbacks into a hot Flow. onActivityResult packs
 * the request code, the result code and the nullable Intent into an IntentResult, and collectors
 * of results() receive it.
 */
package com.squareup.ui

import android.content.Intent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@SingleIn(AppScope::class)
class ActivityResultHandler @Inject constructor() {
  private val results = MutableSharedFlow<IntentResult>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // tryEmit does not suspend here. A result goes unseen if no one collects results() at that
    // moment, and the oldest buffered result is dropped when a collector lags.
    results.tryEmit(IntentResult(requestCode, resultCode, data))
  }

  fun results(): Flow<IntentResult> {
    return results
  }

  data class IntentResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
  )
}
