package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand
import com.squareup.payment.BillPayment
import com.squareup.protos.common.Money

/**
 * The input required to begin the Emoney payment processing screen.
 *
 * @param billPayment is the bill that is up for payment.
 * @param money is the amount to charge for this particular tender. May be different than the
 * amount remaining on the bill in case of multiple tenders.
 * @param brand is an [EmoneyBrand] which encapsulates the strings required to be displayed on UI.
 */
data class EmoneyPaymentProcessingInput(
    val billPayment: BillPayment,
    val money: Money,
    val brand: EmoneyBrand
)
