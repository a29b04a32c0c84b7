/*
 * Dagger Factory that supplies a ServiceBinder through AndroidModule, which delegates to
 * AndroidUtilModule, and it resolves the Application provider on each get call.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.squareup.android.util.ServiceBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideServiceBinderFactory implements Factory<ServiceBinder> {
  private final Provider<Application> contextProvider;

  public AndroidModule_ProvideServiceBinderFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceBinder get() {
    return provideServiceBinder(contextProvider.get());
  }

  public static AndroidModule_ProvideServiceBinderFactory create(
      Provider<Application> contextProvider) {
    // Stores the provider; resolution waits for get.
    return new AndroidModule_ProvideServiceBinderFactory(contextProvider);
  }

  public static ServiceBinder provideServiceBinder(Application context) {
    // A null from the module fails here with NullPointerException and this message.
    return checkNotNull(
        AndroidModule.provideServiceBinder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
