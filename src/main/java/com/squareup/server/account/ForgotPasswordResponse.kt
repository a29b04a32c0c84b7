package com.squareup.server.account

import com.squareup.server.SimpleResponse

/**
 * Response type for the password delivery endpoint; it always reports success.
 */
class ForgotPasswordResponse : SimpleResponse {
  // The ForgotPassword request will always succeed.
  override fun isSuccessful() = true

  @JvmOverloads
  constructor(message: String? = null) : super(true, null, message)
}
