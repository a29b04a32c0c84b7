package com.squareup.pos.backhandler

/**
 * Interface used to deal with multiple handlers.
 * See [RealPosBackHandlerDispatcher].
 */
interface PosBackHandlerDispatcher {
  /**
   * Adding the same handler twice is rejected by the real dispatcher.
   */
  fun addHandler(handler: BackHandler)
  fun removeHandler(handler: BackHandler)
}
