/*
 * Translates a TMN payment type from the payment-interaction request into the card-reader's
 * matching type, one case at a time.
 */
@file:JvmName("CardreaderTmnPaymentInputKt")

package com.squareup.cdx.tmn

import com.squareup.cdx.payment.TmnPaymentInteractionRequest

fun TmnPaymentInteractionRequest.TmnPaymentType.toCardreaderPaymentType(): CardreaderTmnPaymentType =
  when (this) {
    TmnPaymentInteractionRequest.TmnPaymentType.Payment -> CardreaderTmnPaymentType.Payment
    TmnPaymentInteractionRequest.TmnPaymentType.Refund -> CardreaderTmnPaymentType.Refund
    TmnPaymentInteractionRequest.TmnPaymentType.CheckBalance -> CardreaderTmnPaymentType.CheckBalance
    // OnlineTest is the only value whose name changes; it maps to the card-reader's Test type.
    TmnPaymentInteractionRequest.TmnPaymentType.OnlineTest -> CardreaderTmnPaymentType.Test
  }
