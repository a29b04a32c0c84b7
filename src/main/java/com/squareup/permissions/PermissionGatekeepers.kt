package com.squareup.permissions

import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*
 * The PermissionGatekeeper interface depends on a call and response form of calling back. The
 * order of operations can commonly be better represented as a single expression of coroutines
 * or the Rx streams. So we spread some extension functions far and wide.
 */

/** @see PermissionGatekeeper.runWhenAccessExplicitlyGranted */
fun PermissionGatekeeper.seekPermission(permission: Permission): Single<Boolean> {
  // The callback is bridged to a Single; denial is reported as false rather than an error, so
  // callers must check the value.
  return Single.create { emitter ->
    this.runWhenAccessExplicitlyGranted(permission, object : PermissionGatekeeper.When() {
      // On success, we emit a successful single.
      override fun success() {
        emitter.onSuccess(true)
      }

      // On failure, we emit false.
      override fun failure() {
        emitter.onSuccess(false)
      }
    })
  }
}

/** @see PermissionGatekeeper.runWhenAccessGranted */
suspend fun PermissionGatekeeper.seekPermissionSuspend(permission: Permission)
    : PermissionAccessResult =
    suspendCoroutine { continuation ->
      runWhenAccessGranted(permission, object : PermissionGatekeeper.When() {
        // On success, we resume our corountine with the result of the permission check.
        override fun success() {
          // authorizedEmployeeToken is read when the callback fires, carrying which employee
          // granted access.
          continuation.resume(PermissionAccessResult.Success(authorizedEmployeeToken))
        }

        // On failure, we resume our coroutine with a failure result.
        override fun failure() {
          // Failure resumes normally, so callers branch on the result instead of catching an
          // exception.
          continuation.resume(PermissionAccessResult.Failure)
        }
      })
    }

/** @see PermissionGatekeeper.runWhenAccessExplicitlyGranted */
suspend fun PermissionGatekeeper.seekExplicitPermissionSuspend(permission: Permission)
    : PermissionAccessResult =
    suspendCoroutine { continuation ->
      runWhenAccessExplicitlyGranted(permission, object : PermissionGatekeeper.When() {
        // On success, we resume our corountine with the result of the permission check.
        override fun success() {
          // The coroutine is resumed only from these callbacks; if the gatekeeper never calls
          // back, it stays suspended.
          continuation.resume(PermissionAccessResult.Success(authorizedEmployeeToken))
        }

        // On failure, we resume our coroutine with a failure result.
        override fun failure() {
          continuation.resume(PermissionAccessResult.Failure)
        }
      })
    }
