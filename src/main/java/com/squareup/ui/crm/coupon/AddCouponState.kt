package com.squareup.ui.crm.coupon

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.api.items.Discount
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Scope

open class AddCouponState
@Inject internal constructor() {
  // Starts at NO_DISCOUNT so new subscribers always get a value immediately.
  private val discount: BehaviorRelay<Discount> = BehaviorRelay.createDefault(NO_DISCOUNT)

  open fun setDiscount(discount: Discount?) {
    // Null is rejected; NO_DISCOUNT stands for "no discount" so the relay never needs to carry
    // null.
    checkNotNull(discount) { "Discount cannot be null. Set with NO_DISCOUNT instead." }
    this.discount.accept(discount)
  }

  /**
   * Returns an [Observable] that emits a new [Discount] whenever [setDiscount] is called.
   *
   * Subscribers should expect to receive the most recently set [Discount].
   */
  open fun discount(): Observable<Discount> = discount

  companion object {
    /**
     * An empty Discount used as the "no discount" marker instead of null.
     */
    @JvmField val NO_DISCOUNT =
      Discount.Builder().build()
  }

  /**
   * A custom scope for creating a [AddCouponState] that is shared between multiple screens.
   */
  @Scope annotation class SharedScope
}
