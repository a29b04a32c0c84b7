/*
 * Lets a Boolean-returning tab callback serve as (Int) -> Unit, ignoring the Boolean.
 */
package com.squareup.ui.market.components

private class PagerTabSelectedLambda(
  private val onTabSelected: (Int) -> Boolean,
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    onTabSelected(index)
  }
}
