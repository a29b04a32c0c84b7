/*
 * Dagger module that supplies one app-scoped ConnectService, tagged with the RealService
 * qualifier.
 */
package com.squareup.server.api

import com.squareup.api.RealService
import com.squareup.api.RetrofitConnect
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import dagger.Module
import dagger.Provides

@Module
object ConnectServiceModule {
  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideConnectService(@RetrofitConnect serviceCreator: ServiceCreator): ConnectService {
    // The RetrofitConnect-qualified creator builds the implementation from the interface class,
    // and SingleIn(AppScope) keeps that one instance for the app scope.
    return serviceCreator.create(ConnectService::class.java)
  }
}
