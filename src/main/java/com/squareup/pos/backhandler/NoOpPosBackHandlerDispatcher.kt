package com.squareup.pos.backhandler

/**
 * A [PosBackHandlerDispatcher] that ignores any [BackHandler]s.
 * This dispatcher is the default of [PosBackHandlerDispatcherKey].
 */
object NoOpPosBackHandlerDispatcher : PosBackHandlerDispatcher {
  /**
   * Handlers given here are never attached, so they never receive a back press.
   */
  override fun addHandler(handler: BackHandler) = Unit
  override fun removeHandler(handler: BackHandler) = Unit
}
