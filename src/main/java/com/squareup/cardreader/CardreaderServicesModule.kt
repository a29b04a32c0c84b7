/*
 * Dagger module contributed to AppScope that binds four cardreader service types to their
 * @RealService-qualified implementations. Code that injects an unqualified ReportCoredumpService,
 * DamagedReaderService, SecureSessionService or FirmwareUpdateService gets the real
 * implementation, and Dagger generates the bodies of these abstract methods.
 */
package com.squareup.cardreader

import com.squareup.api.RealService
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.dagger.AppScope
import com.squareup.server.DamagedReaderService
import com.squareup.server.ReportCoredumpService
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Binds the real cardreader services. */
@Module
@ContributesTo(AppScope::class)
abstract class CardreaderServicesModule {
  @Binds
  abstract fun provideReportCoreDumpService(
    @RealService service: ReportCoredumpService
  ): ReportCoredumpService

  @Binds
  abstract fun provideDebuggableDamagedReaderService(
    @RealService service: DamagedReaderService
  ): DamagedReaderService

  @Binds
  abstract fun provideSecureSessionService(
    @RealService service: SecureSessionService
  ): SecureSessionService

  @Binds
  abstract fun provideFirmwareUpdateService(
    @RealService service: FirmwareUpdateService
  ): FirmwareUpdateService
}
