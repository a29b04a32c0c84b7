/*
 * Builds a state updater that stores the session token from a successful unit-selection result as
 * temporary session data.
 */
package com.squareup.ui.login

import com.squareup.protos.register.api.SelectUnitResponse

private class RealAuthenticatorSelectUnitCallback2(
  private val state: AuthenticatorState,
  private val result: AuthenticationCallResult<*>
) : (AuthenticatorState) -> AuthenticatorState {
  /**
   * Requires result to be a Success whose response is a SelectUnitResponse. Otherwise the casts
   * throw ClassCastException.
   */
  override operator fun invoke(it: AuthenticatorState): AuthenticatorState =
    state.withTemporarySessionData(
        sessionToken = ((result as AuthenticationCallResult.Success).response
            as SelectUnitResponse).session_token
    )
}
