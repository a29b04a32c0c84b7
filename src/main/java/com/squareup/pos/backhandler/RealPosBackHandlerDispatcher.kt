package com.squareup.pos.backhandler

/**
 * PosBackHandlerDispatcher orchestrates the back handling using [BackHandler]s kept in a stack.
 *
 * Only the last enabled handler handles the back press.
 * The dispatcher is enabled as long as at least one of its handlers is enabled,
 * and every change of this state is propagated to its parent.
 */
class RealPosBackHandlerDispatcher : BackHandler(), PosBackHandlerDispatcher, BackHandlerParent {

  private val handlers = mutableListOf<BackHandler>()

  /**
   * An empty stack has nothing to handle back, so the dispatcher starts disabled.
   */
  init {
    name = { "PosBackHandlerDispatcher no-name" }
    isEnabled = false
  }

  override val children: Sequence<BackHandler>
    get() = handlers.asSequence()

  override fun addHandler(handler: BackHandler) {
    // Membership uses equals, so a DelegatingBackHandler, being a data class, counts as a
    // duplicate of any wrapper around an equal delegate.
    check(handler !in handlers) {
      BACK_HANDLER_ADDED_TWICE_MESSAGE
    }

    handlers.add(handler)
    handler.parent = this
    // Recomputes the state: adding a disabled handler on top leaves the current top handler in
    // charge.
    onEnabledChanged()
  }

  override fun removeHandler(handler: BackHandler) {
    // Removing a handler that is not in the stack still clears its parent and recomputes the
    // state.
    handlers.remove(handler)
    handler.parent = null
    onEnabledChanged()
  }

  /**
   * This clear has two consequences:
   * 1. Remove the handlers in the list.
   * 2. Imply calling [onEnabledChanged] since you may lose all the [BackHandler] in the list.
   */
  fun clear() {
    // Parents are cleared before the list is emptied so that later changes in old handlers do not
    // reach this dispatcher.
    handlers.forEach { it.parent = null }
    handlers.clear()
    onEnabledChanged()
  }

  override fun doBack() {
    callCurrentHandler()
  }

  /**
   * Passes the back to the last enabled [BackHandler], if any.
   *
   * @return True if a handler handled back
   */
  fun callCurrentHandler(): Boolean = lastEnabledOrNull()?.run {
    // Only one handler runs: the topmost enabled one. Disabled handlers above it are passed over.
    onBack()
    true
  } ?: false

  override fun onEnabledChanged() {
    // Enabled exactly when some handler is enabled; for example [enabled, disabled] gives true and
    // an empty stack gives false.
    isEnabled = lastEnabledOrNull() != null
  }

  /**
   * Loop backward on the list to get the last one enabled.
   * We could easily check the first one enabled BUT as explained above
   * we need to consider the last one as head of the list.
   */
  private fun lastEnabledOrNull(): BackHandler? {
    with(handlers.listIterator(handlers.size)) {
      while (hasPrevious())
        with(previous()) {
          if (isEnabled) return this
        }
      return null
    }
  }
}
