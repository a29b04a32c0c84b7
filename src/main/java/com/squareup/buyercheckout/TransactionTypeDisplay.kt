/*
 * Emits, once per subscription, the string resource id for the purchase transaction-type label,
 * driven by the BUYER_CHECKOUT_DISPLAY_TRANSACTION_TYPE flag.
 */
package com.squareup.buyercheckout

import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.BUYER_CHECKOUT_DISPLAY_TRANSACTION_TYPE

import io.reactivex.Single

import javax.inject.Inject

class TransactionTypeDisplay @Inject constructor(private val features: Features) {
  fun displayText(): Single<Int> =
    features.enabled(BUYER_CHECKOUT_DISPLAY_TRANSACTION_TYPE)
      .map {
        if (it) {
          R.string.payment_prompt_transaction_type_purchase
        } else {
          -1
        }
      }
}
