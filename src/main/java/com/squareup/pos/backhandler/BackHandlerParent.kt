package com.squareup.pos.backhandler

/**
 * Holds [BackHandler]s as their [BackHandler.parent]: told each time the enabled state of one of
 * them changes, so it can recompute its own.
 */
interface BackHandlerParent {
  fun onEnabledChanged()
}
