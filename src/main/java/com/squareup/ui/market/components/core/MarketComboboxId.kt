/*
 * The data object parent is not a MarketId; only its three nested objects are.
 */
package com.squareup.ui.market.components.core

public data object MarketComboboxId {

  public object SearchFieldId : MarketId()

  public object DropdownId : MarketId()

  public object SelectFieldId : MarketId()
}
