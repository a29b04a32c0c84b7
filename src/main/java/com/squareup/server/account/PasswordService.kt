/*
 * Retrofit interface that POSTs a ForgotPasswordBody to the password delivery endpoint, returning
 * a SimpleStandardResponse.
 */
package com.squareup.server.account

import com.squareup.server.SimpleStandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordService {
  @POST("/1.0/password/deliver")
  fun forgotPassword(
    @Body body: ForgotPasswordBody
  ): SimpleStandardResponse<ForgotPasswordResponse>
}
