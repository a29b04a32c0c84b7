package com.squareup.cdx.interactions

import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

// Ignores the output of the nested card reader payment workflow.
internal object NoOpOutputAction : (CardreaderTmnPaymentOutput) -> WorkflowAction<Unit, InteractionState, Unit> {
  /**
   * Every output maps to noAction, so the state never changes from this source.
   */
  override fun invoke(it: CardreaderTmnPaymentOutput): WorkflowAction<Unit, InteractionState, Unit> =
    WorkflowAction.noAction()
}
