package com.squareup.ui.market.components.card

import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

/**
 * MarketBrand will define the specifics of the card definition around:
 *
 * ICON: for the card and (backside)
 * visibleFrom: first position readable when masked
 * cvvLength: length of the security verification code
 * validLengths: IntArray defining all the valid lengths for the PAN
 * digitGroups: IntArray defining all the number groups on the MarketCardInput
 */
class MarketBrand(
  val cardIcon: MarketIcon,
  val backIcon: MarketIcon?,
  val visibleFrom: Int,
  val cvvLength: Int,
  val validLengths: IntArray,
  val digitGroups: IntArray
) {

    /**
     * Validation runs here because this initializer is the first to run at construction, so an
     * invalid brand fails before use; the result is the largest valid PAN length.
     */
    val maxLength = run {
        require(validLengths.isNotEmpty()) {
            "Brand needs at least one valid length."
        }
        require(validLengths.all { it > 0 }) {
            "validLengths should be positive."
        }
        require(digitGroups.isNotEmpty()) {
            "Brand need to have at least one group of digits."
        }
        require(digitGroups.all { it > 0 }) {
            "digitGroups should be positive."
        }
        // The non-null assertion holds because the emptiness check above has already passed.
        validLengths.maxOrNull()!!
    }

    /**
     * Check if the card number length is valid
     *
     * @param length - card number length
     * @return Boolean if is part of the validLengths list
     */
    fun isValidCardLength(
      length: Int,
    ): Boolean {
        return validLengths.contains(length)
    }

    /**
     * Check if the cvv length is valid
     *
     * @param length - card verification value length
     * @return Boolean if is part of the cvvLength field
     */
    fun isValidCvvLength(
      length: Int,
    ): Boolean {
        return length == cvvLength
    }

    /**
     * Arrays are compared by content, since IntArray equality is by reference; backIcon is not
     * part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MarketBrand

        if (cardIcon != other.cardIcon) return false
        if (visibleFrom != other.visibleFrom) return false
        if (cvvLength != other.cvvLength) return false
        if (!validLengths.contentEquals(other.validLengths)) return false
        if (!digitGroups.contentEquals(other.digitGroups)) return false
        if (maxLength != other.maxLength) return false

        return true
    }

    /**
     * Uses the same fields as equals, with content hashes for the arrays, so equal brands hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = cardIcon.hashCode()
        result = 31 * result + visibleFrom
        result = 31 * result + cvvLength
        result = 31 * result + validLengths.contentHashCode()
        result = 31 * result + digitGroups.contentHashCode()
        result = 31 * result + maxLength
        return result
    }

    /**
     * A single group of 16 means the unknown brand shows its digits without separators.
     */
    companion object {
        // By now, using 16 as default as max possible number of digits.
        val Unknown: MarketBrand = MarketBrand(
          cardIcon = MarketIcons.cardOff,
          backIcon = null,
          visibleFrom = 12,
          cvvLength = 3,
          validLengths = intArrayOf(16),
          digitGroups = intArrayOf(16)
        )
    }
}
