/*
 * Wraps one prebuilt workflow action as a function of Unit, so a caller expecting a Unit-to-action
 * mapping gets that action.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Returns a pre-defined action.
 */
internal class ConstantActionProvider(
  private val waitingForTamperStatusAction: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>
) : (Unit) -> WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> {
  /**
   * The argument is ignored, and every call returns the same stored instance.
   */
  override fun invoke(it: Unit): WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput> =
    waitingForTamperStatusAction
}
