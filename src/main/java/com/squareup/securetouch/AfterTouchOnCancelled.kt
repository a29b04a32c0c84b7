/*
 * Ends the secure touch workflow by emitting the cancelled result when run as an action update.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction.Updater

internal object AfterTouchOnCancelled : (Updater<SecureTouchState, SecureTouchResult>) -> Unit {
  override fun invoke(updater: Updater<SecureTouchState, SecureTouchResult>) {
    updater.setOutput(FinishedSecureTouchResult.Cancelled)
  }
}
