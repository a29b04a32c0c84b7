package com.squareup.refund

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

/**
 * Runs the card-present refund workflow and collects its [CardPresentRefundResult] output.
 */
interface CardPresentRefundWorkflowRunner : PosWorkflowRunner<CardPresentRefundResult> {
  /**
   * Kicks off the card-present refund workflow with the given [props].
   */
  fun startWorkflow(props: CardPresentRefundProps)

  companion object {
    // The runner is registered under its interface's class name, so get finds it only if it was
    // registered with this same key.
    val NAME: String = CardPresentRefundWorkflowRunner::class.java.name

    // The cast fails at runtime if whatever is registered under NAME is not a
    // CardPresentRefundWorkflowRunner.
    fun get(scope: MortarScope): CardPresentRefundWorkflowRunner =
      scope.getWorkflowRunner(NAME) as CardPresentRefundWorkflowRunner
  }
}
