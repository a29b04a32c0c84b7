/*
 * Performs no setup and always hands out the inert NoopMinesweeper.
 */
package com.squareup.ms

object NoopMsFactory : MsFactory {
  override fun initialize() {}

  override fun getMinesweeper(): Minesweeper = NoopMinesweeper

  override fun clearListeners() {}
}
