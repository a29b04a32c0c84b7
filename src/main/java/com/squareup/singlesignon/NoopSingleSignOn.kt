package com.squareup.singlesignon

import javax.inject.Inject

/**
 * Single sign-on is a no-op in this build: the session token is shared with no other app.
 */
class NoopSingleSignOn @Inject constructor() : SingleSignOn {
  override fun setSessionToken(sessionToken: String) = Unit

  override fun clearSessionToken(reason: ClearSessionReason) = Unit
}
