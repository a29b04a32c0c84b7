package com.squareup.featureflags

import com.squareup.util.Secret

/**
 * Stores the authentication token provided by the user authentication system.
 */
public sealed interface SessionToken {
  /**
   * Both variants keep the value wrapped in Secret, so data-class equality and toString go through
   * Secret.
   */
  public val token: Secret<String>
  public data class Multipass(override val token: Secret<String>) : SessionToken
  public data class OAuth(override val token: Secret<String>) : SessionToken
}
