package com.squareup.text

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.CompactFormatter.FormatterScale.FormatterScaleMyriad
import com.squareup.text.CompactFormatter.FormatterScale.FormatterScaleThousands
import com.squareup.util.BigDecimals
import com.squareup.util.Res
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.Pair

/**
 * Truncated number formatter. A formatter for truncated numbers is a composition of logic to divide
 * number to the right magnitude, and [Formatter]s that presents the magnitude in a uniform way.
 *
 * The truncation grouping size is either 3 (aka Thousands) or 4 (aka Myriads), as given by
 * `R.integer.power_of_ten_for_compact_numbers`.
 *
 * Truncated values are rounded down, not rounded to the nearest value. Values below
 * [UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE] are not truncated.
 */
abstract class CompactFormatter<T>(
  private val res: Res
) : Formatter<T> {

  /**
   * The scale used to truncate the numeral in this formatter. For instance, with groups of three
   * (Thousands), a value of 5,888,783 would be truncated with the scale of
   * [com.squareup.text.CompactFormatter.FormatterScale.FormatterScaleThousands.MILLION].
   */
  sealed class FormatterScale(open val magnitude: BigDecimal) {
    object ONE : FormatterScale(BigDecimal.ONE)

    //region location specific scales
    sealed class FormatterScaleThousands(override val magnitude: BigDecimal) : FormatterScale(magnitude) {
      object THOUSAND : FormatterScaleThousands(BigDecimal.valueOf(1_000))
      object MILLION : FormatterScaleThousands(BigDecimal.valueOf(1_000_000))
      object BILLION : FormatterScaleThousands(BigDecimal.valueOf(1_000_000_000))

      // Thousands do not go beyond billion (10^9)
    }

    sealed class FormatterScaleMyriad(override val magnitude: BigDecimal) : FormatterScale(magnitude) {
      // MYRIAD is 10^4, MYLLION is 10^8 and MYRIAD_MYLLION is 10^12.
      object MYRIAD : FormatterScaleMyriad(BigDecimal.valueOf(10_000))
      object MYLLION : FormatterScaleMyriad(BigDecimal.valueOf(100_000_000))
      object MYRIAD_MYLLION : FormatterScaleMyriad(BigDecimal.valueOf(1_000_000_000_000L))
    }
    //endregion

    /**
     * The key that identifies the format phrase for the given scale. No formatting occurs for
     * [ONE], so the phrase is just the number.
     */
    fun getFormatPhraseId(): Int {
      // Every scale object must map to a phrase, since the phrase supplies the suffix that
      // abbreviate appends.
      return when (this) {
        ONE -> R.string.compact_number_unformatted
        FormatterScaleThousands.THOUSAND -> R.string.compact_number_format_thousand
        FormatterScaleThousands.MILLION -> R.string.compact_number_format_million
        FormatterScaleThousands.BILLION -> R.string.compact_number_format_billion
        FormatterScaleMyriad.MYRIAD -> R.string.compact_number_format_myriad
        FormatterScaleMyriad.MYLLION -> R.string.compact_number_format_myllion
        FormatterScaleMyriad.MYRIAD_MYLLION -> R.string.compact_number_format_myriad_myllion
      }
    }
  }

  private sealed class GroupingSize {
    object THOUSANDS : GroupingSize()
    object MYRIADS : GroupingSize()
  }

  /**
   * Read from resources on every access; any value other than 3 or 4 throws IllegalStateException
   * on the first formatting call.
   */
  private val groupingSize: GroupingSize
    get() =
      when (val powerOfTen = res.getInteger(R.integer.power_of_ten_for_compact_numbers)) {
        3 -> GroupingSize.THOUSANDS
        4 -> GroupingSize.MYRIADS
        else -> throw IllegalStateException(
          "Only supports a grouping size of 3 or 4, was $powerOfTen"
        )
      }

  /**
   * Returns the greatest scale used for truncation for the given input.
   * @param value the value that will be formatted.
   */
  protected open fun formatterScale(value: T): FormatterScale {
    // The absolute value picks the scale, so -12,345 truncates the same way as 12,345.
    val number = value.asBigDecimal.abs()

    return when (groupingSize) {
      GroupingSize.MYRIADS -> {
        when {
          // Checked from largest to smallest magnitude so the greatest matching scale wins, e.g.
          // 123,456,789 gives MYLLION.
          number >= FormatterScaleMyriad.MYRIAD_MYLLION.magnitude ->
            FormatterScaleMyriad.MYRIAD_MYLLION
          number >= FormatterScaleMyriad.MYLLION.magnitude -> FormatterScaleMyriad.MYLLION
          number >= FormatterScaleMyriad.MYRIAD.magnitude -> FormatterScaleMyriad.MYRIAD
          else -> FormatterScale.ONE
        }
      }
      GroupingSize.THOUSANDS -> {
        when {
          number >= FormatterScaleThousands.BILLION.magnitude ->
            FormatterScaleThousands.BILLION
          number >= FormatterScaleThousands.MILLION.magnitude -> FormatterScaleThousands.MILLION
          // This bound equals MYRIAD (10^4), not 1,000, so values from 1,000 to 9,999 stay
          // untruncated in the Thousands grouping.
          number >= UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE -> FormatterScaleThousands.THOUSAND
          else -> FormatterScale.ONE
        }
      }
    }
  }

  /**
   * Divides the receiver by its [formatterScale] and returns the result rounded down to match [numberOfDecimalPlacesWhenTruncated].
   *
   * @return a pair of [BigDecimal] and the [FormatterScale] to use on the [BigDecimal]
   */
  protected fun T.truncatedValueAndScale(
    numberOfDecimalPlacesWhenTruncated: Int
  ): Pair<BigDecimal, FormatterScale> {
    val valueAsBigDecimal = asBigDecimal
    val formatterScale = formatterScale(this)
    return if (formatterScale == FormatterScale.ONE) {
      Pair(valueAsBigDecimal, FormatterScale.ONE)
    } else {
      Pair(
        valueAsBigDecimal.divide(formatterScale.magnitude, numberOfDecimalPlacesWhenTruncated, RoundingMode.DOWN),
        formatterScale
      )
    }
  }

  protected abstract val T.asBigDecimal: BigDecimal

  /**
   * @return true if the amount should use a truncated number format (eg 10.1k)
   */
  protected fun needsTruncation(value: T): Boolean = formatterScale(value) != FormatterScale.ONE

  /**
   * Uses the phrase associated to the given formatter scale to abbreviate the formatted
   * string
   */
  protected fun abbreviate(formattedString: String, scale: FormatterScale): CharSequence =
    res.phrase(scale.getFormatPhraseId())
        .put("number", formattedString)
        .format()

  companion object {

    /**
     * Values from this number up are displayed truncated.
     */
    val UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE = BigDecimal(10_000L)

    // These checks keep every truncating scale at or above the untruncated limit, so a truncated
    // value is never below 1 in its own scale.
    init {
      // sanity checks
      check(FormatterScaleMyriad.MYRIAD.magnitude == UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE)
      check(
        BigDecimals.greaterThan(
          FormatterScaleThousands.MILLION.magnitude,
          UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE
        )
      )
      check(
        BigDecimals.greaterThan(
          FormatterScaleThousands.BILLION.magnitude,
          UNTRUNCATED_MAXIMUM_VALUE_EXCLUSIVE
        )
      )
    }
  }
}
