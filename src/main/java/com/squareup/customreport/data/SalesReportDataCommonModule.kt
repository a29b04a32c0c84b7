/*
 * Dagger module that binds RealSalesReportRepository wherever SalesReportRepository is injected.
 */
package com.squareup.customreport.data

import dagger.Binds
import dagger.Module

@Module
abstract class SalesReportDataCommonModule {
  @Binds
  abstract fun bindCustomReportRepository(repository: RealSalesReportRepository): SalesReportRepository
}
