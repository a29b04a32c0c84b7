/*
 * Singleton output value that ContinueAction emits to signal the seller continued.
 */
package com.squareup.tenderpayment.sellercashreceived

object SellerCashReceivedDone
