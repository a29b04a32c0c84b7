/*
 * An RxJava Function that maps any separated printouts input to Unit. It drops the input's
 * contents and keeps only the fact that it arrived.
 */
package com.squareup.ui.buyer

import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput

import io.reactivex.functions.Function

internal object SeparatedPrintoutsInputIgnorer : Function<SeparatedPrintoutsInput, Unit> {
  override fun apply(
    it: SeparatedPrintoutsInput
  ) {
  }
}
