/*
 * Maps a PaymentError to its details text and drops its other fields.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.services.payment.PaymentError

private object HandleAuthError : (PaymentError) -> String { override fun invoke(it: PaymentError): String = it.details }
