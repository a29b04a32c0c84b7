/*
 * Dagger module that includes the common repository binding and binds RealRemoteCustomReportStore
 * wherever RemoteCustomReportStore is injected.
 */
package com.squareup.customreport.data

import com.squareup.customreport.data.service.RemoteCustomReportStore
import dagger.Binds
import dagger.Module

@Module(includes = [SalesReportDataCommonModule::class])
abstract class SalesReportDataReleaseModule {

  @Binds
  abstract fun bindCustomReportStore(realRemoteStore: RealRemoteCustomReportStore): RemoteCustomReportStore
}
