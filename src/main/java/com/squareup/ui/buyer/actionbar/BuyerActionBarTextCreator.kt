/*
 * Builds the locale-bound text for the buyer action bar title and subtitle and for the receipt
 * title and subtitle. Each public method creates a money formatter for the buyer's locale, asks
 * BuyerAmountText for the wording, and wraps the result in a LocaleTextModel tied to that same
 * locale. Both subtitle methods can return null. Both can fall back on one private helper that
 * picks between auto-gratuity and tip wording.
 */
package com.squareup.ui.buyer.actionbar

import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.AutoGratuity.HasAutoGratuity
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.CashPaymentInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.CashPaymentInfo.Change.HasChange
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.CashPaymentInfo.Change.NoChange
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.RemainingBalance
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection.HasTip
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.RemainingAmount.HasRemainingAmount
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel
import com.squareup.util.BuyerAmountText
import com.squareup.util.LocaleTextModel
import java.util.Locale
import javax.inject.Inject

class BuyerActionBarTextCreator @Inject constructor(
  private val buyerAmountText: BuyerAmountText
) {

  fun createTitle(
    buyerLocale: Locale,
    tenderedAmount: Money,
    tipSelection: TipSelection
  ): TextModel<CharSequence> {
    // A new formatter is built on each call, so it always follows the locale passed in.
    val moneyFormatter = getMoneyFormatter(buyerLocale)
    // The tip is passed only when the selection is HasTip; any other selection passes null to
    // totalAmountText.
    return LocaleTextModel(
        buyerLocale, buyerAmountText.totalAmountText(
        tenderedAmount,
        (tipSelection as? HasTip)?.tip,
        moneyFormatter
    )
    )
  }

  fun createSubtitle(
    buyerLocale: Locale,
    autoGratuity: AutoGratuity,
    tipSelection: TipSelection,
    tenderedAmount: Money,
    countryCode: CountryCode
  ): TextModel<CharSequence>? {
    val formattedAmountDueAutoGratuityAndTip = getFormattedAmountDueAutoGratuityAndTip(
        autoGratuity, tipSelection, tenderedAmount,
        getMoneyFormatter(buyerLocale), countryCode
    )
    // Null when there is neither an auto gratuity nor a tip, so no subtitle model is created.
    return formattedAmountDueAutoGratuityAndTip?.let { LocaleTextModel(buyerLocale, it) }
  }

  fun createReceiptTitle(
    paymentTypeInfo: PaymentTypeInfo,
    buyerLocale: Locale
  ): LocaleTextModel<CharSequence> {
    val moneyFormatter = getMoneyFormatter(buyerLocale)
    // The `when` is exhaustive over the two payment kinds: cash payments show change wording, and
    // all others show the total with any selected tip.
    val totalText = when (paymentTypeInfo) {
      is CashPaymentInfo -> when (val change = paymentTypeInfo.change) {
        is HasChange -> buyerAmountText.changeText(change.change, moneyFormatter)
        // NoChange needs no amount, so the formatter is not passed.
        NoChange -> buyerAmountText.noChangeText()
      }
      is PaymentInfo -> buyerAmountText.totalAmountText(
          paymentTypeInfo.tenderedAmount,
          (paymentTypeInfo.tipSelection as? HasTip)?.tip,
          moneyFormatter
      )
    }
    return LocaleTextModel(buyerLocale, totalText)
  }

  fun createReceiptSubtitle(
    paymentTypeInfo: PaymentTypeInfo,
    countryCode: CountryCode,
    buyerLocale: Locale
  ): LocaleTextModel<CharSequence>? {
    val moneyFormatter = getMoneyFormatter(buyerLocale)
    val subTitle = when (paymentTypeInfo) {
      is CashPaymentInfo -> {
        // A remaining amount takes precedence over the plain cash text.
        when (paymentTypeInfo.remainingAmount) {
          is HasRemainingAmount -> buyerAmountText.cashRemainingAmountText(
              (paymentTypeInfo.remainingAmount as HasRemainingAmount).remainingAmount,
              paymentTypeInfo.tenderedAmount, moneyFormatter
          )
          // Nothing is shown on the receipt subtitle when the tendered amount is zero.
          else -> if (paymentTypeInfo.tenderedAmount.amount == 0L) {
            null
          } else {
            buyerAmountText.cashText(
                paymentTypeInfo.tenderedAmount, moneyFormatter
            )
          }
        }
      }

      is PaymentInfo -> {
        // Precedence is remaining amount first, then the remaining balance text (already a text
        // model), and last the auto-gratuity/tip text, which can be null.
        when (paymentTypeInfo.remainingAmount) {
          is HasRemainingAmount -> buyerAmountText.remainingAmountText(
              (paymentTypeInfo.remainingAmount as HasRemainingAmount).remainingAmount, moneyFormatter
          )
          else -> when (val remainingBalance = paymentTypeInfo.remainingBalance) {
            is RemainingBalance.HasRemainingBalance -> remainingBalance.remainingBalanceText
            else -> getFormattedAmountDueAutoGratuityAndTip(
                paymentTypeInfo.autoGratuity,
                paymentTypeInfo.tipSelection,
                paymentTypeInfo.tenderedAmount,
                moneyFormatter,
                countryCode
            )
          }
        }
      }
    }
    // A null subtitle stays null instead of being wrapped.
    return subTitle?.let { LocaleTextModel(buyerLocale, it) }
  }

  private fun getMoneyFormatter(buyerLocale: Locale): MoneyFormatter {
    // The locale supplier always returns the buyer locale captured here.
    return MoneyFormatter(
        { buyerLocale },
        MoneyLocaleFormatter()
    )
  }

  private fun getFormattedAmountDueAutoGratuityAndTip(
    autoGratuity: AutoGratuity,
    tipSelection: TipSelection,
    tenderedAmount: Money,
    moneyFormatter: MoneyFormatter,
    countryCode: CountryCode
  ): TextModel<CharSequence>? {
    // The combined case must be checked first, because either later branch would also match it.
    // For example, auto gratuity plus a tip gives autoGratuityAndTipText, auto gratuity alone
    // gives autoGratuityNoTipText, a tip alone gives tipText, and neither gives null.
    return if (autoGratuity is HasAutoGratuity && tipSelection is TipSelection.HasTip) {
      buyerAmountText.autoGratuityAndTipText(
          tenderedAmount, tipSelection.tip, autoGratuity.amount, moneyFormatter, countryCode
      )
    } else if (autoGratuity is HasAutoGratuity) {
      buyerAmountText.autoGratuityNoTipText(
          tenderedAmount, autoGratuity.amount, moneyFormatter, countryCode
      )
    } else if (tipSelection is HasTip) {
      buyerAmountText.tipText(tenderedAmount, tipSelection.tip, moneyFormatter)
    } else {
      null
    }
  }
}
