package com.squareup.ui.market.components

// Empty click handler for a preview button.
@Suppress("ktlint:standard:function-naming")
internal object MarketButtonLambda24Empty {
  /**
   * The lambda takes no arguments and returns Unit, so it matches an onClick parameter type.
   */
  val INSTANCE: () -> Unit = {
  }
}
