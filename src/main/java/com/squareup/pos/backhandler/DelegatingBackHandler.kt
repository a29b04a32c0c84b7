package com.squareup.pos.backhandler

import kotlin.sequences.Sequence

/**
 * This class is dispatcher storing for one [BackHandler] so printing (see [BackHandlerPrinter])
 * can traverse the [BackHandler] tree.
 * Its lifecycle is exactly the one of its inner [BackHandler].
 *
 * The life cycle of the [BackHandler] setup is a dynamic process (could be removed,
 * moved across trees and so on). So every dispatcher which stores a single [BackHandler]
 * must synchronize the creation/deletion of this class with the inner [BackHandler].
 */
data class DelegatingBackHandler(var delegate: BackHandler) :
  BackHandler(), BackHandlerParent {
  /**
   * The delegate's parent is set here, so wrapping a handler takes it away from any earlier
   * parent.
   */
  init {
    name = { "Delegate for ${delegate.name()}" }
    delegate.parent = this
    // Mirrors the delegate's state at creation so the wrapper is correct before any change is
    // reported.
    isEnabled = delegate.isEnabled
  }

  override val children: Sequence<BackHandler>
    get() = sequenceOf(delegate)

  /**
   * Copying the state through the setter forwards the change to this wrapper's own parent only
   * when it differs.
   */
  override fun onEnabledChanged() {
    isEnabled = delegate.isEnabled
  }

  override fun doBack() = delegate.onBack()

  override fun toString(): String = "DelegatingHandler -> $delegate"
}
