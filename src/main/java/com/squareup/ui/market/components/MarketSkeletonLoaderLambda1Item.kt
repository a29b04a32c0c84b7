/*
 * No-argument callback that does nothing; it is passed as the header text.
 */
package com.squareup.ui.market.components

internal object MarketSkeletonLoaderLambda1Item : Function0<kotlin.Unit> {
  override operator fun invoke(): Unit {
  }
}
