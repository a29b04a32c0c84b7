/*
 * Dagger factory that creates a new MovieLauncher on each get(), fetching the BrowserLauncher from
 * its provider at that moment. create only stores the provider. newInstance builds directly from a
 * BrowserLauncher the caller already holds.
 */
package com.squareup.cdx.blepairing;

import com.squareup.util.BrowserLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieLauncher_Factory implements Factory<MovieLauncher> {
  private final Provider<BrowserLauncher> browserLauncherProvider;

  public MovieLauncher_Factory(Provider<BrowserLauncher> browserLauncherProvider) {
    this.browserLauncherProvider = browserLauncherProvider;
  }

  @Override
  public MovieLauncher get() {
    return newInstance(browserLauncherProvider.get());
  }

  public static MovieLauncher_Factory create(Provider<BrowserLauncher> browserLauncherProvider) {
    return new MovieLauncher_Factory(browserLauncherProvider);
  }

  public static MovieLauncher newInstance(BrowserLauncher browserLauncher) {
    return new MovieLauncher(browserLauncher);
  }
}
