/*
 * Supplies CustomerActivityHelper through Dagger. Each get() pulls a browser launcher, resources
 * and a server from their providers and builds a new helper, so the staging or production host is
 * decided from the server's URL at that moment.
 */
package com.squareup.ui.crm.cards;

import com.squareup.http.Server;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerActivityHelper_Factory implements Factory<CustomerActivityHelper> {
  private final Provider<BrowserLauncher> browserLauncherProvider;

  private final Provider<Res> resProvider;

  private final Provider<Server> serverProvider;

  public CustomerActivityHelper_Factory(Provider<BrowserLauncher> browserLauncherProvider,
      Provider<Res> resProvider,
      Provider<Server> serverProvider) {
    this.browserLauncherProvider = browserLauncherProvider;
    this.resProvider = resProvider;
    this.serverProvider = serverProvider;
  }

  @Override
  public CustomerActivityHelper get() {
    // The providers are read in constructor order; the server is used only by the helper's
    // constructor, to pick the host.
    return newInstance(browserLauncherProvider.get(), resProvider.get(), serverProvider.get());
  }

  public static CustomerActivityHelper_Factory create(
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<Res> resProvider,
      Provider<Server> serverProvider) {
    return new CustomerActivityHelper_Factory(browserLauncherProvider, resProvider, serverProvider);
  }

  /**
   * Builds a helper from values already in hand, skipping the providers.
   */
  public static CustomerActivityHelper newInstance(BrowserLauncher browserLauncher, Res res,
      Server server) {
    return new CustomerActivityHelper(browserLauncher, res, server);
  }
}
