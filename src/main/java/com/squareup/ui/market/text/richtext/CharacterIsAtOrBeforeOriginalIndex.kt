/*
 * Predicate that holds for any index up to and including the captured originalIndex.
 */
package com.squareup.ui.market.text.richtext

private class CharacterIsAtOrBeforeOriginalIndex(
  private val originalIndex: Int
) : (Int) -> Boolean {
  override fun invoke(index: Int): Boolean = index <= originalIndex
}
