package com.squareup.pos.backhandler

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Allows Views to access the View Environment and configure back button interception with [BackHandler]s
 */
object PosBackHandlerDispatcherKey : ViewEnvironmentKey<PosBackHandlerDispatcher>() {
  /**
   * With no dispatcher set in the environment, handlers are silently ignored.
   */
  override val default: NoOpPosBackHandlerDispatcher get() = NoOpPosBackHandlerDispatcher
}
