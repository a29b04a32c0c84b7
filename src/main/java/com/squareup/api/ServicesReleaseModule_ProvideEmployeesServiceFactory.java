/*
 * Supplies EmployeesService to Dagger. get() takes a ServiceCreator from its provider and hands it
 * to provideEmployeesService, which defers the actual creation to ServicesReleaseModule and guards
 * the result.
 */
package com.squareup.api;

import com.squareup.server.employees.EmployeesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for EmployeesService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvideEmployeesServiceFactory
    implements Factory<EmployeesService> {
  /**
   * The factory caches nothing, so repeated get() calls return whatever the module builds for the
   * creator each time.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideEmployeesServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public EmployeesService get() {
    return provideEmployeesService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideEmployeesServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideEmployeesServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static EmployeesService provideEmployeesService(ServiceCreator serviceCreator) {
    // The module call runs before the check. A creator that throws propagates unchanged; only a
    // normal null return reaches checkNotNull.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideEmployeesService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
