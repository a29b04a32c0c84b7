package com.squareup.container

import shadow.flow.Dispatcher
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/** [shadow.flow.Dispatcher] that does nothing but throw an exception.  */
object ExplodingDispatcher : Dispatcher {
  /**
   * Any traversal here fails fast instead of being silently dropped.
   */
  override fun dispatch(traversal: Traversal, callback: TraversalCallback) {
    throw IllegalStateException("Cannot traverse while MortarWorkflow is not running: $traversal")
  }
}
