/*
 * Singleton id for the filter group's search bar element.
 */
package com.squareup.ui.market.components.core

object MarketFilterGroupSearchBarId: MarketId()
