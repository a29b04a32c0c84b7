/*
 * Maps the lookup result for this workflow's reader to an action. A null reader means no matching
 * smart reader was found, and the supplied handler builds the action. A present reader yields a
 * no-op.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [handler] when no connected reader is found; otherwise takes no action.
 */
internal class OnReaderBecameUnavailableWorker(
  val handler: () -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
) : (ConnectedSmart?) ->
WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
  override fun invoke(
    smart: ConnectedSmart?
  ): WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> =
    if (smart == null) {
      // handler is called on each null result, so every such emission gets a freshly built action.
      handler()
    } else {
      WorkflowAction.noAction()
    }
}
