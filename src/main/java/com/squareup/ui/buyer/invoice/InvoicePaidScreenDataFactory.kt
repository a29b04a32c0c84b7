/*
 * Builds the titles, subtitles and glyph for the screen shown after an invoice payment, reading
 * the last payment's receipt from the transaction on each use. Action bar text chooses between
 * cash change, remaining balance and tip wording. Glyph text depends on whether a card is still in
 * a smart reader and whether this was the last payment. The save-card glyph is offered only
 * online, for bill payments whose tender type allows it and whose card is not already stored for
 * the customer.
 */
package com.squareup.ui.buyer.invoice

import com.squareup.card.CardBrands
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderId
import com.squareup.crm.CustomerManagementSettings
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.glyph.GlyphTypeface.Glyph.SAVE_CARD
import com.squareup.payment.BillPayment
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.payment.Transaction
import com.squareup.protos.client.bills.Cart.FeatureDetails.InstrumentDetails.DisplayDetails
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.ViewString.TextString
import javax.inject.Inject
import shadow.com.squareup.Card

internal class InvoicePaidScreenDataFactory @Inject constructor(
  private val res: Res,
  private val moneyFormatter: Formatter<Money>,
  private val transaction: Transaction,
  private val cardReaderHub: CardReaderHub,
  private val offlineMode: OfflineModeMonitor,
  private val customerManagementSettings: CustomerManagementSettings
) {

  /**
   * There is no backing field, so every use calls requireReceiptForLastPayment again and sees the
   * transaction's current receipt.
   */
  private val receipt: PaymentReceipt
    get() = transaction.requireReceiptForLastPayment()

  fun actionBarTitle(): TextString {
    val asReturnsChange = receipt.asReturnsChange()

    // With no change info, the title is the payment total. A change of exactly 0 gives the
    // no-change title. Otherwise the change, for example 2.50, is put into the cash-change phrase.
    return TextString(when {
      asReturnsChange == null -> moneyFormatter.format(receipt.payment.total)
      asReturnsChange.change.amount == 0L -> res.getString(R.string.buyer_send_receipt_title_no_change)
      else -> res.phrase(R.string.buyer_send_receipt_title_cash_change_only)
          .put("amount", moneyFormatter.format(asReturnsChange.change))
          .format()
    })
  }

  fun actionBarSubtitle(): TextString? {
    val returnsChange = receipt.asReturnsChange()
    val remainingBalance = receipt.remainingBalance
    // A non-zero tendered amount wins even when a remaining balance or a tip also exists.
    if (returnsChange != null && returnsChange.tendered.amount != 0L) {
      return TextString(
          res.phrase(R.string.buyer_send_receipt_title_no_change_sub)
              .put("total", moneyFormatter.format(returnsChange.tendered))
              .format()
      )
    } else {
      // The balance text is used only when the balance is non-null and its text is not blank.
      // Otherwise the elvis falls to the tip: a positive tip gives the tender-plus-tip phrase, and
      // a missing or zero tip returns null.
      remainingBalance?.takeUnless { Strings.isBlank(receipt.getRemainingBalanceText(res)) }?.let {
        return TextString(receipt.getRemainingBalanceText(res))
      } ?: return receipt.payment.tip
          ?.takeIf { it.amount > 0 }
          ?.let { tip ->
            return TextString(
                res.phrase(R.string.buyer_payment_note_tip)
                    .put("amount", moneyFormatter.format(receipt.payment.tenderAmount))
                    .put("tip", moneyFormatter.format(tip))
                    .format()
            )
          }
    }
  }

  /**
   * A card still present in the reader overrides the paid wording, so the buyer is asked to remove
   * it first.
   */
  fun glyphTitle(
    smartCardReaderId: CardReaderId?,
    isLastPayment: Boolean
  ): String =
    if (shouldRemoveCard(smartCardReaderId)) {
      res.getString(R.string.please_remove_card_title)
    } else {
      if (isLastPayment) {
        res.getString(R.string.invoice_paid)
      } else {
        res.getString(R.string.invoice_paid_transaction_complete)
      }
    }

  /**
   * Only a payment that is not the last one gets a subtitle, showing the remaining balance.
   */
  fun glyphSubtitle(
    isLastPayment: Boolean,
    remainingBalance: Money?
  ): String? =
    if (!isLastPayment) {
      res.phrase(R.string.invoice_paid_remaining_balance)
          .put("amount", moneyFormatter.format(remainingBalance))
          .format()
          .toString()
    } else {
      null
    }

  /**
   * Offline mode and non-bill payments are ruled out before the customer settings are consulted.
   */
  fun addCardGlyph(payment: Payment): Glyph? {
    return when {
      offlineMode.isInOfflineMode() -> null
      payment !is BillPayment -> null
      cardButtonEnabled(payment) && !cardAlreadyOnFile(payment) -> SAVE_CARD
      else -> null
    }
  }

  private fun cardButtonEnabled(payment: BillPayment): Boolean {
    val hasMagStripeTender = payment.hasMagStripeTenderInFlight()
    val hasContactlessOrChipCardTender = payment.hasEmvTenderInFlight()

    return customerManagementSettings.showCardButtonEnabledForTenderType(
        hasMagStripeTender,
        hasContactlessOrChipCardTender
    )
  }

  /**
   * When the instrument list is null, the comparison is null == true, which counts as not on file.
   */
  private fun cardAlreadyOnFile(payment: BillPayment): Boolean {
    return payment.hasCustomer() &&
        payment.customerInstrumentDetails
            ?.any { it.display_details.sameCard(payment.card) } == true
  }

  /**
   * A missing reader id, an unknown reader, or missing reader info all mean there is no card to
   * remove.
   */
  private fun shouldRemoveCard(smartCardReaderId: CardReaderId?): Boolean {
    if (smartCardReaderId == null) {
      return false
    }
    return cardReaderHub.getCardReader(smartCardReaderId)?.cardReaderInfo?.isCardPresent ?: false
  }
}

/**
 * Null counts as zero: null gives true, 0L gives true, 150L gives false.
 */
fun Money?.isZero() = this == null || amount == 0L

/**
 * Matches on the last four digits of the other card's PAN and on its brand. A null receiver never
 * matches.
 */
fun DisplayDetails?.sameCard(otherCard: Card): Boolean {
  val otherLastFour = otherCard.pan.unsafeUnmasked(4)
  return this != null
      && last_four == otherLastFour
      && CardBrands.toCardBrand(brand) == otherCard.brand
}
