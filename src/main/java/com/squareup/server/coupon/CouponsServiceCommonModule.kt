/*
 * Creates the CouponsService implementation by handing the interface class to the authenticated
 * ServiceCreator, and publishes it under the RealService qualifier with SingleIn(AppScope);
 * CouponsServiceReleaseModule includes this module and binds it as the unqualified CouponsService.
 */
package com.squareup.server.coupon

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.coupons.CouponsService

import dagger.Module
import dagger.Provides

/** A common module providing the real [CouponsService]. */
@Module
object CouponsServiceCommonModule {
  @RealService
  @Provides
  @SingleIn(AppScope::class)
  fun provideCouponsService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): CouponsService {
    return serviceCreator.create(CouponsService::class.java)
  }
}
