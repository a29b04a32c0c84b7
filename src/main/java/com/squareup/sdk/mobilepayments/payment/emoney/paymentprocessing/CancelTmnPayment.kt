/*
 * Cancels a TMN payment by sending Cancel to its payment interaction.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cdx.payment.InteractionAction

internal fun cancelTmnPayment(renderProps: EmoneyPaymentProcessingInput) {
  renderProps.tmnPaymentInteraction.sendAction(InteractionAction.Cancel)
}
