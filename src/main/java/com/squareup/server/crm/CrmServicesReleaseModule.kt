/*
 * Makes unqualified RolodexService and DialogueService injections resolve to the RealService
 * instances built by the included CrmServicesMainModule.
 */
package com.squareup.server.crm

import com.squareup.api.RealService

import dagger.Binds
import dagger.Module

@Module(includes = [CrmServicesMainModule::class])
abstract class CrmServicesReleaseModule {
  @Binds abstract fun bindRolodexService(@RealService realService: RolodexService): RolodexService
  @Binds abstract fun bindDialogueService(@RealService realService: DialogueService): DialogueService
}
