/*
 * Handler for a Worker<Nothing>: no Nothing value exists, so invoke can never run, and the throw
 * only satisfies the return type.
 */
package com.squareup.cdx.tmn

import com.squareup.workflow1.WorkflowAction

private object EmittedNothingHandler :
  (Nothing) -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput> {
  override fun invoke(it: Nothing) = throw AssertionError("Worker<Nothing> emitted $it")
}
