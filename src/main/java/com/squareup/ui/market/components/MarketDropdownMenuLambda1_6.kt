/*
 * Private object implementing Function0; calling it has no effect.
 */
package com.squareup.ui.market.components

private object MarketDropdownMenuLambda1_6 : Function0<Unit> {
  override operator fun invoke() {
  }
}
