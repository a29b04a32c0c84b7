/*
 * Produces DepositScheduleService instances for injection by passing a ServiceCreator to
 * DepositScheduleServiceMainModule.INSTANCE. The creator comes from the stored provider on each
 * get(), while the static provide method can be called directly with a creator. A null from the
 * module is turned into an immediate NullPointerException.
 */
package com.squareup.depositschedule;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositScheduleServiceMainModule_ProvideDepositScheduleServiceFactory implements Factory<DepositScheduleService> {
  /**
   * Kept as a Provider so resolving the ServiceCreator is deferred until a service is actually
   * requested.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public DepositScheduleServiceMainModule_ProvideDepositScheduleServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public DepositScheduleService get() {
    // Nothing is cached here, so two get() calls invoke the module twice.
    return provideDepositScheduleService(serviceCreatorProvider.get());
  }

  public static DepositScheduleServiceMainModule_ProvideDepositScheduleServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new DepositScheduleServiceMainModule_ProvideDepositScheduleServiceFactory(serviceCreatorProvider);
  }

  public static DepositScheduleService provideDepositScheduleService(ServiceCreator serviceCreator) {
    // checkNotNull enforces that the module method never hands back null.
    return Preconditions.checkNotNull(DepositScheduleServiceMainModule.INSTANCE.provideDepositScheduleService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
