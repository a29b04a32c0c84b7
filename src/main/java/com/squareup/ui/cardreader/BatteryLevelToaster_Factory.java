/*
 * Dagger factory for BatteryLevelToaster. It holds providers for the application and the
 * HudToaster and resolves them only when get() is called. create() wraps the providers, and
 * newInstance() calls the constructor directly with ready values.
 */
package com.squareup.ui.cardreader;

import android.app.Application;

import com.squareup.hudtoaster.HudToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryLevelToaster_Factory implements Factory<BatteryLevelToaster> {
  private final Provider<Application> applicationProvider;

  private final Provider<HudToaster> hudToasterProvider;

  public BatteryLevelToaster_Factory(Provider<Application> applicationProvider,
      Provider<HudToaster> hudToasterProvider) {
    this.applicationProvider = applicationProvider;
    this.hudToasterProvider = hudToasterProvider;
  }

  @Override
  public BatteryLevelToaster get() {
    // Each call to get() asks both providers again and returns a new toaster. This class does no
    // caching.
    return newInstance(applicationProvider.get(), hudToasterProvider.get());
  }

  public static BatteryLevelToaster_Factory create(Provider<Application> applicationProvider,
      Provider<HudToaster> hudToasterProvider) {
    return new BatteryLevelToaster_Factory(applicationProvider, hudToasterProvider);
  }

  public static BatteryLevelToaster newInstance(Application application, HudToaster hudToaster) {
    // The arguments are passed in the constructor's order: application first, then the toaster.
    return new BatteryLevelToaster(application, hudToaster);
  }
}
