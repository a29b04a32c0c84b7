/*
 * Single entry point for logging out, which takes the reason for the logout.
 */
package com.squareup.account

interface LogOutHandler {
  fun logOut(reason: LogOutReason)
}
