/*
 * Ends the secure touch workflow by emitting the completed result when run as an action update.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction.Updater

internal object AfterTouchOnCompleted : (Updater<SecureTouchState, SecureTouchResult>) -> Unit {
  override fun invoke(updater: Updater<SecureTouchState, SecureTouchResult>) {
    updater.setOutput(FinishedSecureTouchResult.Completed)
  }
}
