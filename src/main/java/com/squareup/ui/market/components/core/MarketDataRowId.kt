/*
 * A plain MarketId object with two nested MarketId objects for data and label.
 */
package com.squareup.ui.market.components.core

public object MarketDataRowId : MarketId() {

  public object Data : MarketId()

  public object Label : MarketId()
}
