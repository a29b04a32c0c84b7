/*
 * Stateless singleton click callback; invoke has an empty body and returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketTriStateCheckboxLambda17OnClick : Function0<Unit> {
  override operator fun invoke() {
  }
}
