/*
 * Builds the RolodexService and DialogueService implementations from the authenticated
 * ServiceCreator, each marked RealService and SingleIn(AppScope). CrmServicesReleaseModule
 * includes this module and turns both into the unqualified bindings that callers inject.
 */
package com.squareup.server.crm

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import dagger.Module
import dagger.Provides

@Module
object CrmServicesMainModule {
  @Provides @RealService @SingleIn(AppScope::class)
  fun provideRolodexService(@RetrofitAuthenticated serviceCreator: ServiceCreator): RolodexService =
      serviceCreator.create(RolodexService::class.java)

  @Provides @RealService @SingleIn(AppScope::class)
  fun provideDialogueService(@RetrofitAuthenticated serviceCreator: ServiceCreator): DialogueService =
      serviceCreator.create(DialogueService::class.java)
}
