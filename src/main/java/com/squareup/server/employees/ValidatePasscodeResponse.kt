/*
 * Passcode validation result: a success flag plus an optional error code and message.
 */
package com.squareup.server.employees

data class ValidatePasscodeResponse(
  val success: Boolean,
  val error_code: String? = null,
  val message: String? = null
)
