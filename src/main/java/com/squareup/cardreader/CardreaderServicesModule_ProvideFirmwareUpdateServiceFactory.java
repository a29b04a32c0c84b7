/*
 * Supplies FirmwareUpdateService through Dagger. get() obtains a ServiceCreator from its provider
 * and asks it to create an implementation of the FirmwareUpdateService class, rejecting a null
 * result. create wraps the provider in a factory, and the static method runs the same creation for
 * a ServiceCreator already at hand.
 */
package com.squareup.cardreader;

import com.squareup.api.ServiceCreator;
import com.squareup.cardreader.dipper.FirmwareUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the firmware update service, created from a ServiceCreator (the module binds
 * the service without a provider of its own).
 */
public final class CardreaderServicesModule_ProvideFirmwareUpdateServiceFactory implements Factory<FirmwareUpdateService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CardreaderServicesModule_ProvideFirmwareUpdateServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public FirmwareUpdateService get() {
    return provideFirmwareUpdateService(serviceCreatorProvider.get());
  }

  public static CardreaderServicesModule_ProvideFirmwareUpdateServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new CardreaderServicesModule_ProvideFirmwareUpdateServiceFactory(serviceCreatorProvider);
  }

  public static FirmwareUpdateService provideFirmwareUpdateService(ServiceCreator serviceCreator) {
    // The service type is chosen by the class literal passed to create; a null from the creator
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(serviceCreator.create(FirmwareUpdateService.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
