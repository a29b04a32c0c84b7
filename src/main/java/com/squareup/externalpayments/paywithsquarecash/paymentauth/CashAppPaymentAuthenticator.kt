package com.squareup.externalpayments.paywithsquarecash.paymentauth

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Assists with the authorization of a cash app payment.
 */
interface CashAppPaymentAuthenticator {

  /**
   * Takes a payment request and assembles enough information needed to process the payment.
   */
  fun prepare(paymentToAuth: CashAppPaymentToAuthorize): PreparedCashAppPayment

  /**
   * Attempts to authorize the inputted [preparedPayment] request.
   */
  fun authorize(preparedPayment: PreparedCashAppPayment): Single<CashAppPaymentAuthorizeResult>

  /**
   * The [CashAppPaymentAuthorizeResult] if a call to [authorize] is triggered.
   */
  fun authorizeResults(): Observable<CashAppPaymentAuthorizeResult>
}
