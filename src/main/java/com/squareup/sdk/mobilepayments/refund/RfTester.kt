/*
 * Declares doR, which takes a Context, amount, payment ID, card brand and last four digits,
 * returning nothing.
 */
package com.squareup.sdk.mobilepayments.refund

import android.content.Context
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.Money

interface RfTester {
    fun doR(
        context: Context,
        amount: Money,
        paymentId: String,
        brand: Card.Brand,
        lastFour: String
    )
}
