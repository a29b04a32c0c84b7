package com.squareup.sdk.mobilepayments.payment

/**
 * How a card paid: the card that was used.
 */
class CardPaymentDetails(val card: Card)
