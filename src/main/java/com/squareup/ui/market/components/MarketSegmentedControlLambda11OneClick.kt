/*
 * Empty zero-argument function object; invoking it has no effect.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda11OneClick : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() {
  }
}
