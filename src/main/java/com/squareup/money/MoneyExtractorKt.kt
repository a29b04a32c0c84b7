@file:JvmName("MoneyExtractorKt")

package com.squareup.money

import com.squareup.protos.common.Money

/**
 * Returns a [Money] object with the amount specified in the given string representation,
 * assuming the use of this extractor's currency unit.
 *
 * @throws IllegalArgumentException if unable to extract a valid [Money].
 */
fun MoneyExtractor.requireMoney(text: CharSequence): Money {
  // The message quotes the input text so a failure shows what could not be parsed.
  return requireNotNull(extractMoney(text)) {
    "Expected to contain valid money string: \"$text\""
  }
}
