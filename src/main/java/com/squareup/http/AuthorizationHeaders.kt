package com.squareup.http

import kotlin.jvm.JvmStatic

/**
 * Constants and methods relating to HTTP headers related to authorizing access to Square APIs
 *
 */
public object AuthorizationHeaders {
  /**
   * The HTTP header for session token authorization information (e.g.
   * "Authorization: Session 123f010d-0623-49f7-86b6-26c4aeb68dce").
   */
  public const val AUTHORIZATION_HEADER: String = "Authorization"

  /**
   * The HTTP header for a session scoped by an android merchant token (e.g.
   * "Square-Merchant-Token: 03e6a58f-2bfd-45c1-ad8d-a59e59f2782c").
   * Normally, a Square-Merchant-Token is used in an HTTP request to scope the
   * request as the merchant associated with that merchant token. When logging
   * in, we want to do the opposite - scope the session by a merchant token to
   * the request so that we remain unauthenticated with that session but know
   * what merchant was "logged in" from that device. On the server, this header
   * is currently exclusive to login, and all other requests should instead use
   * the combination of an authorization header and a different scoping header,
   * like Square-Location-Token.
   */
  public const val MERCHANT_AUTH_HEADER: String = "Square-Merchant-Token"
  /**
   * The trailing space matters: "Session abc" yields token "abc", while "Sessionabc" does not
   * match.
   */
  private const val AUTHORIZATION_PREFIX = "Session "
  private const val AUTHORIZATION_TYPE_BEARER = "Bearer"

  /**
   * Returns the sessionToken from a given authentication header. It only returns a valid session when
   * the prefix "Session" is present in the authentication header value.
   *
   * @param header Authentication header value.
   * @return the session token, if any, from the auth header; null otherwise.
   */
  @JvmStatic
  public fun sessionTokenFromAuthorizationHeader(header: String): String? {
    // The match is case sensitive, so "session abc" or a Bearer header returns null.
    return if (header.startsWith(AUTHORIZATION_PREFIX)) {
      // An empty token after the prefix, as in "Session ", comes back as an empty string, not
      // null.
      header.substringAfter(AUTHORIZATION_PREFIX)
    } else {
      null
    }
  }

  /**
   * Builds e.g. "Bearer abc"; the space is added here because the bearer constant has none.
   */
  public fun bearerAuthorizationHeaderValue(value: String): String {
    return "$AUTHORIZATION_TYPE_BEARER $value"
  }

  /**
   * Returns the auth header for the given [sessionToken].
   *
   * @param sessionToken session token.
   */
  @JvmStatic
  public fun authorizationHeaderValueFrom(sessionToken: String): String {
    // Inverse of sessionTokenFromAuthorizationHeader: "abc" becomes "Session abc" and parses back
    // to "abc".
    return "$AUTHORIZATION_PREFIX$sessionToken"
  }
}
