package com.squareup.externalpayments.paywithsquarecash.state

import com.squareup.util.Optional

import io.reactivex.Observable

/**
 * Provides methods for checking for a linked Cash App buyer account.
 */
interface PayWithCashAppBuyerLinkHelper {

  /**
   * Starts checking if the buyer is linked
   * @param transactionId an observable which when it fires the helper will check if the buyer
   * is linked.
   */
  fun pollForLinkedBuyer(transactionId: Observable<String>): Observable<Optional<CashAppBuyer>>

  /**
   * Checks once for a linked buyer on the Observable's request.
   */
  fun checkForLinkedBuyerOnRequest(transactionId: Observable<String>): Observable<Optional<CashAppBuyer>>
}
