package com.squareup.money

import com.squareup.protos.common.Money

/**
 * A basic interface for extracting [Money] from arbitrary [CharSequence]s.
 */
interface MoneyExtractor {

  /**
   * Returns a [Money] object with the amount specified in the given string representation,
   * assuming the use of this extractor's currency unit.
   *
   * If it is unable to extract a valid [Money], simply returns `null` rather than throwing.
   */
  fun extractMoney(text: CharSequence): Money?
}
