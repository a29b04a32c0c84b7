/*
 * Sets the main Scheduler on a Retrofit2Task of any response and component types. injectMembers()
 * resolves the one provider and passes the result to the static injectMainScheduler. Subclass
 * injectors such as Sign_MembersInjector call that static method to fill the inherited field.
 */
package com.squareup.queue;

import com.squareup.server.SimpleResponse;
import com.squareup.thread.Main;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Retrofit2Task_MembersInjector<R extends SimpleResponse, U>
    implements MembersInjector<Retrofit2Task<R, U>> {
  private final Provider<Scheduler> mainSchedulerProvider;

  public Retrofit2Task_MembersInjector(Provider<Scheduler> mainSchedulerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static <R extends SimpleResponse, U> MembersInjector<Retrofit2Task<R, U>> create(
      Provider<Scheduler> mainSchedulerProvider) {
    return new Retrofit2Task_MembersInjector<R, U>(mainSchedulerProvider);
  }

  @Override
  public void injectMembers(Retrofit2Task<R, U> instance) {
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

  @Main
  public static <R extends SimpleResponse, U> void injectMainScheduler(Retrofit2Task<R, U> instance,
      Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
