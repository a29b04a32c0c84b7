package com.squareup.container

import com.squareup.rootauthenticator.LoginStatus
import kotlinx.coroutines.flow.Flow

/**
 * Turns a stream of login status changes into requests for the consumer that owns the S session.
 */
public interface SessionManagerLoginStatusMapper {

  /**
   * Each emitted request is either an update to the current session or a demand to rebuild it for
   * a logged in user.
   */
  public fun map(status: Flow<LoginStatus>): Flow<LoginStatusChangedRequest>

  /**
   * A request the consumer should process with a S session.
   */
  public sealed interface LoginStatusChangedRequest {

    /**
     * Notifies the consumer that they need to update the state of the S session in response a
     * login status change.
     */
    public data class UpdateSessionScope(val status: LoginStatus) : LoginStatusChangedRequest

    /**
     * Requests that the consumer recreate the S session with a new, logged in user.
     */
    public data class RecreateLoggedInScope(val status: LoginStatus.LoggedIn) : LoginStatusChangedRequest
  }
}
