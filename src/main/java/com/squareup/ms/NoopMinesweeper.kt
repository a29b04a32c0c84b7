/*
 * Implements Minesweeper with inert members: listener, data and lifecycle calls are ignored,
 * getNonce yields 0 and isInitialized is always false.
 */
package com.squareup.ms

object NoopMinesweeper : Minesweeper {
  override fun getNonce() = 0L

  override fun addStatusListener(listener: NativeAppFunctionStatusListener) {}

  override fun removeStatusListener(listener: NativeAppFunctionStatusListener) {}

  override fun passDataToMinesweeper(flipperResponse: ByteArray) {}

  override fun onResume() {}

  override fun onPause() {}

  override fun isInitialized() = false

  override fun updateTicketAsync() {}
}
