/*
 * Dagger Factory for ContactBookWorker.Factory, which needs the Application, a coroutine
 * dispatcher and a ThreadEnforcer. The three providers are held from construction and resolved
 * only inside get(), in the same order as newInstance's parameters. create is the static way to
 * obtain this factory from providers.
 */
package com.squareup.ui.crm.edit.contactbook;

import android.app.Application;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactBookWorker_Factory_Factory implements Factory<ContactBookWorker.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ThreadEnforcer> enforcerProvider;

  public ContactBookWorker_Factory_Factory(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enforcerProvider = enforcerProvider;
  }

  @Override
  public ContactBookWorker.Factory get() {
    // Every call resolves all three providers and constructs a fresh ContactBookWorker.Factory, so
    // no instance is shared between calls here.
    return newInstance(applicationProvider.get(), dispatcherProvider.get(), enforcerProvider.get());
  }

  public static ContactBookWorker_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ThreadEnforcer> enforcerProvider) {
    return new ContactBookWorker_Factory_Factory(applicationProvider, dispatcherProvider, enforcerProvider);
  }

  public static ContactBookWorker.Factory newInstance(Application application,
      CoroutineDispatcher dispatcher, ThreadEnforcer enforcer) {
    return new ContactBookWorker.Factory(application, dispatcher, enforcer);
  }
}
