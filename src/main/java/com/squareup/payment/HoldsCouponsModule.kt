/*
 * Dagger module that supplies TransactionDiscountAdapter wherever HoldsCoupons is injected.
 */
package com.squareup.payment

import com.squareup.checkout.HoldsCoupons
import dagger.Binds
import dagger.Module

@Module
abstract class HoldsCouponsModule {
  @Binds abstract fun bindHoldsCoupons(holdsCoupons: TransactionDiscountAdapter): HoldsCoupons
}
