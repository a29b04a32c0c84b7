/*
 * Bootstraps the pin pad dialog under an EMV scope: registering this key into a Mortar scope
 * starts the pin pad workflow runner found there with the props the key holds.
 */
package com.squareup.ui.buyer.emv.pinpad

import com.squareup.container.BootstrapTreeKey
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadWorkflowRunner
import com.squareup.ui.buyer.emv.EmvScope
import shadow.mortar.MortarScope

/** Starts the pin pad workflow with the given props. */
class PinPadDialogBootstrapScreen(
  private val parentKey: EmvScope,
  private val pinPadProps: PinPadProps
) : BootstrapTreeKey() {
  override fun getParentKey(): EmvScope = parentKey

  override fun doRegister(scope: MortarScope) {
    PinPadWorkflowRunner.get(scope).startWorkflow(pinPadProps)
  }
}
