/*
 * Decides whether to offer saving the payment card after a transaction. The card must be allowed
 * by the customer settings, the receipt must be a card receipt, the device must be online, and the
 * settings must allow the mag-stripe or EMV tender in flight. When the payment has a customer, the
 * offer is also suppressed if a matching card is already on file.
 */
package com.squareup.ui.buyer.addcard

import com.squareup.card.CardBrands
import com.squareup.crm.CustomerManagementSettings
import com.squareup.payment.BillPayment
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.client.bills.Cart
import javax.inject.Inject

class CustomersShowAddCardConfiguration @Inject constructor(
  private val customerManagementSettings: CustomerManagementSettings,
  private val offlineModeMonitor: OfflineModeMonitor
) {

  fun shouldShowAddCard(
    receipt: PaymentReceipt,
    payment: Payment
  ): Boolean {
    // `&&` short-circuits, so the BillPayment-only calls run only after the type check passes.
    return (customerManagementSettings.isSaveCardPostTransactionEnabled() &&
        receipt.isCard &&
        !offlineModeMonitor.isInOfflineMode() &&
        payment is BillPayment && run {
          val billPayment: BillPayment = payment
          customerManagementSettings.showCardButtonEnabledForTenderType(
              billPayment.hasMagStripeTenderInFlight(),
              billPayment.hasEmvTenderInFlight()
          )
        })
        .let { showAddCard ->
          if (showAddCard && payment.hasCustomer()) {
            // This cast holds because showAddCard can be true only if payment is a BillPayment.
            val card = (payment as BillPayment).card
            val cardLastFour = card.pan.unsafeUnmasked(4)
            // A stored card counts as a duplicate only if its last four digits and its brand both
            // match. Any such match makes the result false.
            return payment.customerInstrumentDetails!!.none { customerCard: Cart.FeatureDetails.InstrumentDetails ->
              val displayInfo = customerCard.display_details
              displayInfo != null && displayInfo.last_four == cardLastFour && CardBrands.toCardBrand(displayInfo.brand) == card.brand
            }
          }
          // Without a customer, the settings checks alone decide the result.
          showAddCard
        }
  }
}
