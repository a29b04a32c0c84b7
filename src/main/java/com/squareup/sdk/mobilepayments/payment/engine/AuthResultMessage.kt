/*
 * Defers building the auth result text for a CreatePaymentResult until invoked, using the result's
 * toString output.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult

internal class AuthResultMessage(
    private val result: CreatePaymentResult
) : Function0<String> {
  override fun invoke(): String {
        return "Auth result: $result"
    }
}
