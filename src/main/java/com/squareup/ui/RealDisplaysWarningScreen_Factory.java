/*
 * Dagger factory that builds a RealDisplaysWarningScreen from a TenderStarter provider.
 */
package com.squareup.ui;

import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealDisplaysWarningScreen_Factory implements Factory<RealDisplaysWarningScreen> {
  private final Provider<TenderStarter> tenderStarterProvider;

  public RealDisplaysWarningScreen_Factory(Provider<TenderStarter> tenderStarterProvider) {
    this.tenderStarterProvider = tenderStarterProvider;
  }

  @Override
  public RealDisplaysWarningScreen get() {
    // Nothing is cached: each call asks the provider again and returns a new
    // RealDisplaysWarningScreen. newInstance also serves callers that already hold a
    // TenderStarter.
    return newInstance(tenderStarterProvider.get());
  }

  public static RealDisplaysWarningScreen_Factory create(
      Provider<TenderStarter> tenderStarterProvider) {
    return new RealDisplaysWarningScreen_Factory(tenderStarterProvider);
  }

  public static RealDisplaysWarningScreen newInstance(TenderStarter tenderStarter) {
    return new RealDisplaysWarningScreen(tenderStarter);
  }
}
