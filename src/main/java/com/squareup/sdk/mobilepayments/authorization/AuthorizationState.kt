/*
 * Models authorization as three fixed flag combinations, built only through the static factories;
 * equality and hashing compare both flags, so states built separately can match.
 */
package com.squareup.sdk.mobilepayments.authorization

import java.util.Objects
import kotlin.jvm.JvmStatic

class AuthorizationState private constructor(
  val isAuthorized: Boolean,
  val isAuthorizationInProgress: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so null and other types are unequal.
    if (javaClass != other?.javaClass) return false
    other as AuthorizationState
    return isAuthorized == other.isAuthorized && isAuthorizationInProgress == other.isAuthorizationInProgress
  }

  override fun hashCode(): Int {
    return Objects.hash(isAuthorized, isAuthorizationInProgress)
  }

  companion object {
    @JvmStatic
    fun newAuthorizedState() = AuthorizationState(
      isAuthorized = true,
      isAuthorizationInProgress = false
    )

    @JvmStatic
    fun newUnauthorizedState() = AuthorizationState(
      isAuthorized = false,
      isAuthorizationInProgress = false
    )

    /**
     * The private constructor means both flags are never true together.
     */
    @JvmStatic
    fun newInProgressState() = AuthorizationState(
      isAuthorized = false,
      isAuthorizationInProgress = true
    )
  }
}
