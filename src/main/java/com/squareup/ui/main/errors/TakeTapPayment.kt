/*
 * Payment event carrying a tap result to charge.
 */
package com.squareup.ui.main.errors

import com.squareup.ui.main.SmartPaymentResult

data class TakeTapPayment(val smartPaymentResult: SmartPaymentResult) : PaymentEvent()
