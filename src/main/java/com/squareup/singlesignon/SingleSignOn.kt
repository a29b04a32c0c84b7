package com.squareup.singlesignon

/** Shares the signed-in session with the other apps of the same account on the device. */
interface SingleSignOn {
  fun setSessionToken(sessionToken: String)

  fun clearSessionToken(reason: ClearSessionReason)
}

/** Why the shared session is cleared. */
sealed class ClearSessionReason {
  data class SwitchToDeviceCodeSession(val deviceCode: String) : ClearSessionReason()

  object SessionExpired : ClearSessionReason()

  object ClearCache : ClearSessionReason()
}
