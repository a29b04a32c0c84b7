/*
 * Builds the refund state for one tender of a bill and carries it through the refund flow as an
 * immutable value. The factory of() combines the server's residual tender with the matching tender
 * in the bill history to fill in amounts, display data and card details. Later steps replace the
 * refund amount, or attach and clear card data, by copying. The card checks read that data to
 * decide whether a card must still be presented.
 */
package com.squareup.activity.refund

import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.CreditCardTenderHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.billhistory.model.TenderHistory.Type
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.money.MoneyMath
import com.squareup.payment.SwedishRounding
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.client.bills.CardData.ReaderType.UNKNOWN
import com.squareup.protos.client.bills.CardTender.AccountType
import com.squareup.protos.client.bills.CardTender.Card.EntryMethod
import com.squareup.protos.client.bills.CardTender.Card.FelicaBrand
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualTender
import com.squareup.protos.client.bills.Tender.Type.CASH
import com.squareup.protos.common.Money
import com.squareup.util.Res

import kotlin.jvm.JvmStatic

import shadow.okio.ByteString
import shadow.okio.ByteString.Companion.EMPTY

data class TenderDetails constructor(
  val sourceTenderToken: String,
  val glyph: Glyph,
  val name: CharSequence,
  val type: Type,
  val residualRefundableMoney: Money,
  val refundMoney: Money,
  val editable: Boolean,
  val cardBrand: String,
  val felicaBrand: FelicaBrand,
  val cardLastFour: String,
  val cardEntryMethod: EntryMethod,
  val cardReaderType: ReaderType,
  val cardAuthorizationData: ByteString,
  val accountType: AccountType?,
  private val cardAuthorizationRequired: Boolean,
  val isRefundZeroed: Boolean = false
) {
  /**
   * This is computed once at construction from the two amounts. Because copy() re-runs the
   * constructor, each copy with a new refund amount gets a fresh value.
   */
  val residualAfterThisRefund = MoneyMath.subtract(residualRefundableMoney, refundMoney)

  fun copyWithRefundAmount(refundMoney: Money) = copy(refundMoney = refundMoney)

  fun copyWithCardData(
    readerType: ReaderType,
    cardData: ByteString
  ) = copy(cardReaderType = readerType, cardAuthorizationData = cardData)

  fun copyClearingCardData() =
    copy(cardAuthorizationData = ByteString.EMPTY)

  /**
   * This compares against the empty byte string, so data set by copyWithCardData counts only if it
   * is non-empty. copyClearingCardData makes this false again, and for tenders that need
   * presentment it makes requiresCardAuthorization true again.
   */
  fun hasCardAuthorizationData() = cardAuthorizationData != ByteString.EMPTY

  /**
   * Not all cards require presentment.
   */
  fun requiresCardAuthorization() =
    cardAuthorizationRequired && cardAuthorizationData == ByteString.EMPTY

  companion object {
    @JvmStatic
    fun of(
      residualTender: ResidualTender,
      sourceBillHistory: BillHistory,
      res: Res,
      supportsPartialRefunds: Boolean
    ): TenderDetails {
      val tender = residualTender.tender

      // Resolve the id of the bill the tender belongs to.
      val sourceBillIdPair = (sourceBillHistory.getSourceBillIdForTender(tender))
      val serverTender =
        TenderHistory.fromTender(
          tender,
          sourceBillIdPair,
          tender.amounts.tip_money,
          tender.amounts.total_money,
          null
        )

      // Cash tenders pass their total through SwedishRounding.apply; other tender types keep the
      // total as sent.
      val noRoundingCashAmount = when (tender.type) {
        CASH -> SwedishRounding.apply(tender.amounts.total_money)
        else -> tender.amounts.total_money
      }

      // With partial refunds, the refund starts at zero in the tender's currency and stays
      // editable. Without them, it is fixed at the full residual amount. For example, a cash total
      // goes through the rounding above, and that one value becomes both the residual and the
      // refund.
      val cashRefundableMoney = when (supportsPartialRefunds) {
        true -> Money(0, tender.amounts.total_money.currency_code)
        else -> noRoundingCashAmount
      }

      val tenderToken = residualTender.source_tender_server_token
      val tenderGlyph = serverTender.brandedTenderGlyphGlyph
      val tenderName = serverTender.getDescription(res)
      val tenderType = serverTender.type
      val editable = supportsPartialRefunds
      val residualRefundableMoney = noRoundingCashAmount
      var cardEntryMethod = EntryMethod.UNKNOWN_ENTRY_METHOD
      var felicaBrand = FelicaBrand.DEFAULT_FELICA_BRAND_DO_NOT_USE

      var cardBrand = ""
      var cardLastFour = ""
      // The lookup below uses first(), which throws NoSuchElementException when no related tender
      // carries the residual tender's source token.
      var cardAuthRequired = false

      // Need to find the source tender in the BillHistory to get the card brand, card suffix, and
      // entry method
      val sourceTenderHistory =
        sourceBillHistory.allRelatedTenders.first { it.id == residualTender.source_tender_server_token }
      // Only credit card tenders supply card fields. Other tenders keep the empty brand and suffix
      // and never require card authorization.
      if (sourceTenderHistory is CreditCardTenderHistory) {
        cardAuthRequired = sourceTenderHistory.isRefundCardPresenceRequired
        cardBrand = sourceTenderHistory.brand.humanName
        // felicaBrand keeps its default when the history has none.
        if (sourceTenderHistory.felicaBrand != null) {
          felicaBrand = sourceTenderHistory.felicaBrand
        }
        cardLastFour = sourceTenderHistory.cardSuffix
        cardEntryMethod = sourceTenderHistory.entryMethod
      }

      return TenderDetails(
        tenderToken,
        tenderGlyph,
        tenderName,
        tenderType,
        residualRefundableMoney,
        cashRefundableMoney,
        editable,
        cardBrand,
        felicaBrand,
        cardLastFour,
        cardEntryMethod,
        UNKNOWN,  // reader type is unknown until a card is presented.
        EMPTY,
        tender.method.card_tender?.account_type,
        cardAuthRequired
      )
    }
  }
}
