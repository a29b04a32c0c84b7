package com.squareup.account

import com.squareup.server.account.status.AccountStatusResponse

/** Exists to signal that the device just logged in. */
interface LoggedInHandler {

  /**
   * Receives the session token together with the status that came back from the login.
   */
  fun loggedIn(
    sessionToken: String,
    status: AccountStatusResponse
  )
}
