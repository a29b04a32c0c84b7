package com.squareup.pos.backhandler

import kotlin.sequences.Sequence

/**
 * Solution to provide a handling for back buttons.
 * Lots of UX flows to get back out of a specific screen (settings, menus, search fields...).
 *
 * Caution: a (NORMAL) handler can also be a (DELEGATE) dispatcher
 */
sealed class BackHandler {
  /**
   * The parent of the handler. Please have a look at
   * [RealPosBackHandlerDispatcher] to see how it should be used.
   * [DelegatingBackHandler] is just a delegate: when its delegate calls
   * [BackHandlerParent.onEnabledChanged], it forwards the new enabled state
   * to its own parent.
   */
  internal var parent: BackHandlerParent? = null

  /**
   * Used to stash where the handler is located for debug & dev purpose.
   * Usage:
   * ```
   * swallowBackHandler().apply { name = { "Here for debug purpose" } }
   * ```
   */
  var name = { "no-name" }

  /**
   * What to do when a back is intercepted.
   */
  protected abstract fun doBack()

  /**
   * @return What are the children of this handler so we can print all the tree in DEBUG mode
   */
  abstract val children: Sequence<BackHandler>

  /**
   * True if the handler can be handled. Note that the parent needs to be notified
   * everytime the [isEnabled] value changes so it can recompute the state of the
   * Jetpack back handlers.
   */
  open var isEnabled: Boolean = true
    set(value) {
      // The equality check keeps a repeated assignment from notifying the parent, so a parent only
      // recomputes on a real change.
      if (field != value) {
        field = value

        // A handler with no parent, such as one not yet added or already removed, changes state
        // without telling anyone.
        this.parent?.onEnabledChanged()
      }
    }

  /**
   * Every back goes through the printer, so the handler tree is logged once per back press, before
   * the handler runs.
   */
  fun onBack() {
    BackHandlerPrinter.printOnce("Calling ${name()}", this) {
      doBack()
    }
  }

}
