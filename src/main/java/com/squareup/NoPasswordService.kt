/*
 * Implements PasswordService as a singleton that passes forgotPassword to a delegate built by
 * allMethodsThrowUnsupportedOperation from the PasswordService interface.
 */
package com.squareup

import com.squareup.server.SimpleStandardResponse
import com.squareup.server.account.ForgotPasswordBody
import com.squareup.server.account.ForgotPasswordResponse
import com.squareup.server.account.PasswordService
import com.squareup.util.allMethodsThrowUnsupportedOperation
import retrofit2.http.Body
import retrofit2.http.POST

object NoPasswordService : PasswordService {
  private val delegate = allMethodsThrowUnsupportedOperation(
      PasswordService::class.java, null
  )

  /**
   * The Retrofit annotations repeat the interface's; no HTTP call is made here, because the body
   * goes straight to the delegate.
   */
  @POST("/1.0/password/deliver")
  override fun forgotPassword(@Body body: ForgotPasswordBody): SimpleStandardResponse<ForgotPasswordResponse> =
      delegate.forgotPassword(body)
}
