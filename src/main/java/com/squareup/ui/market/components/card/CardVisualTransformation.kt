package com.squareup.ui.market.components.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Card number visual transformation.
 *
 * It needs to manage all the translations between original card number input string and the
 * transformed string (grouping of the digits). For that reason it will use an array with the
 * transform mapping and an array with the inverse mapping to make the operations more performative.
 *
 * You can use this class like:
 *
 * val visualTransformation = brand.toCardVisualTransformation(pan,
 * CardVisualTransformation.MaskPolicy.LastGroup)
 *
 * @property pan with the full values
 * @property brand - the brand informing the all the groupings and padding blocks (missing digits).
 * @property maskPolicy - How the visual transformation will mask the result.
 */
class CardVisualTransformation(
  private val pan: MarketPan,
  private val brand: MarketBrand,
  private val maskPolicy: MaskPolicy
) : VisualTransformation {

    /**
     * Total digit slots across all groups; the transformed string adds one separator between each
     * pair of groups, so groups of 4,4,4,4 give 16 digits and 19 display characters.
     */
    private val maxLength = brand.digitGroups.sum()

    init {
        // Arrays below are sized from maxLength and the group count, so a non-positive group would
        // break the group-walking loop and the index tables.
        require(brand.digitGroups.all { it > 0 } && maxLength <= 20) {
            "groups needs to be all positive numbers summing up to 20."
        }
    }

    /**
     * Maps each transformed character position to the original digit index shown there,
     * or -1 for the separator between two groups.
     */
    private val transformedCharFromOriginalChar = IntArray(size = maxLength + brand.digitGroups.size - 1) { -1 }

    /**
     * One entry per original cursor offset from 0 to maxLength inclusive, because Compose also
     * maps the offset after the last character.
     */
    private val originalToTransformed = IntArray(maxLength + 1)

    /**
     * Has one extra slot after the last group, so the trailing write after the final group stays
     * in bounds.
     */
    private val transformedToOriginal = IntArray(maxLength + brand.digitGroups.size)

    private val offsetMapping: OffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int) =
            originalToTransformed[offset]

        override fun transformedToOriginal(offset: Int) =
            transformedToOriginal[offset]
    }


    init {

        var originalCharPosition = 0
        var transformPosition = 0
        var groupIndex = 0
        var groupCounter = 0

        // Walks every digit slot once; after each digit the transformed position advances, and
        // when a group fills, the separator position is mapped back to the next original offset so
        // the cursor lands after the group.
        while (originalCharPosition < maxLength) {
            originalToTransformed[originalCharPosition] = transformPosition
            transformedToOriginal[transformPosition++] = originalCharPosition++
            if (++groupCounter == brand.digitGroups[groupIndex]) {
                transformedToOriginal[transformPosition++] = originalCharPosition
                groupIndex++
                groupCounter = 0
            }
        }

        // adding a value for the last index + 1 due to internal details inside Compose
        originalToTransformed[maxLength] = transformedToOriginal.lastIndex

        // Separator positions keep their -1 fill because placeHolderPosition skips one slot after
        // every group.
        var transformedCharIndex = 0
        var placeHolderPosition = 0
        for (groups in brand.digitGroups) {
            for (i in 0 until groups) {
                transformedCharFromOriginalChar[placeHolderPosition++] = transformedCharIndex++
            }
            placeHolderPosition++
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Length of the output is the transformed offset of the input length, so 5 typed digits
        // with groups 4,4,4,4 render as 6 characters including one space.
        val chars = CharArray(originalToTransformed[text.text.length]) { transformedIndex ->
            val originalIndex = transformedCharFromOriginalChar[transformedIndex]
            when {
                originalIndex < 0 -> ' '
                // The extension receiver lets the policy read brand data from this transformation.
                with(maskPolicy) { isMasked(originalIndex, text.text.length) } -> MaskChar
                else -> pan[originalIndex]
            }
        }

        return TransformedText(AnnotatedString(String(chars)), offsetMapping)

    }

    abstract class MaskPolicy {
        /**
         * Mask policy to determine how the visual transformation will mask the grouped digits.
         */
        internal abstract fun CardVisualTransformation.isMasked(
          position: Int,
          length: Int
        ): Boolean

        /**
         * MaskPolicy that will mask everything besides the last digit
         */
        object LastDigit : MaskPolicy() {
            override fun CardVisualTransformation.isMasked(
              position: Int,
              length: Int
            ): Boolean {
                return position < length - 1
            }
        }

        /**
         * MaskPolicy that will mask every digit outside the last group entered.
         */
        object LastGroup : MaskPolicy() {
            override fun CardVisualTransformation.isMasked(
              position: Int,
              length: Int
            ): Boolean {
                // Compares the group holding this digit with the group holding the last typed
                // digit; with groups 4,4,4,4 and 6 digits typed, digits 0-3 (group 0) are masked
                // and 4-5 (group 1) are shown.
                return lastGroupFor(position + 1) < lastGroupFor(length)
            }

            /**
             * Returns the index of the group that contains the length-th digit, or -1 for zero or
             * negative length and for lengths past all groups.
             */
            internal fun CardVisualTransformation.lastGroupFor(length: Int): Int {
                if (length <= 0) {
                    return -1
                }
                var lengthRemaining = length
                for (i in brand.digitGroups.indices) {
                    lengthRemaining -= brand.digitGroups[i]
                    // Equality to zero means the length ends exactly at this group's last digit,
                    // which still belongs to it.
                    if (lengthRemaining <= 0) {
                        return i
                    }
                }
                return -1
            }
        }

        /**
         * MaskPolicy that will mask everything before the brand's visibleFrom position.
         */
        object VisibleFrom : MaskPolicy() {
            override fun CardVisualTransformation.isMasked(
              position: Int,
              length: Int
            ): Boolean {
                return position < brand.visibleFrom
            }
        }
    }

    companion object {
        const val MaskChar: Char = '\u2022'
    }
}

/**
 * Utility Extension method that will transform [MarketBrand] in VisualTransformation
 *
 * @param pan - input CardNumber
 * @param maskPolicy - How the masking should be implemented.
 * @return CardVisualTransformation
 */
fun MarketBrand.toCardVisualTransformation(
  pan: MarketPan,
  maskPolicy: CardVisualTransformation.MaskPolicy
) =
    CardVisualTransformation(pan, this, maskPolicy)
