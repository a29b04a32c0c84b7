/*
 * Nests four data-object MarketId ids (donut, empty donut, title and subtitle) under one MarketId
 * parent.
 */
package com.squareup.ui.market.components.core

public data object MarketDonutChartId : MarketId() {

  public data object Donut : MarketId()

  public data object EmptyDonut : MarketId()

  public data object Title : MarketId()

  public data object SubTitle : MarketId()
}
