/*
 * Shows screens over a payment flow background. A calculated key is set on the flow, and its
 * command builds the background history from the current one. The given keys are pushed on top,
 * and the resulting history and direction are applied.
 */
package com.squareup.ui.main

import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Histories
import com.squareup.dagger.getValue

import javax.inject.Inject

import shadow.flow.Flow
import shadow.flow.History

/**
 * Use this class to show a payment flow background over flow's currently displayed [History].
 */
class PaymentFlowHistoryFactoryStarter @Inject constructor(
  private val paymentFlowHistoryFactory: PaymentFlowHistoryFactory,
  lazyFlow: dagger.Lazy<Flow>
) {
  /**
   * Resolved on first use, so the Flow is not needed at construction.
   */
  private val flow by lazyFlow

  fun showOverPaymentFlowBackground(stack: List<ContainerTreeKey>) {
    // The command is computed against the history current when flow handles the key, not when this
    // method is called.
    flow.set(CalculatedKey(object : CalculatedKey.HistoryToFlowCommand {
      override fun call(currentHistory: History): Command {
        val (history, direction) = Histories.pushStack(
          paymentFlowHistoryFactory.historyToPaymentFlowBackground(currentHistory),
          stack
        )
        return Command.setHistory(history, direction)
      }
    }))
  }

  fun showOverPaymentFlowBackground(stack: ContainerTreeKey) {
    // Wraps a single key as a one-element stack.
    showOverPaymentFlowBackground(listOf(stack))
  }
}
