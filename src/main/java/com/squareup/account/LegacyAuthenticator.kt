/*
 * Adds a synchronous login check and a log-out notification stream to session and status access.
 */
package com.squareup.account

import io.reactivex.Observable
import shadow.mortar.Scoped

interface LegacyAuthenticator : SessionIdPIIProvider, LoggedInStatusProvider, LoggedInHandler,
  Scoped {
  fun isLoggedIn(): Boolean
  fun onLoggingOut(): Observable<Unit>
}
