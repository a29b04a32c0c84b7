/*
 * Fills the injectable fields of an AttachContactTask from two providers. The main scheduler goes
 * through the shared Retrofit2Task injector, and the rolodex service is assigned directly to the
 * task.
 */
package com.squareup.queue.crm;

import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.crm.RolodexService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AttachContactTask_MembersInjector implements MembersInjector<AttachContactTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<RolodexService> rolodexServiceProvider;

  public AttachContactTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<RolodexService> rolodexServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.rolodexServiceProvider = rolodexServiceProvider;
  }

  public static MembersInjector<AttachContactTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RolodexService> rolodexServiceProvider) {
    return new AttachContactTask_MembersInjector(mainSchedulerProvider, rolodexServiceProvider);
  }

  @Override
  public void injectMembers(AttachContactTask instance) {
    // The scheduler is set first, then the rolodex service. Both providers are asked for a value
    // on every injectMembers call.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectRolodexService(instance, rolodexServiceProvider.get());
  }

  public static void injectRolodexService(AttachContactTask instance,
      RolodexService rolodexService) {
    // rolodexService is transient on the task, so this assignment must be repeated after each
    // deserialization.
    instance.rolodexService = rolodexService;
  }
}
