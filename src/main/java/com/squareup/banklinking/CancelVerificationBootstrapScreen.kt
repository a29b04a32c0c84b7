/*
 * A bootstrap key that, once registered, starts the cancel verification workflow for one bank
 * account token inside a CancelVerificationScope.
 */
package com.squareup.banklinking

import com.squareup.container.BootstrapTreeKey
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

/**
 * Starts the cancel verification workflow for [bankAccountToken] when registered.
 */
class CancelVerificationBootstrapScreen(
  private val parentKey: RegisterTreeKey,
  private val bankAccountToken: String
) : BootstrapTreeKey() {

  override fun getParentKey() = CancelVerificationScope(parentKey)

  override fun doRegister(scope: MortarScope) {
    // The token reaches the workflow only as props.
    CancelVerificationWorkflowRunner.startNewWorkflow(scope,
        CancelVerificationProps(bankAccountToken))
  }
}
