/*
 * Supplies four server service interfaces to the app-scoped graph, and the authenticated
 * ServiceCreator creates each one from its interface class. The @RealService qualifier keeps these
 * bindings apart from any other binding of the same type. @ContributesTo merges the module into
 * the AppScope component.
 */
package com.squareup.cardreader

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.DamagedReaderService
import com.squareup.server.ReportCoredumpService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object RealCardreaderServiceModule {
  /**
   * SingleIn makes the app-scope component cache the result, so ServiceCreator.create runs at most
   * once per component for each service.
   */
  @Provides @SingleIn(AppScope::class) @RealService
  fun provideRealSecureSessionService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): SecureSessionService = serviceCreator.create(SecureSessionService::class.java)

  @Provides @SingleIn(AppScope::class) @RealService
  fun provideRealFirmwareUpdateService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): FirmwareUpdateService = serviceCreator.create(FirmwareUpdateService::class.java)

  @Provides @SingleIn(AppScope::class) @RealService
  fun provideRealDamagedReaderService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): DamagedReaderService = serviceCreator.create(DamagedReaderService::class.java)

  /**
   * The generated factory class takes its name from this method name, so renaming the method also
   * renames that class.
   */
  @Provides @SingleIn(AppScope::class) @RealService
  fun provideReportCoreDumpService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): ReportCoredumpService = serviceCreator.create(ReportCoredumpService::class.java)
}
