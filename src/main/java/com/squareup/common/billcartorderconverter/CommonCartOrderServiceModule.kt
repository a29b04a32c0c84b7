/*
 * Provides the @RealService BillCartOrderConverterService by having the authenticated Retrofit
 * instance build an implementation of the interface's endpoints.
 */
package com.squareup.common.billcartorderconverter

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import dagger.Module
import dagger.Provides
import shadow.retrofit2.Retrofit

@Module
object CommonCartOrderServiceModule {

  @Provides
  @RealService
  fun billCartOrderService(
    @RetrofitAuthenticated serviceCreator: Retrofit
  ): BillCartOrderConverterService {
    return serviceCreator.create(BillCartOrderConverterService::class.java)
  }
}
