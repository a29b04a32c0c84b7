/*
 * Back-stack key that puts SecureTouch under a SecureTouchWorkflowScope built from the parent key,
 * and starts the SecureTouch workflow with the given props when registered.
 */
package com.squareup.securetouch

import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.ui.main.RegisterTreeKey
import mortar.MortarScope

class SecureTouchBootstrapScreen(
  private val parentScope: RegisterTreeKey,
  private val secureTouchInput: SecureTouchProps
) : BackStackedBootstrapTreeKey() {

  override val parentKey
    get() = SecureTouchWorkflowScope(parentScope)

  override fun doRegister(scope: MortarScope) {
    SecureTouchWorkflowRunner.get(scope).startWorkflow(secureTouchInput)
  }

}
