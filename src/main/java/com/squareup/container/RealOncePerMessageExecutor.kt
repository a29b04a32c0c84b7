/*
 * Runs at most one block per main-thread message: calls made while one is pending are dropped, not
 * queued.
 */
package com.squareup.container

import papa.Handlers

internal class RealOncePerMessageExecutor : OncePerMessageExecutor {

  private var scheduled = false

  override fun onCurrentMainThreadMessageFinishedOnce(block: () -> Unit) {
    if (!scheduled) {
      scheduled = true
      Handlers.onCurrentMainThreadMessageFinished {
        scheduled = false
        block()
      }
    }
  }
}
