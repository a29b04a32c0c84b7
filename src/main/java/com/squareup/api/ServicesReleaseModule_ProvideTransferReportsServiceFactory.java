/*
 * Dagger factory that supplies a TransferReportsService. Each get() takes a ServiceCreator from
 * the injected provider and passes it to ServicesReleaseModule.provideTransferReportsService.
 * create() wraps a provider in a new factory, and the static provide method can be called directly
 * with a ready ServiceCreator.
 */
package com.squareup.api;

import com.squareup.server.reporting.TransferReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideTransferReportsServiceFactory implements Factory<TransferReportsService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideTransferReportsServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {  
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public TransferReportsService get() {  
    return provideTransferReportsService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideTransferReportsServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {  
    return new ServicesReleaseModule_ProvideTransferReportsServiceFactory(serviceCreatorProvider);
  }

  public static TransferReportsService provideTransferReportsService(
      ServiceCreator serviceCreator) {  
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, so null is never handed on to callers.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideTransferReportsService(serviceCreator), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
