/*
 * Holds every input a tender payment step needs: bill totals, the remaining amount, the
 * transaction limits, split state, the order, optional tip and gratuity, and the buyer-facing
 * settings. It is the props type that TenderPaymentV2Workflow takes.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.payment.BillPayment
import com.squareup.payment.Order
import com.squareup.protos.common.Money

/**
 * As a data class it compares by value, and copy() derives changed props. A null tip, autoGratuity
 * or billPayment means that value is absent.
 */
data class TenderPaymentProps(
  val tenderConfig: TenderPaymentConfig,
  val hasEditedSplit: Boolean,
  val billAmount: Money,
  val amountRemaining: Money,
  val transactionMaximum: Money,
  val transactionMinimum: Money,
  val hasSplitTenderBillPayment: Boolean,
  val numSplitsTotal: Long,
  val order: Order,
  val tip: Money?,
  val autoGratuity: Money?,
  val billPayment: BillPayment?,
  val hasTicket: Boolean,
  val paymentIsWithinRange: Boolean,
  val completedTendersCount: Int,
  val tipEnabled: Boolean,
  val customerDisplayNameOrBlank: String,
  val isTakingPaymentFromInvoice: Boolean,
  val buyerLanguageConfiguration: CheckoutSettingConfigurations.BuyerLanguageConfiguration,
  val tipConfiguration: CheckoutSettingConfigurations.TipConfiguration,
  val receiptConfiguration: CheckoutSettingConfigurations.ReceiptConfiguration
)
