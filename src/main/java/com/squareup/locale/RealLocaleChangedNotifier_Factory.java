/*
 * Builds RealLocaleChangedNotifier objects for Dagger from an Application and an RxJava Scheduler.
 * create stores both providers. get resolves them, Application first and then Scheduler, and
 * passes them to newInstance, which calls the constructor in that same argument order.
 */
package com.squareup.locale;

import android.app.Application;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealLocaleChangedNotifier_Factory implements Factory<RealLocaleChangedNotifier> {
  private final Provider<Application> applicationProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RealLocaleChangedNotifier_Factory(
      Provider<Application> applicationProvider, Provider<Scheduler> schedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RealLocaleChangedNotifier get() {
    // Both providers are queried on every call, so each get yields a new notifier built from
    // whatever the providers return at that moment.
    return newInstance(applicationProvider.get(), schedulerProvider.get());
  }

  public static RealLocaleChangedNotifier_Factory create(
      Provider<Application> applicationProvider, Provider<Scheduler> schedulerProvider) {
    return new RealLocaleChangedNotifier_Factory(applicationProvider, schedulerProvider);
  }

  public static RealLocaleChangedNotifier newInstance(
      Application application, Scheduler scheduler) {
    return new RealLocaleChangedNotifier(application, scheduler);
  }
}
