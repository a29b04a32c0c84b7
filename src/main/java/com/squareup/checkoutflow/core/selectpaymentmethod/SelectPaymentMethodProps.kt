/*
 * Gathers the inputs that the select-payment-method step reads into one value with read-only
 * properties: tender options, amount limits and amounts due, split-tender progress, connected
 * reader capabilities, NFC state and the customer's stored cards.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import com.squareup.protos.common.Money

/**
 * As a data class, equals and copy() cover all of these properties. autoGratuity is the only
 * nullable one, so having no auto gratuity is shown as null rather than as zero money.
 */
data class SelectPaymentMethodProps(
  val tenderOptions: TenderOptionLists,
  val readerPaymentsEnabled: Boolean,
  val splitTenderEnabled: Boolean,
  val numSplitsTotal: Long,
  val transactionAmountDue: Money,
  val amountDue: Money,
  val transactionMaximum: Money,
  val transactionMinimum: Money,
  val autoGratuity: Money?,
  val restartSelectMethodData: RestartSelectMethodWorkflowData,
  val hasEditedSplit: Boolean,
  val hasSplitTenderBillPayment: Boolean,
  val completedTendersCount: Int,
  val readerCapabilities: Set<CardReaderHubUtils.ConnectedReaderCapabilities>,
  val nfcState: NfcState,
  val tipEnabled: Boolean,
  val customerDisplayNameOrBlank: String,
  val isTakingPaymentFromInvoice: Boolean,
  val primaryTutorialString: String,
  val hasTenderedPayment: Boolean,
  val customerGiftCards: List<CardOnFileSummary>,
  val customerNonGiftCards: List<CardOnFileSummary>,
  val orderIdentifier: String,
  val isHodor: Boolean
)
