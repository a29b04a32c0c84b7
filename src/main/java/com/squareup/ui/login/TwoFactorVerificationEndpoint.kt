/*
 * Says whether two-factor verification is for enrollment or for logging in.
 */
package com.squareup.ui.login

enum class TwoFactorVerificationEndpoint {
  ENROLL,
  LOGIN
}
