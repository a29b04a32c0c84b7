package com.squareup.thread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Central dispatcher choices, so tests or builds can redirect them in one place.
 */
object CoroutineDispatchers {
  /**
   * Both main dispatchers come from this one instance, so posted and immediate share the same main
   * looper.
   */
  private val mainHandlerDispatcher: MainCoroutineDispatcher = Dispatchers.Main

  /** Dispatcher for UI operations. */
  val main: CoroutineDispatcher = mainHandlerDispatcher
  /** Dispatcher for mostly short operations from UI events. */
  val mainImmediate: CoroutineDispatcher = mainHandlerDispatcher.immediate

  /** Dispatcher for non-trivial non-UI work. */
  val io: CoroutineDispatcher
    get() {
      // Getters rather than stored fields: each read goes back to Dispatchers.
      return Dispatchers.IO
    }

  /** Dispatcher for non-trivial non-UI work. */
  val computation: CoroutineDispatcher
    get() = Dispatchers.Default

  /** Dispatcher for operations that are not intrinsically tied to any high-level context. */
  val unconfined: CoroutineDispatcher
    get() = Dispatchers.Unconfined
}
