package com.squareup.text

import com.squareup.util.Res

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Provider

/**
 * Number formatter for e.g. producing strings like "6.45 million".
 *
 * For example, the Android display has limited width and we need to display large numbers, for
 * example in reports. Since we do not have enough space to display all 10+ digit numbers, we
 * can instead display an abbreviated string such as "6.45 billion" instead of "$6,454,454,454.80".
 */
class CompactNumberFormatter(
  res: Res,
  private val localeProvider: Provider<Locale>
) : CompactFormatter<Number>(res) {

  /**
   * Null yields an empty string, not an exception.
   */
  override fun format(number: Number?): CharSequence {
    if (number == null) return ""

    val targetFormat = NumberFormat.getNumberInstance(localeProvider.get())
    val bigDecimal = number.asBigDecimal
    // Only values that get abbreviated are fixed to two fraction digits and truncated toward zero,
    // so 6.459 million shows as 6.45, never 6.46.
    if (needsTruncation(bigDecimal)) {
      targetFormat.minimumFractionDigits = DEFAULT_COMPACT_FRACTIONAL_DIGITS
      targetFormat.maximumFractionDigits = DEFAULT_COMPACT_FRACTIONAL_DIGITS
      targetFormat.roundingMode = RoundingMode.DOWN
    }

    val (truncatedValue, scale) = bigDecimal.truncatedValueAndScale(
        DEFAULT_COMPACT_FRACTIONAL_DIGITS
    )

    return abbreviate(targetFormat.format(truncatedValue), scale)
  }

  /**
   * Going through toString() keeps the decimal digits a Double prints, instead of its exact binary
   * expansion.
   */
  override val Number.asBigDecimal: BigDecimal
    get() = BigDecimal(toString())

  companion object {
    // For example, we print $6.23 million instead of $6.2345 million
    private const val DEFAULT_COMPACT_FRACTIONAL_DIGITS = 2
  }
}
