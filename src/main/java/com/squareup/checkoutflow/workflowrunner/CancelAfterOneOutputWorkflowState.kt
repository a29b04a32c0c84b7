/*
 * The two states: the child is still running, or it has finished after one output.
 */
package com.squareup.checkoutflow.workflowrunner

sealed class CancelAfterOneOutputWorkflowState {
  object Running : CancelAfterOneOutputWorkflowState()
  object CancelledAfterOneOutput : CancelAfterOneOutputWorkflowState()
}
