package com.squareup.ui.main.errors

/** The failed swipe indicates the card should be swiped straight. */
object SwipeStraight : PaymentError()
