/*
 * Workflow action that emits Unit as output without touching state; the name only labels it in
 * toString.
 */
package com.squareup.debitcard

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class FinishAction(private val name: String) : WorkflowAction<Nothing, Unit> {
  override fun Updater<Nothing, Unit>.apply() {
    setOutput(Unit)
  }
  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
