/*
 * Builds the LinkDebitCardService binding by handing a ServiceCreator to
 * LinkDebitCardServiceMainModule.INSTANCE. get() asks the stored provider for the creator each
 * time, and the static provide method rejects a null service with a NullPointerException.
 */
package com.squareup.debitcard;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkDebitCardServiceMainModule_ProvideLinkDebitCardServiceFactory implements Factory<LinkDebitCardService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public LinkDebitCardServiceMainModule_ProvideLinkDebitCardServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public LinkDebitCardService get() {
    // Each get() calls serviceCreatorProvider.get() again, so the provider decides whether the
    // same creator is reused.
    return provideLinkDebitCardService(serviceCreatorProvider.get());
  }

  public static LinkDebitCardServiceMainModule_ProvideLinkDebitCardServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    // create() and the constructor are equivalent: both just capture the provider for later get()
    // calls.
    return new LinkDebitCardServiceMainModule_ProvideLinkDebitCardServiceFactory(serviceCreatorProvider);
  }

  public static LinkDebitCardService provideLinkDebitCardService(ServiceCreator serviceCreator) {
    // The module call runs on every invocation, and its result must be non-null or checkNotNull
    // throws.
    return Preconditions.checkNotNull(LinkDebitCardServiceMainModule.INSTANCE.provideLinkDebitCardService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
