package com.squareup.server.coupon

import com.squareup.api.RealService
import com.squareup.server.coupons.CouponsService

import dagger.Binds
import dagger.Module

/** The @[Binds]-wired module providing the [CouponsService] for release builds. */
@Module(includes = [CouponsServiceCommonModule::class])
abstract class CouponsServiceReleaseModule {
  @Binds abstract fun bindCouponsService(@RealService realService: CouponsService): CouponsService
}
