/*
 * Adapts a handler that takes a single reader into one that takes the whole CardreadersState. Each
 * state is searched with workflow.findReader using workflow.identifier. The possibly null result
 * goes to handler, whose action is returned.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.workflow1.WorkflowAction

/**
 * Looks up this workflow's reader in the [CardreadersState] and passes it to the handler.
 */
internal class ReaderWorkerHandler(
  private val handler: (ConnectedSmart?) ->
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>,
  private val workflow: CardreaderTmnPaymentWorkflow
) : (CardreadersState) ->
WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
  override fun invoke(readers: CardreadersState) =
    handler.invoke(workflow.findReader(readers, workflow.identifier))
}
