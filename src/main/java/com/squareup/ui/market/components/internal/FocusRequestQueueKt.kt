/*
 * Remembers one focus request queue per composition and keeps its collector running while the
 * composition is active.
 */
@file:JvmName("FocusRequestQueueKt")

package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

@Composable
internal fun rememberFocusRequestQueue(): FocusRequestQueue {
  val coroutineScope = rememberCoroutineScope()
  val queue = remember { FocusRequestQueueImpl(coroutineScope) }

  // The Unit key starts collection once, not on every recomposition.
  LaunchedEffect(Unit) {
    queue.collectAndRequest()
  }

  return queue
}
