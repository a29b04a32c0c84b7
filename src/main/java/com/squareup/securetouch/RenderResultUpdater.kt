/*
 * This updater emits whatever result it was constructed with as output and leaves the next state
 * untouched, so each caller picks the result.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

private class RenderResultUpdater(private val result: SecureTouchResult) : Function1<WorkflowAction.Updater<SecureTouchState, SecureTouchResult>, Unit> {
  override fun invoke(updater: WorkflowAction.Updater<SecureTouchState, SecureTouchResult>) {
    updater.setOutput(result)
  }
}
