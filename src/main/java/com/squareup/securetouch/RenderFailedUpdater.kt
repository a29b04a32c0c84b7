/*
 * This stateless singleton updater emits FinishedSecureTouchResult.Failed as output and assigns no
 * next state, so the current state stays as it was.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

internal object RenderFailedKeypadAction : (WorkflowAction.Updater<SecureTouchState, SecureTouchResult>) -> Unit {
  override fun invoke(updater: WorkflowAction.Updater<SecureTouchState, SecureTouchResult>) {
    updater.setOutput(FinishedSecureTouchResult.Failed)
  }
}
