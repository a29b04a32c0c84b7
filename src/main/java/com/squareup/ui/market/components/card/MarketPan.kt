package com.squareup.ui.market.components.card

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.ui.market.components.internal.onlyChars

import java.nio.CharBuffer

/**
 * A [CharSequence] that holds a primary account number in a fixed-size buffer.
 * [MarketPan] only allows updates via the [update] method; each digit position has a
 * substitution character that maps back to the digit stored at that position.
 *
 * @param initialValue The initial value for the PAN.
 */
public class MarketPan(
    initialValue: CharSequence = "",
) : CharSequence {
    /**
     * Blank padding marks unused positions; length stops at the first non-digit.
     */
    private val number = CharArray(MaxLength) { ' ' }
    /**
     * Bumped on every update so Compose readers of asState recompose.
     */
    private var tick = mutableIntStateOf(0)

    /**
     * Number of leading digits in the buffer.
     */
    override val length: Int
        get() {
            // A gap in the middle ends the length: digits "12 4" give length 2.
            return number.indexOfFirst { !it.isDigit() }
                .takeIf { it >= 0 }
                ?: number.size
        }

    init {
        @Suppress("LeakingThis")
        update(initialValue)
    }

    override fun get(index: Int): Char {
        return number[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        // Wraps the live buffer without copying, so later updates show through the returned
        // sequence.
        return CharBuffer.wrap(number, startIndex, endIndex - startIndex)
    }

    public val asState: CharSequence
        get() = this.apply {
            // Reading the state value registers this read with the snapshot system.
            tick.intValue // read so that observers are notified on updates
        }

    /**
     * Returns "MarketPan[<identity-hash>]" instead of the PAN digits.
     */
    override fun toString(): String {
        // Avoids exposing digits in logs.
        return "MarketPan[${System.identityHashCode(this)}]"
    }

    /**
     * Converts the internal representation to a char array.
     */
    public fun toCharArray(): CharArray {
        return CharArray(length) { number[it] }
    }

    /**
     * Given a [string], performs the following transformations:
     *  - Each char keeps its position in the result
     *  - Digits are taken as they are
     *  - A substitution char is replaced by the digit currently stored at its position
     *  - Any other char leaves its position blank
     *  - If [string] exceeds 20 chars, this method throws
     *
     * @return the substitution string for the updated number.
     */
    public fun update(string: CharSequence): String {
        // Positions past MaxLength have no substitution char, so longer input is rejected.
        require(string.length <= MaxLength) {
            "String to process cannot be longer than $MaxLength (${string.length})."
        }
        // Built separately so substitution chars read the old digits before any are overwritten.
        val replacement = CharArray(MaxLength) { ' ' }
        for (idx in string.indices) {
            val char = string[idx]
            if (char.isDigit()) {
                replacement[idx] = char
            } else char.translationPosition().let { translationPosition ->
                if (translationPosition in 0 until number.size) {
                    replacement[idx] = number[translationPosition]
                }
            }
        }
        // Positions not set above become blank, which truncates the PAN at the first gap.
        replacement.copyInto(number)

        // Clear the temporary buffer.
        replacement.indices.forEach { replacement[it] = ' ' }
        tick.intValue += 1
        return substitutionString()
    }

    /**
     * Translates the current number to a [String] of substitution characters, one per digit.
     */
    internal fun substitutionString(): String {
        return buildString {
            for (idx in 0 until this@MarketPan.length) {
                append(substitutionCharacterFor(idx))
            }
        }
    }

    /**
     * Contains static methods for managing PAN translation.
     */
    public companion object {
        /**
         * Codes 0x80 to 0x93 give one substitution char per digit position.
         */
        private const val FirstSubstitutionCode: Int = 0x80
        private const val LastSubstitutionCode: Int = 0x93

        /**
         * Max PAN length (based on fixed buffer size).
         */
        public const val MaxLength: Int = (1 + LastSubstitutionCode - FirstSubstitutionCode)

        /**
         * Keeps only digits and substitution characters.
         */
        private val OnlyPanChars: (TextFieldValue) -> TextFieldValue = onlyChars {
            // Substitution chars must pass the filter so they can map back to stored digits.
            it.isDigit() || it.translationPosition() >= 0
        }
        public val onlyPanChars: (TextFieldValue) -> TextFieldValue
            get() = OnlyPanChars

        /**
         * Determines the substitution character for a PAN digit position.
         */
        private fun substitutionCharacterFor(position: Int): Char {
            // Position 3 maps to code 0x83.
            return Char(position + FirstSubstitutionCode)
        }

        /**
         * Translates a substitution character into its original digit position. For characters
         * that aren't substitution chars, this function returns -1.
         */
        private fun Char.translationPosition(): Int {
            return if (this in (FirstSubstitutionCode.toChar()..LastSubstitutionCode.toChar())) {
                // Code 0x85 gives position 5.
                code - FirstSubstitutionCode
            } else {
                -1
            }
        }
    }
}
