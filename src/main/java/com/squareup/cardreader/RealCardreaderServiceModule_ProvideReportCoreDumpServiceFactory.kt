/*
 * Dagger factory for the ReportCoredumpService binding, named after the module method
 * provideReportCoreDumpService. get() resolves the ServiceCreator and passes it to that method.
 */
package com.squareup.cardreader

import com.squareup.api.ServiceCreator
import com.squareup.server.ReportCoredumpService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RealCardreaderServiceModule_ProvideReportCoreDumpServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<ReportCoredumpService> {
  /**
   * Every get() queries the ServiceCreator provider, and at this level the service is built anew
   * each time.
   */
  override fun get(): ReportCoredumpService = provideReportCoreDumpService(serviceCreator.get())

  companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        RealCardreaderServiceModule_ProvideReportCoreDumpServiceFactory =
        RealCardreaderServiceModule_ProvideReportCoreDumpServiceFactory(serviceCreator)

    // A null return from the module throws NullPointerException carrying the message below.
    @JvmStatic
    public fun provideReportCoreDumpService(serviceCreator: ServiceCreator): ReportCoredumpService =
        Preconditions.checkNotNull(RealCardreaderServiceModule.provideReportCoreDumpService(serviceCreator),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
