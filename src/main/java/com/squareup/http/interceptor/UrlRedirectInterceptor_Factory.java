/*
 * Supplies UrlRedirectInterceptor to Dagger from providers of the redirecting Server, the
 * RedirectUrlSelector and the UrlRedirectSetting. Nothing is resolved until get(), which looks up
 * all three and builds a new interceptor each time.
 */
package com.squareup.http.interceptor;

import com.squareup.http.RedirectUrlSelector;
import com.squareup.http.Server;
import com.squareup.http.UrlRedirectSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlRedirectInterceptor_Factory implements Factory<UrlRedirectInterceptor> {
  /**
   * Stored unresolved; the server an interceptor rewrites is fixed when get() runs.
   */
  private final Provider<Server> redirectingServerProvider;

  private final Provider<RedirectUrlSelector> redirectUrlSelectorProvider;

  private final Provider<UrlRedirectSetting> settingProvider;

  public UrlRedirectInterceptor_Factory(Provider<Server> redirectingServerProvider,
      Provider<RedirectUrlSelector> redirectUrlSelectorProvider,
      Provider<UrlRedirectSetting> settingProvider) {
    this.redirectingServerProvider = redirectingServerProvider;
    this.redirectUrlSelectorProvider = redirectUrlSelectorProvider;
    this.settingProvider = settingProvider;
  }

  @Override
  public UrlRedirectInterceptor get() {
    // Calls the three providers in constructor order, and the interceptor keeps these instances
    // for its lifetime.
    return newInstance(redirectingServerProvider.get(), redirectUrlSelectorProvider.get(), settingProvider.get());
  }

  public static UrlRedirectInterceptor_Factory create(
      Provider<Server> redirectingServerProvider,
      Provider<RedirectUrlSelector> redirectUrlSelectorProvider,
      Provider<UrlRedirectSetting> settingProvider) {
    return new UrlRedirectInterceptor_Factory(redirectingServerProvider, redirectUrlSelectorProvider, settingProvider);
  }

  /**
   * Passes straight through to the constructor; no argument needs a cast here.
   */
  public static UrlRedirectInterceptor newInstance(Server redirectingServer,
      RedirectUrlSelector redirectUrlSelector, UrlRedirectSetting setting) {
    return new UrlRedirectInterceptor(redirectingServer, redirectUrlSelector, setting);
  }
}
