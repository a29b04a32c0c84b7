package com.squareup.ui.market.components

/**
 * Receiver scope for table header row content rendering
 * Currently an empty object
 */
public object MarketTableHeaderRowScope
