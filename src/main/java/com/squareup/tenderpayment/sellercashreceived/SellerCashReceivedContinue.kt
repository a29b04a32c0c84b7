/*
 * Singleton marker object with no fields or behavior in this package.
 */
package com.squareup.tenderpayment.sellercashreceived

object SellerCashReceivedContinue
