/*
 * A single plain object subclassing MarketId, with no nested ids inside it.
 */
package com.squareup.ui.market.components.core

public object MarketDropdownButtonId : MarketId()
