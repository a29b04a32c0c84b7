/*
 * Supplies the fixed message text for a successful device-code login.
 */
package com.squareup.ui.login

private object RealAuthenticatorDeviceCodeLoginCallback1 : () -> String {
  override operator fun invoke(): String = "deviceCodeLogin: success"
}
