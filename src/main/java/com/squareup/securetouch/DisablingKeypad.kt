/*
 * State carrying the workflow action to apply once the keypad is disabled.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

data class DisablingKeypad(
  val onSecureTouchDisabled: WorkflowAction<SecureTouchState, SecureTouchResult>
) : SecureTouchState()
