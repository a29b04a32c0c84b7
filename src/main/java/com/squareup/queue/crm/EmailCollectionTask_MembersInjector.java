/*
 * Fills the injectable fields of an EmailCollectionTask from two providers. The main scheduler is
 * set through the shared Retrofit2Task injector, and the rolodex helper is set directly on the
 * task.
 */
package com.squareup.queue.crm;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.queue.Retrofit2Task_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmailCollectionTask_MembersInjector implements MembersInjector<EmailCollectionTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  public EmailCollectionTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<RolodexServiceHelper> rolodexProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.rolodexProvider = rolodexProvider;
  }

  public static MembersInjector<EmailCollectionTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RolodexServiceHelper> rolodexProvider) {
    return new EmailCollectionTask_MembersInjector(mainSchedulerProvider, rolodexProvider);
  }

  @Override
  public void injectMembers(EmailCollectionTask instance) {
    // The scheduler is set first, then the rolodex helper. Each provider is asked for a value once
    // per injectMembers call.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectRolodex(instance, rolodexProvider.get());
  }

  public static void injectRolodex(EmailCollectionTask instance, RolodexServiceHelper rolodex) {
    // The task's rolodex field is transient, so a restored task needs this assignment again before
    // it runs.
    instance.rolodex = rolodex;
  }
}
