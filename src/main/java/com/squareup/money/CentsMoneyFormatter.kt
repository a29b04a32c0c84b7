package com.squareup.money

import com.squareup.currency_db.Currencies
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res

import java.util.Locale

import javax.inject.Provider

/**
 * Special Money formatter that uses the subunit symbol for CAD and USD amounts that are above
 * zero but less than 1 of the whole currency.
 *
 * For example, it would return ¢50 instead of $0.50.
 */
class CentsMoneyFormatter(
  private val localeProvider: Provider<Locale>,
  private val res: Res,
  private val moneyLocaleFormatter: MoneyLocaleFormatter
) : Formatter<Money?> {
  override fun format(money: Money?): String {
    if (money == null) return ""

    val currencyCode = money.currency_code
    val currencySubunitSymbol = Currencies.getCurrencySubunitSymbol(money.currency_code)

    // Cents display only applies to USD and CAD, and only when the currency database returns a
    // non-blank subunit symbol.
    val hasCentsPartOfCurrency =
      currencySubunitSymbol.isNullOrBlank()
          .not() && (currencyCode == CurrencyCode.USD || currencyCode == CurrencyCode.CAD)

    // Zero and amounts of one whole unit or more fall back to the regular shorter format, so only
    // values strictly between zero and one unit show the subunit symbol.
    return if (!hasCentsPartOfCurrency || MoneyMath.isZero(money) ||
      MoneyMath.isOneWholeUnitOrMore(money)
    ) {
      moneyLocaleFormatter.format(money, localeProvider.get(), MoneyLocaleFormatter.Mode.SHORTER)
    } else {
      // The amount is already in subunits, so 50 cents prints as 50 with the symbol rather than
      // 0.50.
      res.phrase(R.string.currency_format_cents)
          // the amount in subunits is printed as an integer
          .put("amount", money.amount.toInt())
          .put("symbol", currencySubunitSymbol)
          .format()
          .toString()
    }
  }
}
