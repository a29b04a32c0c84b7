/*
 * Groups four data-object MarketId ids for the pager, back and next controls, and paging indicator
 * under one parent.
 */
package com.squareup.ui.market.components.core

public data object MarketCarouselId : MarketId() {

  public data object HorizontalPager : MarketId()

  public data object Back : MarketId()

  public data object Next : MarketId()

  public data object PagingIndicator : MarketId()
}
