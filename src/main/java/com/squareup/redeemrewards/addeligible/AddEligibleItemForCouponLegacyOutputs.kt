/*
 * One instance per activity scope; emitOutput forwards each output to whoever currently subscribes
 * to output.
 */
package com.squareup.redeemrewards.addeligible

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class AddEligibleItemForCouponLegacyOutputs @Inject constructor() {
  /**
   * A PublishRelay replays nothing, so late subscribers miss earlier outputs.
   */
  private val outputRelay = PublishRelay.create<AddEligibleItemForCouponOutput>()
  val output: Observable<AddEligibleItemForCouponOutput> = outputRelay

  fun emitOutput(output: AddEligibleItemForCouponOutput) {
    outputRelay.accept(output)
  }
}
