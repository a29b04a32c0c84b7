/*
 * String callback that ignores its argument and returns nothing.
 */
package com.squareup.ui.market.components

internal object MarketSelectFieldLambda5Item : Function1<kotlin.String, kotlin.Unit> {
  override operator fun invoke(value: String): Unit {
  }
}
