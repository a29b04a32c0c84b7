package com.squareup.container.inversion

import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps a [FlowRunner] and exposes any [FlowRunner] instances even if the [FlowRunner]
 * does not exist at the time of subscription. This allows for clients to respond when
 * a [FlowRunner] is created.
 */
interface FlowRunnerProvider {
  /**
   * Holds null until onNextFlowRunner supplies a runner, so collectors can wait for one to be
   * created.
   */
  val flowRunners: StateFlow<FlowRunner?>

  fun onNextFlowRunner(flowRunner: FlowRunner)
}
