/*
 * Supplies GiftCardService to Dagger. get() pulls a ServiceCreator from its provider and passes it
 * through provideGiftCardService to ServicesReleaseModule, whose result is checked before it is
 * returned.
 */
package com.squareup.api;

import com.squareup.server.payment.GiftCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GiftCardService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvideGiftCardServiceFactory
    implements Factory<GiftCardService> {
  /**
   * No service is kept between calls; each get() produces whatever the module returns for the
   * creator it is given then.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideGiftCardServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public GiftCardService get() {
    return provideGiftCardService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideGiftCardServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideGiftCardServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static GiftCardService provideGiftCardService(ServiceCreator creator) {
    // Exceptions from the module call pass through as they are. The check only turns a null return
    // into an error.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideGiftCardService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
