package com.squareup.cardreader;

import com.squareup.api.ServiceCreator;
import com.squareup.cardreader.dipper.FirmwareUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the firmware update service; the module is a singleton that is reached
 * through INSTANCE.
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
    return Preconditions.checkNotNull(CardreaderServicesModule.INSTANCE.provideFirmwareUpdateService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
