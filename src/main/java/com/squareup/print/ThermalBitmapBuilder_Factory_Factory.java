/*
 * Builds a ThermalBitmapBuilder.Factory from five injected providers. get() takes one value from
 * each provider in constructor-argument order and passes them to newInstance. The static create
 * wraps the providers, and newInstance calls the Factory constructor directly. No result is
 * cached, so each get() call builds a new Factory and asks every provider again.
 */
package com.squareup.print;

import android.app.Application;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.pollexor.Thumbor;

public final class ThermalBitmapBuilder_Factory_Factory
    implements Factory<ThermalBitmapBuilder.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Thumbor> thumborProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ThermalBitmapBuilder_Factory_Factory(Provider<Application> applicationProvider,
      Provider<Features> featuresProvider, Provider<Picasso> picassoProvider,
      Provider<Thumbor> thumborProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.featuresProvider = featuresProvider;
    this.picassoProvider = picassoProvider;
    this.thumborProvider = thumborProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ThermalBitmapBuilder.Factory get() {
    return newInstance(
        applicationProvider.get(),
        featuresProvider.get(),
        picassoProvider.get(),
        thumborProvider.get(),
        mainSchedulerProvider.get());
  }

  public static ThermalBitmapBuilder_Factory_Factory create(
      Provider<Application> applicationProvider, Provider<Features> featuresProvider,
      Provider<Picasso> picassoProvider, Provider<Thumbor> thumborProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ThermalBitmapBuilder_Factory_Factory(applicationProvider, featuresProvider,
        picassoProvider, thumborProvider, mainSchedulerProvider);
  }

  /**
   * Usable without providers when the five values are already at hand.
   */
  public static ThermalBitmapBuilder.Factory newInstance(Application application,
      Features features, Picasso picasso, Thumbor thumbor, Scheduler mainScheduler) {
    return new ThermalBitmapBuilder.Factory(application, features, picasso, thumbor, mainScheduler);
  }
}
