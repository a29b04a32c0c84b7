/*
 * Singleton id marking the filter group among Market components.
 */
package com.squareup.ui.market.components.core

object MarketFilterGroupId: MarketId()
