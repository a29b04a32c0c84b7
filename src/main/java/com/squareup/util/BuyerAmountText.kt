package com.squareup.util

import com.squareup.CountryCode
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import javax.inject.Inject

class BuyerAmountText @Inject constructor() {
  /**
   *  "[amount] change"
   */
  fun changeText(
    change: Money,
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence> = PhraseModel(R.string.buyer_send_receipt_title_cash_change_only)
    .with("amount", moneyFormatter.format(change))

  /**
   * "No Change"
   */
  fun noChangeText(): TextModel<CharSequence> = ResourceString(R.string.buyer_send_receipt_title_no_change)

  /**
   * I.e. ((Total Sale Amount) - (Total Tender Amount)). This is the amount
   * remaining to pay with a second tender.
   *
   * "[amount] remaining balance"
   */
  fun cashRemainingAmountText(
    remainingAmount: Money,
    tenderAmount: Money,
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence> =
    PhraseModel(R.string.buyer_send_receipt_title_no_change_sub_with_remaining_balance)
        .with("amount", moneyFormatter.format(remainingAmount))
        .with("total", moneyFormatter.format(tenderAmount))

  /**
   * I.e. ((Total Sale Amount) - (Total Tender Amount)). This is the amount
   * remaining to pay with a second tender.
   *
   * "Remaining Payment Due: [amount]"
   */
  fun remainingAmountText(
    remainingAmount: Money,
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence> =
    PhraseModel(R.string.buyer_remaining_payment_due)
        .with("amount", moneyFormatter.format(remainingAmount))

  /**
   * "[amount] cash"
   */
  fun cashText(
    tenderAmount: Money,
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence> = PhraseModel(R.string.buyer_send_receipt_title_no_change_sub)
      .with("total", moneyFormatter.format(tenderAmount))

  /**
   * The text below the amount when the sale includes both an auto-grat and a buyer-specified tip.
   *
   * "[amount] + [auto_grat] service charge +[tip] tip"
   */
  fun autoGratuityAndTipText(
    tenderAmount: Money,
    tipAmount: Money,
    autoGratuityAmount: Money,
    moneyFormatter: Formatter<Money>,
    countryCode: CountryCode
  ): TextModel<CharSequence> {
    // The auto-gratuity is shown separately, so it is taken out of the main figure: a 50.00 tender
    // with 8.00 auto-grat shows 42.00 + 8.00.
    val amount = MoneyMath.subtract(tenderAmount, autoGratuityAmount)
    // GB and AU use templates that call the charge a service charge; every other country uses the
    // auto-grat wording.
    val phraseRes = when (countryCode) {
      CountryCode.GB, CountryCode.AU -> R.string.buyer_tip_plus_service_charge_plus_amount
      else -> R.string.buyer_tip_plus_auto_grat_plus_amount
    }
    return PhraseModel(phraseRes)
        .with("amount", moneyFormatter.format(amount))
        .with("auto_grat", moneyFormatter.format(autoGratuityAmount))
        .with("tip", moneyFormatter.format(tipAmount))
  }

  /**
   * The text below the amount when the sale includes an auto-grat but no buyer-specified tip.
   *
   * "[amount] + [auto_grat] service charge"
   */
  fun autoGratuityNoTipText(
    tenderAmount: Money,
    autoGratuityAmount: Money,
    moneyFormatter: Formatter<Money>,
    countryCode: CountryCode
  ): TextModel<CharSequence> {
    // Same split as with a tip: a 30.00 tender with 5.00 auto-grat displays 25.00 + 5.00.
    val amount = MoneyMath.subtract(tenderAmount, autoGratuityAmount)
    // Country choice mirrors autoGratuityAndTipText so both texts use the same term for the
    // charge.
    val phraseRes = when (countryCode) {
      CountryCode.GB, CountryCode.AU -> R.string.buyer_tip_no_tip_amount_plus_service_charge
      else -> R.string.buyer_tip_no_tip_amount_plus_auto_grat
    }
    return PhraseModel(phraseRes)
        .with("amount", moneyFormatter.format(amount))
        .with("auto_grat", moneyFormatter.format(autoGratuityAmount))
  }

  /**
   * The text below the amount when the sale includes a tip.
   *
   * "[amount] +[tip] tip"
   */
  fun tipText(
    tenderAmount: Money,
    tipAmount: Money,
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence> = PhraseModel(R.string.buyer_tip_plus_amount)
      .with("amount", moneyFormatter.format(tenderAmount))
      .with("tip", moneyFormatter.format(tipAmount))

  fun totalAmountText(
    tenderAmount: Money,
    tipAmount: Money?,
    moneyFormatter: Formatter<Money>
  ): TextModel<CharSequence> {
    // A null tip is treated as no tip, e.g. 20.00 and null give 20.00; the non-null assertion
    // relies on tenderAmount being non-null.
    val totalAmount = MoneyMath.sumNullSafe(tenderAmount, tipAmount)!!
    // The total is fixed text rather than a resource phrase, so it shows only the formatted
    // amount.
    return FixedText(moneyFormatter.format(totalAmount))
  }
}
