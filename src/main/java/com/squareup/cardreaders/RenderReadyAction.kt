/*
 * Maps every Unit event to the same prebuilt readyAction and ignores its argument, so each
 * emission yields that one action instance.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal class RenderReadyAction(
  private val readyAction: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>
) : (Unit) -> WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
  override fun invoke(it: Unit): WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
    return readyAction
  }
}
