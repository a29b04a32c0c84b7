/*
 * Builds the amount text for the current transaction, either in the seller's formatting or in the
 * buyer's locale. Each public method hands a Formatter<Money> to a private overload: the seller
 * variants pass the injected formatter, and the buyer variants pass the buyer locale override's
 * formatter and wrap the result in a LocaleTextModel with the buyer locale. BuyerAmountText
 * produces all the text from the tender amount. The tender amount is the payment's tender amount
 * when a payment exists, and the transaction's amount due otherwise.
 */
package com.squareup.ui.buyer

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.payment.Transaction
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.ui.resources.TextModel
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.BuyerAmountText
import com.squareup.util.LocaleTextModel

import javax.inject.Inject

@Deprecated(message = "Use [BuyerActionBarTextCreator]")
class BuyerAmountTextProvider @Inject constructor(
  private val transaction: Transaction,
  private val moneyFormatter: Formatter<Money>,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val amountText: BuyerAmountText
) : FormattedTotalProvider {
  override fun getFormattedAmountDueAutoGratuityAndTip(): TextModel<CharSequence>? {
    return getFormattedAmountDueAutoGratuityAndTip(moneyFormatter)
  }

  override fun getBuyerFormattedAmountDueAutoGratuityAndTip(): TextModel<CharSequence>? {
    // The let means the buyer variant also returns null, rather than an empty LocaleTextModel,
    // when there is neither a tip nor an auto gratuity.
    return getFormattedAmountDueAutoGratuityAndTip(buyerLocaleOverride.buyerMoneyFormatter)?.let {
      LocaleTextModel(buyerLocaleOverride.buyerLocale, it)
    }
  }

  private fun getFormattedAmountDueAutoGratuityAndTip(
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence>? {
    val hasNonZeroTip = transaction.hasNonZeroTip()
    val hasAutoGratuity = transaction.hasAutoGratuity()
    // With no non-zero tip and no auto gratuity there is nothing to break down, so callers get
    // null.
    if (!hasNonZeroTip && !hasAutoGratuity) return null

    // Three cases: auto gratuity plus tip gives autoGratuityAndTipText, auto gratuity alone gives
    // autoGratuityNoTipText, and a tip alone gives tipText.
    return if (hasAutoGratuity) {
      val autoGratuity = transaction.autoGratuityAmountDue
      if (hasNonZeroTip) {
        amountText.autoGratuityAndTipText(
            tenderAmount,
            transaction.tip!!,
            autoGratuity,
            moneyFormatter,
            merchantCountryCodeProvider.countryCode
        )
      } else {
        amountText.autoGratuityNoTipText(
            tenderAmount,
            autoGratuity,
            moneyFormatter,
            merchantCountryCodeProvider.countryCode
        )
      }
    } else {
      amountText.tipText(
          tenderAmount,
          transaction.tip!!,
          moneyFormatter,
      )
    }
  }

  override fun getFormattedTotalAmount(): TextModel<CharSequence>? =
    getFormattedTotalAmount(moneyFormatter)

  /**
   * This variant always wraps its result, because the private total overload never returns null.
   */
  override fun getBuyerFormattedTotalAmount(): TextModel<CharSequence>? =
    LocaleTextModel(
        buyerLocaleOverride.buyerLocale,
        getFormattedTotalAmount(buyerLocaleOverride.buyerMoneyFormatter)
    )

  private fun getFormattedTotalAmount(moneyFormatter: Formatter<Money>): TextModel<CharSequence> {
    // The tip is passed as it stands, including null, so BuyerAmountText must handle a transaction
    // with no tip.
    return amountText.totalAmountText(
        tenderAmount,
        transaction.tip,
        moneyFormatter,
    )
  }

  /**
   * This is recomputed on every read, so it follows a payment that is created after this provider.
   */
  private val tenderAmount: Money
    get() {
      return if (transaction.hasPayment()) {
        transaction.requirePayment().tenderAmount
      } else {
        transaction.amountDue
      }
    }
}
