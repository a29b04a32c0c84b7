package com.squareup.ui.market.components.internal

import androidx.compose.ui.focus.FocusRequester

/**
 * Queues [FocusRequester]s so that their focus requests are performed one after another.
 */
internal interface FocusRequestQueue {
  /**
   * Queues the request rather than performing it immediately.
   */
  fun add(focusRequester: FocusRequester)
}
