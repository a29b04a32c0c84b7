package com.squareup.billhistory.model

import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.util.Optional

sealed class ProcessingFeeInfo {

  /** No processing fee was attached to this tender. */
  object NoFeeAmounts : ProcessingFeeInfo()

  /**
   * The processing fee attributable to this tender
   * @param processingFeeAmount The fee amount we charged the tender.
   * @param feeInterchangeCents Interchange cents referenced by the fee plan
   * @param feeDiscountBasisPoints The discount basis points set in the fee plan
   */
  data class ProcessingFeeAmounts(
    val processingFeeAmount: Money,
    val feeInterchangeCents: Money,
    val feeDiscountBasisPoints: Int,
    val entryMethod: CardTender.Card.EntryMethod
  ) : ProcessingFeeInfo()

  fun maybeFeeProcessingAmounts(): Optional<ProcessingFeeAmounts> = when (this) {
    NoFeeAmounts -> Optional.empty()
    is ProcessingFeeAmounts -> Optional.of(this)
  }

  companion object {
    @JvmStatic
    fun forTender(tender: Tender): ProcessingFeeInfo {
      // Any missing piece of reporting data yields NoFeeAmounts rather than a partial result.
      val amounts = tender.amounts.read_only_reporting_amounts ?: return NoFeeAmounts
      // The total fee money is only checked for presence; the reported amount comes from the
      // Square fee money below.
      amounts.processing_fee_money ?: return NoFeeAmounts
      val processingFeeAmounts = amounts.processing_fee_amounts
      val processingFeeDetails =
        processingFeeAmounts?.square_processing_fee_amount_details?.fee_plan ?: return NoFeeAmounts
      val squareProcessingFeeMoney = processingFeeAmounts.square_processing_fee_money ?: return NoFeeAmounts

      // Fee amounts are reported only for card tenders, since an entry method is required.
      if (tender.type != Tender.Type.CARD) return NoFeeAmounts
      val entryMethod = tender.method?.card_tender?.card?.entry_method ?: return NoFeeAmounts
      val discountBasisPoints = processingFeeDetails.discount_basis_points ?: return NoFeeAmounts

      // Interchange cents carry no currency of their own, so they borrow the currency of the
      // Square fee money.
      val tokenFeeInterchangeCents =
        Money.Builder()
          .amount(processingFeeDetails.interchange_cents)
          .currency_code(squareProcessingFeeMoney.currency_code)
          .build()

      // Basis points are narrowed to Int; for example, 275 means 2.75%.
      return ProcessingFeeAmounts(
        processingFeeAmount = squareProcessingFeeMoney,
        feeInterchangeCents = tokenFeeInterchangeCents,
        feeDiscountBasisPoints = discountBasisPoints.toInt(),
        entryMethod = tender.method.card_tender.card.entry_method
      )
    }
  }
}
