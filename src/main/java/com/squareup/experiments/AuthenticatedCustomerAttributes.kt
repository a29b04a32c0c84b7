package com.squareup.experiments

/**
 * Represents the attributes specific to an authenticated customer type.
 */
data class AuthenticatedCustomerAttributes(
  val country: String,
  val mcc: String?
)
