package com.squareup.pos.backhandler

import kotlin.sequences.Sequence

/**
 * A [BackHandler] without children that runs [handler] when the back is intercepted.
 */
class StandardBackHandler(private val handler: () -> Unit) : BackHandler() {
  override fun doBack() = handler.invoke()
  override val children: Sequence<BackHandler>
    get() = emptySequence()

  /**
   * The override only forwards to the base property, so the setter still notifies the parent on
   * every change.
   */
  override var isEnabled: Boolean
    get() = super.isEnabled
    set(value) {
      super.isEnabled = value
    }
}
