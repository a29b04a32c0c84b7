package com.squareup.ui.main.errors

/** The payment amount is outside the allowed range. */
object PaymentOutOfRange : PaymentError()
