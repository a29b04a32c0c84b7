/*
 * Supplies the real AccountStatusService, tagged @RealService and held once per AppScope. Unlike
 * AccountServiceModule, it takes the @RetrofitUnauthenticated ServiceCreator rather than the
 * authenticated one.
 */
package com.squareup.server.account

import com.squareup.api.RealService
import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.accountstatus.AccountStatusService
import dagger.Module
import dagger.Provides

@Module
object AccountStatusServiceModule {

  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideDebuggableAccountStatusService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): AccountStatusService {
    return serviceCreator.create(AccountStatusService::class.java)
  }
}
