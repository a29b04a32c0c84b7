/*
 * Release wiring that pulls in the common module and exposes the @RealService instance as the
 * unqualified CustomReportService.
 */
package com.squareup.customreport.data.service

import com.squareup.api.RealService

import dagger.Binds
import dagger.Module

@Module(
    includes = [
      CustomReportServiceCommonModule::class
    ]
)
abstract class CustomReportServiceReleaseModule {
  @Binds
  abstract fun bindCustomReportService(@RealService realService: CustomReportService): CustomReportService
}
