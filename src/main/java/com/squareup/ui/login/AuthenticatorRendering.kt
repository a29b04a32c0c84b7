/*
 * Holds the screens, current operation and event input, defaulting to no screens, no operation and
 * disabled input.
 */
package com.squareup.ui.login

import shadow.com.squareup.workflow.legacy.WorkflowInput

internal data class AuthenticatorRendering(
  val screens: List<AuthenticatorScreenRendering> = listOf(),
  val operation: Operation = Operation.NONE,
  val input: WorkflowInput<AuthenticatorEvent> = WorkflowInput.disabled()
)
