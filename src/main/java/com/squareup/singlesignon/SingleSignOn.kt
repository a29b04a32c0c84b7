package com.squareup.singlesignon

/**
 * Shares the signed-in session token with other apps on the device.
 */
interface SingleSignOn {
  fun setSessionToken(sessionToken: String)

  fun clearSessionToken(reason: ClearSessionReason)
}
