/*
 * Suspends until a complete-payment Single emits, returning its result or rethrowing its error.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.services.payment.CompletePaymentResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

private suspend fun Single<CompletePaymentResult>.awaitCompletePayment(): CompletePaymentResult = await()!!
