package com.squareup.account

/**
 * Tells whether a seller is logged in, for code that runs beyond the point of sale (the SDKs).
 */
interface MoreThanPosLoggedInStatusProvider {
  fun isLoggedIn(): Boolean
}
