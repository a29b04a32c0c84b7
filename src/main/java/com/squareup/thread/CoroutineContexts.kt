package com.squareup.thread

import kotlin.coroutines.CoroutineContext

/** Coroutine contexts that wrap [CoroutineDispatchers]. */
object CoroutineContexts {
  /** Context for non-trivial non-UI work. */
  val io: CoroutineContext = CoroutineDispatchers.io.augmentIfTraceable("IO")

  /** Context for non-trivial non-UI work. */
  val computation: CoroutineContext =
    CoroutineDispatchers.computation.augmentIfTraceable("Computation")

  /** Context for operations that are not intrinsically tied to any high-level context. */
  val unconfined: CoroutineContext = CoroutineDispatchers.unconfined.augmentIfTraceable("Unconfined")

  /** Context for UI operations. */
  val main: CoroutineContext = CoroutineDispatchers.main.augmentIfTraceable("Main")

  /** Context for mostly short operations from UI events. */
  val mainImmediate: CoroutineContext = CoroutineDispatchers.mainImmediate.augmentIfTraceable("Immediate")
}
