package com.squareup.api.salesreport

import dagger.Module
import dagger.Provides

/**
 * Provides a new no-op holder each time, because the binding is unscoped.
 */
@Module
object SalesReportApiNoOpModule {
  @Provides
  fun provideSalesReportDetailLevelHolder(): SalesReportDetailLevelHolder = NoOpSalesReportDetailLevelHolder()
}
