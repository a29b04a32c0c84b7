/*
 * Function object answering whether a bottom title exists while the collapsed state is off.
 */
package com.squareup.ui.market.components

internal class MarketHeaderBottomTitleExpanded(
  private val headerData: HeaderContainer.HeaderData,
  private val shouldShowCollapsedState: Boolean
) : () -> Boolean {
  override fun invoke(): Boolean = headerData.hasBottomTitle && !shouldShowCollapsedState
}
