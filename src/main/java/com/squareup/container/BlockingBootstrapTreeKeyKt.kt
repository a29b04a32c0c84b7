@file:JvmName("BlockingBootstrapTreeKeyKt")

package com.squareup.container

import shadow.flow.Traversal
import shadow.mortar.MortarScope

/**
 * Returns a [RedirectStep] that supports [BlockingBootstrapTreeKey]. See the KDoc
 * on that class for details.
 */
fun executeAndPopBlockingBootstrapTreeKey(
  /** Scope to be used as the "registration scope" for [BlockingBootstrapTreeKey]s. */
  workflowScope: MortarScope
): RedirectStep {
  return object : RedirectStep {
    override infix fun maybeRedirect(traversal: Traversal): RedirectStep.Result? {
      val screen = traversal.destination.top<Any>()

      if (screen is BlockingBootstrapTreeKey) {
        // Prime the pump.
        workflowScope.bootstrap(screen)
        // Swap the bootstrapped key for WaitForBootstrap so it never stays in history; only the
        // top frame is replaced.
        val buffer = traversal.destination.buildUpon()
        buffer.pop<Any>()
        buffer.push(WaitForBootstrap)

        return RedirectStep.Result(
          "Invoked and popped $screen",
          Command.setHistory(buffer.build(), traversal.direction)
        )
      }

      // A WaitForBootstrap on top is left alone; only histories with some other top frame get
      // their waiting frames stripped.
      if (screen !is WaitForBootstrap) {
        val buffer = traversal.destination
            .buildUpon()
            .clear()
        val frames = traversal.destination.framesFromBottom<Any>()
        // Keep the frames in order, filtering out all the `WaitForBootstrap`s
        val builder = mutableListOf<Any>()
        for (frame in frames) {
          if (frame is BlockingBootstrapTreeKey) {
            // Keys below the top would never be bootstrapped, so their presence is treated as an
            // error.
            error("BlockingBootstrapTreeKey must not be in the back stack: ${traversal.destination}")
          }

          if (frame !is WaitForBootstrap) {
            builder.add(frame)
          }
        }
        val filtered = buffer.addAll(builder).build()
        // Redirect only when something was removed; returning a history of equal size would
        // redirect without any change.
        if (filtered.size() < traversal.destination.size()) {
          return RedirectStep.Result(
            "Filtered WaitForBootstrap screens",
            Command.setHistory(filtered, traversal.direction)
          )
        }
      }

      // Null means no redirect applies to this traversal.
      return null
    }
  }
}
