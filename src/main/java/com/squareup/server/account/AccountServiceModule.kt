/*
 * Supplies the real AccountService from the authenticated ServiceCreator, tagged @RealService and
 * held once per AppScope so all callers share one instance.
 */
package com.squareup.server.account

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object AccountServiceModule {

  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideAccountService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): AccountService = serviceCreator.create(AccountService::class.java)
}
