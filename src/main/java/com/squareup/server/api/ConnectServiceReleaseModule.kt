/*
 * Binds the unqualified ConnectService to the RealService-qualified instance that the included
 * ConnectServiceModule provides.
 */
package com.squareup.server.api

import com.squareup.api.RealService

import dagger.Binds
import dagger.Module

@Module(includes = [ConnectServiceModule::class])
internal abstract class ConnectServiceReleaseModule {

  @Binds abstract fun bindConnectService(@RealService realService: ConnectService): ConnectService
}
