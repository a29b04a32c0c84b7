/*
 * State holding the action to run once Secure Touch is enabled.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

data class EnablingKeypad(
  val onSecureTouchEnabled: WorkflowAction<SecureTouchState, SecureTouchResult>
) : SecureTouchState()
