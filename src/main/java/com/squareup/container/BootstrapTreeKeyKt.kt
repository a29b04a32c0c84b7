/*
 * Runs a BootstrapTreeKey found on top of the destination, swaps it for a WaitForBootstrap
 * placeholder, and strips those placeholders once another key is pushed above them. A
 * BootstrapTreeKey anywhere below the top is an error.
 */
package com.squareup.container

import shadow.mortar.MortarScope

/**
 * Flow history redirect step that pops and registers any top level [BootstrapTreeKey] in
 * history.
 */
fun executeAndPopBlockingBootstrapTreeKey(workflowScope: MortarScope): RedirectStep =
  RedirectStep {
    val top = it.destination.top<Any>()
    when (top) {
      is BootstrapTreeKey -> {
        workflowScope.bootstrap(top)
        // The key has already run, so it is replaced rather than kept: [A, Boot] becomes [A,
        // WaitForBootstrap].
        val history = with(it.destination.buildUpon()) {
          pop<Any>()
          push(WaitForBootstrap)
          build()
        }
        return@RedirectStep RedirectStep.Result(
            "Invoked and popped $top",
            Command.setHistory(history, it.direction)
        )
      }
      is WaitForBootstrap -> {
        // Reached the steady state, nothing to do.
      }
      else -> {
        val history = it.destination.buildUpon()
            .clear()
            .addAll(it.destination.framesFromBottom<Any>()
                .mapNotNull { frame ->
                  when (frame) {
                    is BootstrapTreeKey -> error(
                        "BootstrapTreeKey must not be in the back stack: ${it.destination}"
                    )
                    is WaitForBootstrap -> null
                    else -> frame
                  }
                })
            .build()

        // Redirect only when something was dropped. For example, [A, Wait, B] filters to [A, B], 2
        // < 3; an unchanged size means no redirect.
        if (history.size() < it.destination.size()) {
          return@RedirectStep RedirectStep.Result(
              "Filtered WaitForBootstrap screens",
              Command.setHistory(history, it.direction)
          )
        }
      }
    }
    null
  }
