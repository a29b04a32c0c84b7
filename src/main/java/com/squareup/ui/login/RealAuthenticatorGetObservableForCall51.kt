/*
 * Maps a two-factor enrollment response to a TokenAndDeviceDetails, copying its session token and
 * trusted device details unchanged.
 */
package com.squareup.ui.login

import com.squareup.protos.register.api.EnrollTwoFactorResponse

private object RealAuthenticatorGetObservableForCall51 : (
  EnrollTwoFactorResponse
) -> RealAuthenticator.TokenAndDeviceDetails {
  override operator fun invoke(it: EnrollTwoFactorResponse): RealAuthenticator.TokenAndDeviceDetails
    = RealAuthenticator.TokenAndDeviceDetails(it.session_token, it.trusted_device_details)
}
