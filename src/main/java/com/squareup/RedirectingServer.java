/*
 * Server whose URL can be replaced by the API URL carried in the account status settings. Both
 * settings are read on every getUrl() call, so changes to them take effect without building a new
 * server.
 */
package com.squareup;

import com.squareup.http.Server;
import com.squareup.http.UrlRedirectSetting;
import com.squareup.settings.server.AccountStatusSettingsApiUrl;
import com.squareup.util.Strings;

public class RedirectingServer extends Server {
  private final AccountStatusSettingsApiUrl accountStatusSettingsApiUrl;
  private final UrlRedirectSetting urlRedirectSetting;

  /**
   * The base URL goes to Server and is the fallback whenever the override does not apply.
   */
  public RedirectingServer(
      String baseUrl,
      AccountStatusSettingsApiUrl accountStatusSettingsApiUrl,
      UrlRedirectSetting urlRedirectSetting) {
    super(baseUrl);
    this.accountStatusSettingsApiUrl = accountStatusSettingsApiUrl;
    this.urlRedirectSetting = urlRedirectSetting;
  }

  @Override public String getUrl() {
    // The account status URL is used only while the URL redirect setting is off.
    if (!urlRedirectSetting.isUrlRedirectEnabled()) {
      String redirectedUrl = accountStatusSettingsApiUrl.getApiUrl();
      // A blank API URL does not count as an override. For example, with redirect off and a blank
      // API URL, control falls through to the base URL.
      if (!Strings.isBlank(accountStatusSettingsApiUrl.getApiUrl())) {
        return redirectedUrl;
      }
    }
    // Reached when redirect is on, or when redirect is off but the account status API URL is
    // blank.
    return super.getUrl();
  }
}
