/*
 * Dagger module that makes RealSalesReportPrintingDispatcher satisfy every injection request for
 * the SalesReportPrintingDispatcher interface.
 */
package com.squareup.salesreport.print

import dagger.Binds
import dagger.Module

/** Binds the sales report printing dispatcher. */
@Module
internal abstract class SalesReportPrintModule {
  @Binds
  abstract fun bindSalesReportPrintingDispatcher(
    realDispatcher: RealSalesReportPrintingDispatcher
  ): SalesReportPrintingDispatcher
}
