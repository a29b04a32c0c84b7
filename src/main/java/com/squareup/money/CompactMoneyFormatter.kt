package com.squareup.money

import com.squareup.currency_db.NumberFormats
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.text.CompactFormatter
import com.squareup.util.BigDecimals
import com.squareup.util.Res

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Provider

/** Formats a Money instance for display in a compact space. */
class CompactMoneyFormatter @JvmOverloads constructor(
  res: Res,
  private val localeProvider: Provider<Locale>,
  private val mode: Mode = Mode.DEFAULT
) : CompactFormatter<Money>(res) {

  private class DecimalFormatCache(
    val currencyCode: CurrencyCode,
    val locale: Locale,
    val decimalFormat: DecimalFormat
  )

  /**
   * Each thread gets its own entry because DecimalFormat is not thread-safe and is mutated on
   * every call.
   */
  private val decimalFormatCacheThreadLocal = ThreadLocal<DecimalFormatCache>()

  /** Controls the precision of the result. */
  enum class Mode(val minimumFractionDigitsWhenTruncated: Int) {
    /**
     * Keeps two fraction digits when the value is truncated.
     */
    DEFAULT(2),

    /**
     * Drops the fraction digits of whole amounts, and requires none when the value is truncated.
     */
    SHORTER(0)
  }

  override fun format(money: Money?): CharSequence {
    if (money == null) return ""
    val currencyCode = money.currency_code
    // Get the DecimalFormat from a DecimalFormatCache kept in a ThreadLocal. If the currencyCode
    // and locale have not changed, continue to reuse the DecimalFormat we used the last time. This
    // prevents the repeated allocation of many redundant NumberFormat objects.
    var decimalFormatCache = decimalFormatCacheThreadLocal.get()
    val locale = localeProvider.get()
    // The cache holds a single entry per thread, keyed on both currency and locale; either one
    // changing rebuilds the format.
    if (decimalFormatCache == null ||
      currencyCode != decimalFormatCache.currencyCode ||
      locale != decimalFormatCache.locale
    ) {
      decimalFormatCache =
        DecimalFormatCache(
          currencyCode,
          locale,
          NumberFormats.getCurrencyFormat(locale, currencyCode)
        )
      decimalFormatCacheThreadLocal.set(decimalFormatCache)
    }
    val decimalFormat = decimalFormatCache.decimalFormat
    // The cached DecimalFormat is shared and mutated, so every branch must set all three
    // properties or a value left by the previous call would leak into this one.
    if (needsTruncation(money)) {
      // Truncated values keep at most two fraction digits.
      decimalFormat.minimumFractionDigits = mode.minimumFractionDigitsWhenTruncated
      decimalFormat.maximumFractionDigits = DEFAULT_COMPACT_FRACTIONAL_DIGITS
      // Truncated values round down, so an abbreviated amount never reads larger than the true
      // one.
      decimalFormat.roundingMode = RoundingMode.DOWN
    } else if (mode == Mode.SHORTER && BigDecimals.isIntegral(money.asBigDecimal)) {
      decimalFormat.minimumFractionDigits = 0
      decimalFormat.maximumFractionDigits = 0
      decimalFormat.roundingMode = RoundingMode.UNNECESSARY
    } else {
      // Display the entire amount with full precision.
      val fractionalDigits = currencyCode.fractionDigits
      decimalFormat.minimumFractionDigits = fractionalDigits
      decimalFormat.maximumFractionDigits = fractionalDigits
      decimalFormat.roundingMode = RoundingMode.DOWN
    }
    val (truncatedValue, formatterScale) =
      money.truncatedValueAndScale(DEFAULT_COMPACT_FRACTIONAL_DIGITS)
    val formattedValue = decimalFormatCache.decimalFormat.format(truncatedValue)
    return abbreviate(formattedValue, formatterScale)
  }

  override val Money.asBigDecimal: BigDecimal
    get() = MoneyMath.asDecimalWholeUnits(this)

  override fun formatterScale(value: Money): FormatterScale {
    val currencyCode = value.currency_code
    // The absolute value is compared, so large negative amounts are abbreviated the same way as
    // positive ones.
    if (currencyCode.fractionDigits <= 0 && !BigDecimals.greaterThanOrEqualTo(
        value.asBigDecimal.abs(), 1_000_000L
      )
    ) {
      // If the currency has no fractional units, don't abbreviate below the million,
      // to avoid showing fractional abbreviations like 1.1K (referring to 1,100 yen).
      return FormatterScale.ONE
    }

    return super.formatterScale(value)
  }

  companion object {
    /** How many digits after the decimal place to truncate with each abbreviation step. */
    private const val DEFAULT_COMPACT_FRACTIONAL_DIGITS = 2
  }
}
