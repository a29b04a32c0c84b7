/*
 * Wraps a refund result in an updater function whose only effect is to set that result as the
 * workflow output.
 */
package com.squareup.refund

import com.squareup.refund.RealCardPresentRefundWorkflow.State
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class FinishOutputUpdate(
    private val result: CardPresentRefundResult
) : ((Updater<State, CardPresentRefundResult>) -> Unit) {
  override fun invoke(updater: Updater<State, CardPresentRefundResult>) = updater.setOutput(result)
}
