package com.squareup.sdk.reader.authorization

/**
 * Carries the [AuthorizeErrorResult] of a failed authorization.
 */
internal class AuthorizationException(val errorResult: AuthorizeErrorResult) :
  RuntimeException()
