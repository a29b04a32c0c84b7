package com.squareup.ui.market.components

/**
 * Markers of the Market component APIs: [Redesign] marks parameters of the redesigned components;
 * [Internal] marks what only Market itself should use, and callers opt in to it.
 */
public object MarketUi {
  @Retention(AnnotationRetention.BINARY)
  public annotation class Redesign

  @RequiresOptIn
  @Retention(AnnotationRetention.BINARY)
  public annotation class Internal
}
