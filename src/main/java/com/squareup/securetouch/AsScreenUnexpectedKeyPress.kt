/*
 * Reports an unexpected key press upward by emitting the captured touch event as the workflow's
 * output.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class AsScreenUnexpectedKeyPress(
  private val unexpectedKeyPress: MotionTouchEventDevOnly
) : (Updater<SecureTouchState, SecureTouchResult>) -> Unit {
  override fun invoke(updater: Updater<SecureTouchState, SecureTouchResult>) {
    updater.setOutput(unexpectedKeyPress)
  }
}
