package com.squareup.checkoutflow

import android.os.Parcelable
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.BuyerLanguageConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration
import com.squareup.tenderpayment.TenderPaymentResult
import com.squareup.tenderpayment.sellercashreceived.SellerCashReceivedInput
import kotlinx.android.parcel.Parcelize
import java.util.UUID

/**
 * Which child [RealCheckoutWorkflow] runs. Only the Parcelable states are kept in its snapshot;
 * the others are saved empty, and a restore starts over from tender selection.
 */
sealed class RealCheckoutWorkflowState {
  /**
   * The seller is asked to charge without the buyer facing display; [uuid] tells one showing of
   * the prompt from the next.
   */
  @Parcelize
  data class BlockedByBuyerFacingDisplay(
    val uuid: String = UUID.randomUUID().toString()
  ) : RealCheckoutWorkflowState(), Parcelable

  /** The seller picks a payment method; [hasEditedSplit] is set once a split was edited. */
  @Parcelize
  data class InTenderSelection(val hasEditedSplit: Boolean) : RealCheckoutWorkflowState(), Parcelable

  /** The bill is being split into separate tenders. */
  @Parcelize
  object InSeparateTender : RealCheckoutWorkflowState(), Parcelable

  /** The order payment runs with the settings worked out when it started. */
  data class ProcessOrderPayment(
    val paymentType: PaymentType,
    val buyerLanguageConfiguration: BuyerLanguageConfiguration,
    val tipConfiguration: TipConfiguration,
    val receiptConfiguration: ReceiptConfiguration
  ) : RealCheckoutWorkflowState()

  /** A result of the legacy tender flow waits to be handled. */
  data class ProcessLegacyTenderResult(
    val tenderPaymentResult: TenderPaymentResult,
    val hasEditedSplit: Boolean
  ) : RealCheckoutWorkflowState()

  /** The seller enters the cash received for a quick cash tender. */
  data class InSellerQuickCash(val input: SellerCashReceivedInput) : RealCheckoutWorkflowState()
}
