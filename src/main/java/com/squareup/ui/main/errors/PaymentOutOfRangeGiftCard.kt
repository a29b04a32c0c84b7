package com.squareup.ui.main.errors

/** A possible gift card was swiped for an amount out of range. */
object PaymentOutOfRangeGiftCard : PaymentError()
