/*
 * Nests seven MarketId singletons under one MarketId object; as plain objects rather than data
 * objects, they get no generated equals, hashCode or toString.
 */
package com.squareup.ui.market.components.core

/**
 * Ids for [com.squareup.ui.market.components.MarketCardForm]
 */
public object MarketCardFormId : MarketId() {

  public object Pan : MarketId()

  public object Cvv : MarketId()

  public object Expiration : MarketId()

  public object BrandIcon : MarketId()

  public object ZipCode : MarketId()

  public object ZipCodeKeyboard : MarketId()

  public object Scan : MarketId()
}
