/*
 * Builds the sync service by taking a ServiceCreator from its provider and passing it to the
 * module's provide method. create makes a new factory on each call, and each get asks the provider
 * again, so whether the creator is shared depends on that provider. A null service from the module
 * throws with the message shown.
 */
package com.squareup.onlinestore.api;

import com.squareup.api.ServiceCreator;
import com.squareup.onlinestore.api.squaresync.WeeblySquareSyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineStoreServiceModule_ProvideWeeblySquareSyncServiceFactory implements Factory<WeeblySquareSyncService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public OnlineStoreServiceModule_ProvideWeeblySquareSyncServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public WeeblySquareSyncService get() {
    return provideWeeblySquareSyncService(serviceCreatorProvider.get());
  }

  public static OnlineStoreServiceModule_ProvideWeeblySquareSyncServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new OnlineStoreServiceModule_ProvideWeeblySquareSyncServiceFactory(serviceCreatorProvider);
  }

  /**
   * Static entry point that works without a factory instance; it reaches the module through its
   * INSTANCE field.
   */
  public static WeeblySquareSyncService provideWeeblySquareSyncService(
      ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(OnlineStoreServiceModule.INSTANCE.provideWeeblySquareSyncService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
