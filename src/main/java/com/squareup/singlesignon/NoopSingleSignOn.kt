package com.squareup.singlesignon

import javax.inject.Inject

/** The single sign-on of a build that shares its session with no other app: it keeps nothing. */
class NoopSingleSignOn @Inject constructor() : SingleSignOn {
  override fun setSessionToken(sessionToken: String) = Unit

  override fun clearSessionToken(reason: ClearSessionReason) = Unit
}
