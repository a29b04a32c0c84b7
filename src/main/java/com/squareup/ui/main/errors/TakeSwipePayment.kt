/*
 * Payment event carrying a successful card swipe to charge.
 */
package com.squareup.ui.main.errors

import com.squareup.wavpool.swipe.SwipeEvents

data class TakeSwipePayment(val swipe: SwipeEvents.SuccessfulSwipe) : PaymentEvent()
