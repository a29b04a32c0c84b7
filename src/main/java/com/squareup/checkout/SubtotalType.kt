package com.squareup.checkout

/**
 * The kind of a bill's subtotal line: an adjustment of a payment request ("discount", "tax",
 * "swedish_rounding") read back by its type string, with inclusive taxes told apart from additive
 * ones.
 */
enum class SubtotalType(private val typeString: String?) {
  DISCOUNT("discount"),
  TAX("tax"),
  INCLUSIVE_TAX(null),
  SWEDISH_ROUNDING("swedish_rounding"),
  UNKNOWN(null);

  companion object {
    /** The subtotal type a request adjustment's type string names, or null for any other. */
    @JvmStatic fun fromString(type: String?): SubtotalType? =
      if (type == null) null else entries.firstOrNull { it.typeString == type }
  }
}
