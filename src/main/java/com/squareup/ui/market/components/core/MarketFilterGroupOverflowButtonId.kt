/*
 * Singleton id for the filter group's overflow button element.
 */
package com.squareup.ui.market.components.core

object MarketFilterGroupOverflowButtonId: MarketId()
