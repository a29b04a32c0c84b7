package com.squareup.ui.market.components

/**
 * Receiver scope for table body row content rendering
 * Currently an empty object
 */
public object MarketTableBodyRowScope
