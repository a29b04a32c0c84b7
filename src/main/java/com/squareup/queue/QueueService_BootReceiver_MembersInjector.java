/*
 * Sets a boot receiver's starter field from a provider. injectMembers asks the provider for a
 * starter on each call and assigns it through the static helper, which also works with a ready
 * instance.
 */
package com.squareup.queue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueService_BootReceiver_MembersInjector implements MembersInjector<QueueService.BootReceiver> {
  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  public QueueService_BootReceiver_MembersInjector(
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    this.queueServiceStarterProvider = queueServiceStarterProvider;
  }

  public static MembersInjector<QueueService.BootReceiver> create(
      Provider<QueueServiceStarter> queueServiceStarterProvider) {
    return new QueueService_BootReceiver_MembersInjector(queueServiceStarterProvider);
  }

  @Override
  public void injectMembers(QueueService.BootReceiver instance) {
    // The provider is queried on each injection, which BootReceiver performs on every broadcast.
    injectQueueServiceStarter(instance, queueServiceStarterProvider.get());
  }

  public static void injectQueueServiceStarter(QueueService.BootReceiver instance,
      QueueServiceStarter queueServiceStarter) {
    instance.queueServiceStarter = queueServiceStarter;
  }
}
