/*
 * Supplies the production Server bindings and the ApiUrlSelector, and also pulls in every binding
 * from ServerCommonModule. apiUrl reads a system property with a built-in fallback on every call.
 * provideServer wraps that URL in a RedirectingServer together with the account-status URL holder
 * and redirect setting, and provideApiUrlSelector puts the same URL into a one-entry list.
 */
package com.squareup;

import com.squareup.http.Server;
import com.squareup.http.UrlRedirectSetting;
import com.squareup.settings.server.AccountStatusSettingsApiUrl;

import dagger.Provides;

import java.util.Arrays;

@dagger.Module(includes = ServerCommonModule.class)
public abstract class ProductionServerModule {
  /**
   * 30 * 60 * 1000 = 1,800,000 milliseconds. The product fits in int range before it is widened to
   * long, so it does not overflow.
   */
  private static final long PRODUCTION_API_URL_DURATION_MILLIS = 30 * 60 * 1000; // 30 minutes

  /** The payments servers' addresses; the system properties payments.api.url and payments.connect.url name others. */
  private static String apiUrl() {
    return System.getProperty("payments.api.url", "https://api-global.payments.example/");
  }

  @Provides static Server provideServer(AccountStatusSettingsApiUrl settingsApiUrlHolder,
      UrlRedirectSetting redirectSetting) {
    return new RedirectingServer(apiUrl(), settingsApiUrlHolder,
        redirectSetting);
  }

  @Provides static Server provideConnectApiServer() {
    return new Server(System.getProperty("payments.connect.url", "https://connect.payments.example"));
  }

  @Provides static ApiUrlSelector provideApiUrlSelector() {
    return new ApiUrlSelector(Arrays.asList(
        apiUrl()),
        PRODUCTION_API_URL_DURATION_MILLIS);
  }
}
