/*
 * Maps a response from upgrading a session with two-factor to a TokenAndDeviceDetails, copying its
 * session token and trusted device details unchanged.
 */
package com.squareup.ui.login

import com.squareup.protos.register.api.UpgradeSessionTwoFactorResponse

private object RealAuthenticatorGetObservableForCall61 : (
  UpgradeSessionTwoFactorResponse
) -> RealAuthenticator.TokenAndDeviceDetails {
  override operator fun invoke(it: UpgradeSessionTwoFactorResponse): RealAuthenticator.TokenAndDeviceDetails
    = RealAuthenticator.TokenAndDeviceDetails(it.session_token, it.trusted_device_details)
}
