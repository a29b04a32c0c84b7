package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res

import javax.inject.Inject

class AccountingFormatter @Inject constructor(
  private val baseFormatter: @kotlin.jvm.JvmSuppressWildcards Formatter<Money?>,
  private val res: Res
) : Formatter<Money?> {
  /** Formats [money], wrapping negative amounts in the accounting negative format. */
  override fun format(money: Money?): CharSequence {
    if (money == null) return ""

    if (MoneyMath.isNegative(money)) {
      // The base formatter sees only the positive amount, so the phrase alone shows that it is
      // negative.
      val positiveAmount = baseFormatter.format(MoneyMath.negate(money))
      return res.phrase(R.string.accounting_money_format_negative)
          .put("money", positiveAmount)
          .format()
    }
    return baseFormatter.format(money)
  }
}
