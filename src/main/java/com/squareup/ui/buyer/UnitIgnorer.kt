/*
 * An RxJava Function from Unit to Unit that returns Unit for every input.
 */
package com.squareup.ui.buyer

import io.reactivex.functions.Function

internal object UnitIgnorer : Function<Unit, Unit> {
  override fun apply(
    ignored: Unit
  ) {
  }
}
