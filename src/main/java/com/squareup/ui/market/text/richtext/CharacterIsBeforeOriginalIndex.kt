/*
 * Predicate that holds only for indices strictly less than the captured originalIndex.
 */
package com.squareup.ui.market.text.richtext

private class CharacterIsBeforeOriginalIndex(
  private val originalIndex: Int
) : (Int) -> Boolean {
  override fun invoke(index: Int): Boolean = index < originalIndex
}
