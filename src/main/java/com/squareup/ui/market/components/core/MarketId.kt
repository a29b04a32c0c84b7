package com.squareup.ui.market.components.core

/**
 * This class provides a stable, non-composable way to identify UI
 * components within Market.
 */
open class MarketId
