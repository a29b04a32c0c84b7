/*
 * Bootstrap key for the resend email flow. Its parent is a ResendEmailScope wrapping the given
 * key, and registering it starts the resend workflow with the bank account token as props.
 */
package com.squareup.banklinking

import com.squareup.container.BootstrapTreeKey
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

class ResendEmailBootstrapScreen(
  private val parentKey: RegisterTreeKey,
  private val bankAccountToken: String
) : BootstrapTreeKey() {
  override fun getParentKey(): Any {
    return ResendEmailScope(parentKey)
  }

  override fun doRegister(scope: MortarScope) {
    ResendEmailWorkflowRunner.startNewWorkflow(scope,
        ResendEmailProps(bankAccountToken = bankAccountToken))
  }
}
