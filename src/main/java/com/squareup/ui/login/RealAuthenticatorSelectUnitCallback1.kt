/*
 * Supplies the fixed message text for a successful unit selection.
 */
package com.squareup.ui.login

private object RealAuthenticatorSelectUnitCallback1 : () -> String {
  override operator fun invoke(): String = "selectUnit: success"
}
