package com.squareup.quantity

import com.squareup.currency_db.NumberFormats
import com.squareup.quantity.BigDecimalFormatter.Format.ROUNDING_SCALE
import com.squareup.quantity.BigDecimalFormatter.Format.SCALE
import com.squareup.text.Formatter
import com.squareup.util.BigDecimals
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Provider
import kotlin.math.min

/**
 * Formats a `BigDecimal`.
 */
class BigDecimalFormatter @JvmOverloads constructor(
  private val localeProvider: Provider<Locale>,

  /**
   * Decide how to format the decimal.
   */
  var format: Format = SCALE,

  /**
   * Rounding the displayed decimal part to the given scale, which is the size
   * in number of digits of the decimal part.
   */
  var roundingScale: Int = BigDecimals.DEFAULT_ROUNDING_SCALE,

  /**
   * Rounding mode used to round the decimal part.
   */
  var roundingMode: RoundingMode = DEFAULT_QUANTITY_ROUNDING_MODE,

  /**
   * Max value allowed for input
   */
  var maxValue: BigDecimal = "999999.".plus("9".repeat(roundingScale)).toBigDecimal(),

  /**
   * Length of the decimal part.
   */
  var decimalPartLength: Int = 0

) : Formatter<BigDecimal> {

  /**
   * Locale is read once here and compared on each format call, so a provider that changes locale
   * at runtime causes the DecimalFormat to be rebuilt.
   */
  private var locale = localeProvider.get()
  private var decimalFormat = decimalFormat(locale)
  private var maxPaddedFractionDigits: Int = roundingScale

  init {
    decimalFormat.isGroupingUsed = true
  }

  override fun format(value: BigDecimal?): String {
    if (value == null) {
      return ""
    }

    // Must run before setting fraction digits, because a rebuilt format would otherwise lose them;
    // copied properties carry the previous call's digits over.
    decimalFormat = recreateDecimalFormatIfStale()
    setFractionDigitsFor(decimalFormat, value, format)
    return decimalFormat.format(value)
  }

  /**
   * Set to a smaller number to avoid showing a value's complete scale.
   *
   * Defaults to the BigDecimalFormatter's rounding scale.
   *
   * [maxPaddedFractionDigits] must not exceed [roundingScale].
   */
  fun setMaxPaddedFractionDigits(maxPaddedFractionDigits: Int) {
    // Keeps the minimum fraction digits no larger than the maximum set from roundingScale, so the
    // padding never asks for more digits than rounding keeps.
    require(maxPaddedFractionDigits <= roundingScale) {
      "maxPaddedFractionDigits must not exceed roundingScale"
    }

    this.maxPaddedFractionDigits = maxPaddedFractionDigits
  }

  /**
   * @return `.` for US locale, `,` for France Locale.
   */
  val decimalSeparator: Char
    get() {
      decimalFormat = recreateDecimalFormatIfStale()
      return decimalFormat.decimalFormatSymbols.decimalSeparator
    }

  var isGroupingEnabled: Boolean
    get() = decimalFormat.isGroupingUsed
    set(use) {
      // Changes the current format only; a later locale change keeps it through
      // copyConfigurableProperties.
      decimalFormat.isGroupingUsed = use
    }

  /**
   * Returns `decimalFormat` either in its current state or freshly-made if the locale has changed.
   */
  private fun recreateDecimalFormatIfStale(): DecimalFormat {
    val newLocale = localeProvider.get()
    if (locale != newLocale) {
      locale = newLocale
      val oldFormat = decimalFormat
      // The new format takes roundingMode from the current property, not from the old format.
      decimalFormat = decimalFormat(newLocale)
      // Fraction digits and grouping are copied so a locale change keeps the caller's settings;
      // the rounding mode is not copied.
      copyConfigurableProperties(from = oldFormat, to = decimalFormat)
    }
    return decimalFormat
  }

  private fun decimalFormat(locale: Locale): DecimalFormat {
    val decimalFormat = NumberFormats.getInstance(locale) as DecimalFormat
    decimalFormat.roundingMode = roundingMode
    return decimalFormat
  }

  private fun copyConfigurableProperties(
    from: DecimalFormat,
    to: DecimalFormat
  ) {
    to.minimumFractionDigits = from.minimumFractionDigits
    to.maximumFractionDigits = from.maximumFractionDigits
    to.isGroupingUsed = from.isGroupingUsed
  }

  /**
   * Configures [decimalFormat] to display the decimal part of [value] according to [format].
   */
  private fun setFractionDigitsFor(
    decimalFormat: DecimalFormat,
    value: BigDecimal,
    format: Format
  ) {
    when (format) {
      // SCALE pads only to the value's own scale, capped at maxPaddedFractionDigits; for example
      // 1.5 with cap 3 shows one digit, while 1.50000 shows three.
      SCALE -> decimalFormat.minimumFractionDigits = min(value.scale(), maxPaddedFractionDigits)
      // ROUNDING_SCALE always pads to maxPaddedFractionDigits, so 2 with cap 2 shows as 2.00.
      ROUNDING_SCALE -> decimalFormat.minimumFractionDigits = maxPaddedFractionDigits
    }
    // The maximum is set on every call, so any value with more digits is rounded to roundingScale
    // using roundingMode.
    decimalFormat.maximumFractionDigits = roundingScale
  }

  /**
   * Decide how to format the decimal.
   */
  enum class Format {
    /**
     * Display number based on the value's scale,
     * according to boundaries set by maxPaddedFractionDigits() and roundingScale.
     */
    SCALE,

    /**
     * Always round the value to roundingScale, according to roundingMode, and display
     * number of decimals up to roundingScale.
     */
    ROUNDING_SCALE
  }
}
