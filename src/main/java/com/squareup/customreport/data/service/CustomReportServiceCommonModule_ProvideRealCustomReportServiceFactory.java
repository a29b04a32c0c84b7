/*
 * Supplies the CustomReportService binding. get() pulls a ServiceCreator from the injected
 * provider and passes it to the static provideRealCustomReportService. That method delegates to
 * the singleton CustomReportServiceCommonModule.INSTANCE, and a null result fails fast in
 * checkNotNull instead of being injected.
 */
package com.squareup.customreport.data.service;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomReportServiceCommonModule_ProvideRealCustomReportServiceFactory
    implements Factory<CustomReportService> {
  /**
   * Holds the provider, not a ServiceCreator, so no creator is resolved until get() is first
   * called.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CustomReportServiceCommonModule_ProvideRealCustomReportServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CustomReportService get() {
    // A ServiceCreator is requested on each get(), so any reuse of the resulting service depends
    // on the provider passed in.
    return provideRealCustomReportService(serviceCreatorProvider.get());
  }

  public static CustomReportServiceCommonModule_ProvideRealCustomReportServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new CustomReportServiceCommonModule_ProvideRealCustomReportServiceFactory(serviceCreatorProvider);
  }

  public static CustomReportService provideRealCustomReportService(ServiceCreator serviceCreator) {
    // The static form lets callers that already hold a ServiceCreator build the service without a
    // factory instance.
    return Preconditions.checkNotNull(CustomReportServiceCommonModule.INSTANCE.provideRealCustomReportService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
