package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Ends the secure touch flow once the reader has disabled secure touch on its own, with the same
 * Completed result the workflow gives when the reader reports that while the keypad is in use; the
 * state is left unchanged.
 */
internal object RenderDisabledKeypadAction : (Updater<SecureTouchState, SecureTouchResult>) -> Unit {
  override fun invoke(updater: Updater<SecureTouchState, SecureTouchResult>) {
    updater.setOutput(FinishedSecureTouchResult.Completed)
  }
}
