/*
 * Request body for PasswordService.forgotPassword, holding only the email address.
 */
package com.squareup.server.account

data class ForgotPasswordBody(val email: String)
