/*
 * Offers entry points that take a Context and, as shown, have empty bodies; getFlags always
 * returns an empty map.
 */
package com.squareup.sdk.mobilepayments

import android.content.Context

import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.Money

object FutureFeatureAccess {
  fun fillDb(
    context: Context,
  ) {
  }

  fun cleanDb(context: Context) {
  }

  fun doR(
    context: Context,
    amount: Money,
    paymentId: String,
    brand: Card.Brand?,
    last4: String
  ) {
  }

  fun getFlags(context: Context): Map<String, String> {
    return emptyMap()
  }
}
