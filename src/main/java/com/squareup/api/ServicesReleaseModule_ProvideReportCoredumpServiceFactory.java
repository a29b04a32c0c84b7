/*
 * Supplies ReportCoredumpService to Dagger. get() resolves its ServiceCreator provider and hands
 * the creator through provideReportCoredumpService to ServicesReleaseModule, refusing a null
 * result.
 */
package com.squareup.api;

import com.squareup.server.ReportCoredumpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReportCoredumpService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvideReportCoredumpServiceFactory
    implements Factory<ReportCoredumpService> {
  /**
   * No ReportCoredumpService is retained here; whether two get() calls return the same instance is
   * decided by the module and by the provider.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideReportCoredumpServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ReportCoredumpService get() {
    return provideReportCoredumpService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideReportCoredumpServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideReportCoredumpServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static ReportCoredumpService provideReportCoredumpService(ServiceCreator serviceCreator) {
    // The module call happens first; an exception from it passes straight out, and only a returned
    // null reaches the precondition.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideReportCoredumpService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
