/*
 * Singleton id for the filter group's search button element.
 */
package com.squareup.ui.market.components.core

object MarketFilterGroupSearchButtonId: MarketId()
