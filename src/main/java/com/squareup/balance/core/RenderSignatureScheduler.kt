package com.squareup.balance.core

import io.reactivex.Scheduler

/**
 * Scheduler used for rendering the signature, and whether that work may run on the main thread.
 */
class RenderSignatureScheduler(
  val scheduler: Scheduler,
  val allowWorkOnMainThread: Boolean
)
