/*
 * Exposes one read-only email string for callers to read.
 */
package com.squareup.user

interface MerchantAccountEmailProvider {
  val email: String
}
