package com.squareup.ui.market.components.internal

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class FocusRequestQueueImpl(
  private val coroutineScope: CoroutineScope
) : FocusRequestQueue {
  /**
   * With no replay, requests emitted before collectAndRequest starts collecting are dropped; two
   * more may buffer while one runs.
   */
  private val flow = MutableSharedFlow<FocusRequester>(extraBufferCapacity = 2)

  /**
   * Suspends, collecting focus requests from external participants in focus requests,
   * performing the focus requests when they come in.
   */
  suspend fun collectAndRequest() {
    flow.collect { request ->
      request.requestFocus()
    }
  }

  override fun add(focusRequester: FocusRequester) {
    // Emit from a coroutine so that add() itself does not suspend.
    coroutineScope.launch {
      flow.emit(focusRequester)
    }
  }
}
