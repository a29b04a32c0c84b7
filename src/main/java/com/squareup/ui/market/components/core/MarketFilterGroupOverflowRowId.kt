/*
 * Singleton id for the filter group's overflow row element.
 */
package com.squareup.ui.market.components.core

object MarketFilterGroupOverflowRowId: MarketId()
