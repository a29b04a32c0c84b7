/*
 * Builds per-unit price text from a Money amount and an optional quantity through a fluent
 * builder. Setter calls store money, quantity, precision, unit abbreviations, rounding mode and
 * layout flags in fields. The no-argument format() joins the money part and the quantity part,
 * then puts every field back to its default. The quantity part comes from a BigDecimalFormatter in
 * ROUNDING_SCALE mode whose scale and rounding mode are fixed when it is built, so it is rebuilt
 * when either changes and again on reset. The two-argument format and the suffix helpers read none
 * of this state.
 */
package com.squareup.quantity

import com.squareup.protos.common.Money
import com.squareup.quantity.BigDecimalFormatter.Format.ROUNDING_SCALE
import com.squareup.text.Formatter
import com.squareup.util.BigDecimals
import com.squareup.util.Preconditions
import com.squareup.util.Strings
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/**
 * Formats a Money value and a BigDecimal as `"MoneyString/UnitString"` or
 * `"MoneyString/UnitString × NumberString UnitString"`.
 *
 * To configure units, call only one of [unit] or [moneyUnit].
 *
 * To configure precision, call [quantityAndPrecision] rather than [quantity].
 *
 * PerUnitFormatter is stateful; [format] resets its state after formatting.
 */
class PerUnitFormatter @Inject constructor(
  private val moneyFormatter: Formatter<Money>,
  private val localeProvider: Provider<Locale>
) {
  private var money: Money? = null
  private var quantity: BigDecimal? = null
  /**
   * Always equals the rounding scale of quantityFormatter; quantityAndPrecision compares against
   * it to decide whether to rebuild.
   */
  private var quantityPrecision: Int = 0
  private var moneyUnitAbbreviation: String = ""
  private var quantityUnitAbbreviation: String = ""
  private var roundingMode: RoundingMode = DEFAULT_QUANTITY_ROUNDING_MODE
  private var useParentheses: Boolean = false
  private var isSuffix: Boolean = false

  /**
   * Declared after quantityPrecision and roundingMode so their initializers have already run; it
   * starts at scale 0 with the default mode, as resetFormatter leaves it.
   */
  private var quantityFormatter: BigDecimalFormatter = BigDecimalFormatter(
      localeProvider,
      ROUNDING_SCALE,
      roundingScale = quantityPrecision,
      roundingMode = roundingMode
  )

  /**
   * Formats a Money value, optionally followed by a unit suffix.
   */
  @JvmOverloads
  fun format(
    money: Money?,
    localizedUnitAbbreviation: String = ""
  ): CharSequence {
    if (money == null) {
      return ""
    }
    var moneyString = moneyFormatter.format(money).toString()

    // Appends the unit suffix when one is given.
    if (!Strings.isBlank(localizedUnitAbbreviation)) {
      // With abbreviation "kg", "/kg" is appended to the money text.
      moneyString += unitSuffix(localizedUnitAbbreviation)
    }
    return moneyString
  }

  fun unitSuffix(unitAbbreviation: String): String {
    return "/$unitAbbreviation"
  }

  /**
   * Undoes unitSuffix: with "kg", "$3.00/kg" becomes "$3.00". A null or blank abbreviation, a null
   * original, or text without the suffix comes back unchanged.
   */
  fun trimUnitSuffix(original: String?, unitAbbreviation: String?): String? {
    if (unitAbbreviation.isNullOrBlank()) {
      return original
    }
    val suffix = unitSuffix(unitAbbreviation)
    if (original?.endsWith(suffix) == true) {
      return original.substring(0, original.length - suffix.length)
    }
    return original
  }

  /**
   * Performs the formatting and resets the quantity, money, moneyUnit, and quantityUnit
   * instance variables.
   */
  fun format(): CharSequence {
    // With neither money nor quantity set, the result is empty but the state is still reset.
    var result = ""
    if (money != null) {
      result += formattedMoney()
    }

    if (quantity != null) {
      result += formattedQuantity()
    }

    // Runs after both parts are built, so the next chain starts from defaults, including precision
    // 0.
    resetFormatter()

    return result
  }

  fun money(money: Money?): PerUnitFormatter {
    this.money = money
    return this
  }

  fun quantity(quantity: BigDecimal?): PerUnitFormatter {
    // Precision is the length of what BigDecimals.decimalPart returns for the value, or 0 for
    // null; a length above five fails the check in quantityAndPrecision.
    return quantityAndPrecision(quantity, quantity?.let { BigDecimals.decimalPart(it) }?.length ?: 0)
  }

  /** Fails if [quantityPrecision] is not within [ALLOWED_QUANTITY_PRECISION_RANGE]. */
  fun quantityAndPrecision(quantity: BigDecimal?, quantityPrecision: Int): PerUnitFormatter {
    // Checked before any field changes, so a rejected precision leaves the builder untouched.
    Preconditions.checkState(
        quantityPrecision in ALLOWED_QUANTITY_PRECISION_RANGE,
        "Quantity precision must be within $ALLOWED_QUANTITY_PRECISION_RANGE, but was $quantityPrecision"
    )
    this.quantity = quantity
    // The existing formatter already has this scale and the current rounding mode, so it is kept.
    if (this.quantityPrecision == quantityPrecision) {
      return this
    }

    this.quantityPrecision = quantityPrecision
    this.quantityFormatter = BigDecimalFormatter(
            localeProvider,
            ROUNDING_SCALE,
            roundingScale = quantityPrecision,
            roundingMode = roundingMode
    )
    return this
  }

  /**
   * Gives "money/kg × 1.5 kg"; moneyUnit instead leaves the quantity without an abbreviation.
   */
  fun unit(localizedUnitAbbreviation: String): PerUnitFormatter {
    this.moneyUnitAbbreviation = localizedUnitAbbreviation
    this.quantityUnitAbbreviation = localizedUnitAbbreviation
    return this
  }

  fun moneyUnit(localizedUnitAbbreviation: String): PerUnitFormatter {
    this.moneyUnitAbbreviation = localizedUnitAbbreviation
    this.quantityUnitAbbreviation = ""
    return this
  }

  fun inParentheses(): PerUnitFormatter {
    this.useParentheses = true
    return this
  }

  /** Prefixes the quantity with the multiplication sign even when no money is set. */
  fun asSuffix(): PerUnitFormatter {
    this.isSuffix = true
    return this
  }

  fun roundingMode(roundingMode: RoundingMode): PerUnitFormatter {
    // Identity comparison is enough because RoundingMode is an enum.
    if (this.roundingMode === roundingMode) {
      return this
    }

    this.roundingMode = roundingMode
    // Rebuilt with the current quantityPrecision, so calling this before or after
    // quantityAndPrecision yields the same formatter.
    this.quantityFormatter = BigDecimalFormatter(
            localeProvider,
            ROUNDING_SCALE,
            roundingScale = quantityPrecision,
            roundingMode = roundingMode
    )
    return this
  }

  private fun formattedMoney(): String {
    var moneyFormatted = moneyFormatter.format(money).toString()
    if (!Strings.isBlank(moneyUnitAbbreviation)) {
      moneyFormatted += unitSuffix(moneyUnitAbbreviation)
    }
    // Only the money and its unit suffix are wrapped; the quantity part follows the closing
    // parenthesis.
    if (useParentheses) {
      return "($moneyFormatted)"
    }

    return moneyFormatted
  }

  private fun formattedQuantity(): String {
    // In ROUNDING_SCALE mode every displayed quantity is padded to the precision: 1.5 at precision
    // 2 shows "1.50", and 2.5 at precision 0 with HALF_UP shows "3". Without money and asSuffix,
    // the output is just "1.50 kg".
    val seperator = if (money == null && !isSuffix) "" else " \u00d7\u00a0" // Multiplication sign and nbsp.
    var formattedQuantity = seperator + quantityFormatter.format(quantity)

    if (!Strings.isBlank(quantityUnitAbbreviation)) {
      formattedQuantity += "\u00a0$quantityUnitAbbreviation"
    }

    return formattedQuantity
  }

  private fun resetFormatter() {
    money = null
    quantity = null
    quantityPrecision = 0
    moneyUnitAbbreviation = ""
    quantityUnitAbbreviation = ""
    roundingMode = DEFAULT_QUANTITY_ROUNDING_MODE
    useParentheses = false
    isSuffix = false

    // The fields above are reset first, so the new formatter gets scale 0 and the default mode.
    quantityFormatter = BigDecimalFormatter(
            localeProvider,
            ROUNDING_SCALE,
            roundingScale = quantityPrecision,
            roundingMode = roundingMode
    )
  }
}
