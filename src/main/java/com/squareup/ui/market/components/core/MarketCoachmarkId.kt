/*
 * A single MarketId data object; its generated toString yields its simple name.
 */
package com.squareup.ui.market.components.core

public data object MarketCoachmarkId : MarketId()
