/*
 * Value type for the SDK's authorization state. The constructor is private, so instances come only
 * from the three companion factories, and isAuthorized and isAuthorizationInProgress are never
 * both true. Equality and hashing use both flags, so separately created states with matching flags
 * compare equal.
 */
package com.squareup.sdk.reader2.authorization

import java.util.Objects

import kotlin.jvm.JvmStatic

/** Describes the current authorization state of the Reader SDK. */
class AuthorizationState private constructor(
  val isAuthorized: Boolean,
  val isAuthorizationInProgress: Boolean
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AuthorizationState

    if (isAuthorized != other.isAuthorized) return false
    if (isAuthorizationInProgress != other.isAuthorizationInProgress) return false

    return true
  }

  override fun hashCode(): Int = Objects.hash(isAuthorized, isAuthorizationInProgress)

  companion object {
    @JvmStatic fun newAuthorizedState(): AuthorizationState = AuthorizationState(true, false)

    @JvmStatic fun newUnauthorizedState(): AuthorizationState = AuthorizationState(false, false)

    @JvmStatic fun newInProgressState(): AuthorizationState = AuthorizationState(false, true)
  }
}
