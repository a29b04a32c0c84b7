/*
 * Maps each TmnPaymentInteractionAction to its card-reader command. The generic
 * InteractionAction.Cancel becomes CancelTmnPayment, while CancelTmnPaymentRequest keeps its own
 * matching case.
 */
@file:JvmName("CardreaderTmnPaymentActionKt")

package com.squareup.cdx.tmn

import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionAction

fun TmnPaymentInteractionAction.toCardreaderTmnPaymentAction(): CardreaderTmnPaymentAction {
  // The when is used as an expression with no else, so these three branches must cover every
  // TmnPaymentInteractionAction.
  return when (this) {
    InteractionAction.Cancel -> CardreaderTmnPaymentAction.CancelTmnPayment
    TmnPaymentInteractionAction.StartTmnPaymentInMiryo -> CardreaderTmnPaymentAction.StartTmnPayment
    TmnPaymentInteractionAction.CancelTmnPaymentRequest -> CardreaderTmnPaymentAction.CancelTmnPaymentRequest
  }
}
