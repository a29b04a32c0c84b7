/*
 * Dagger factory that produces ReceiptService objects from a ServiceCreator provider through
 * ReceiptServiceCommonModule. get() resolves the creator and calls the static wrapper, which
 * rejects a null service with a NullPointerException.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptServiceCommonModule_ProvideReceiptServiceFactory implements Factory<ReceiptService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ReceiptServiceCommonModule_ProvideReceiptServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ReceiptService get() {
    // The creator lookup and the module method run again on every call; nothing is cached here.
    return provideReceiptService(serviceCreatorProvider.get());
  }

  public static ReceiptServiceCommonModule_ProvideReceiptServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ReceiptServiceCommonModule_ProvideReceiptServiceFactory(serviceCreatorProvider);
  }

  public static ReceiptService provideReceiptService(ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(ReceiptServiceCommonModule.provideReceiptService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
