/*
 * Supplies the MerchantProfileService created by the authenticated ServiceCreator, marked
 * @RealService so that another module can bind it as the plain service.
 */
package com.squareup.merchantprofile

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

/**
 * Dagger Module providing the MerchantProfileService dependency.
 */
@Module
internal object MerchantProfileServiceModule {

  /**
   * One instance is kept for the whole app scope.
   */
  @RealService
  @Provides
  @SingleIn(AppScope::class)
  fun provideMerchantProfileService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): MerchantProfileService {
    return serviceCreator.create(MerchantProfileService::class.java)
  }
}
