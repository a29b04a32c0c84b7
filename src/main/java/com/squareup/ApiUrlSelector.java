/*
 * Chooses the base URL for API requests from a rotating list of scheme-and-host URLs. Asking for
 * the base URL moves to the next entry once the current one has been in use longer than the
 * configured duration. An unknown-host error on the current host moves immediately. Both kinds of
 * move wrap around the list and restart the timer. The nested monitor installs the account's URL
 * list while its scope is active and restores the defaults on exit. The index resets only when the
 * list actually differs.
 */
package com.squareup;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.http.RedirectUrlSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import okhttp3.HttpUrl;

import static android.os.SystemClock.elapsedRealtime;
import static com.squareup.crash.Breadcrumb.drop;
import static com.squareup.util.Objects.equal;
import static com.squareup.util.OptionalExtensionsKt.mapIfPresentObservable;
import static shadow.com.squareup.mortar.MortarScopes.disposeOnExit;

public class ApiUrlSelector implements RedirectUrlSelector {
  private final List<String> defaultUrls;
  private List<String> currentUrls;
  private List<HttpUrl> baseUrls;
  /**
   * Always a valid position in baseUrls: it resets to 0 for a new list and advances modulo the
   * list size.
   */
  private int baseUrlIndex;
  private long lastChangeTimeStamp;

  protected long urlDurationInMillis;

  public ApiUrlSelector(List<String> defaultUrls, long urlDurationInMillis) {
    this.defaultUrls = Collections.unmodifiableList(defaultUrls);
    this.urlDurationInMillis = urlDurationInMillis;

    // Initialize baseUrls with default values.
    setUrls(defaultUrls);
  }

  @Override public HttpUrl getBaseUrl() {
    // Rotation is lazy. With a 60000 ms duration, a call 61000 ms after the last change moves to
    // the next URL and restarts the timer.
    if (isCurrentUrlExpired(urlDurationInMillis)) {
      moveToNext();
    }

    return getCurrentBaseUrl();
  }

  @Override public void onUnknownHostError(HttpUrl httpUrl) {
    // Errors for a host that is no longer current are ignored, so several in-flight failures
    // against one host advance the index only once.
    if (hasCurrentUrlFailed(httpUrl)) {
      moveToNext();
      drop("API - UnknownHostError for: " + getCurrentBaseUrl().toString());
    }
  }

  protected List<HttpUrl> getBaseUrls() {
    return baseUrls;
  }

  protected int getCurrentIndex() {
    return baseUrlIndex;
  }

  private void setUrls(List<String> urls) {
    if (!hasChanged(urls)) {
      return;
    }

    currentUrls = Collections.unmodifiableList(urls);
    baseUrls = Collections.unmodifiableList(toBaseUrls(urls));
    baseUrlIndex = 0;
    lastChangeTimeStamp = elapsedRealtime();
  }

  private boolean isCurrentUrlExpired(long lifetime) {
    // Uses elapsedRealtime, a monotonic clock, so changes to the wall clock do not shorten or
    // extend a URL's lifetime.
    return elapsedRealtime() - lastChangeTimeStamp > lifetime;
  }

  private boolean hasCurrentUrlFailed(HttpUrl httpUrl) {
    HttpUrl currentUrl = getCurrentBaseUrl();
    // Compares only scheme and host, because base URLs keep nothing else. A null URL never counts
    // as the current one failing.
    return httpUrl != null //
        && equal(httpUrl.scheme(), currentUrl.scheme()) //
        && equal(httpUrl.host(), currentUrl.host());
  }

  private HttpUrl getCurrentBaseUrl() {
    return baseUrls.get(baseUrlIndex);
  }

  private void moveToNext() {
    // Example: with three URLs at index 2, the new index is 3 % 3 = 0.
    baseUrlIndex = ++baseUrlIndex % baseUrls.size();
    lastChangeTimeStamp = elapsedRealtime();

    drop("EventType.API - API url changed: " + getCurrentBaseUrl());
  }

  private boolean hasChanged(List<String> urls) {
    // Ignores order: the lists count as unchanged when their sizes match and every new URL is
    // present. A reordered list therefore keeps the current index and timer.
    return null == currentUrls //
        || currentUrls.size() != urls.size() //
        || !currentUrls.containsAll(urls);
  }

  private static List<HttpUrl> toBaseUrls(List<String> urls) {
    List<HttpUrl> baseUrls = new ArrayList<>(urls.size());
    for (String url : urls) {
      baseUrls.add(toBaseUrl(url));
    }
    return baseUrls;
  }

  private static HttpUrl toBaseUrl(String url) {
    // Only scheme and host are copied into the new URL, so any path, query or non-default port in
    // the input is dropped.
    HttpUrl httpUrl = HttpUrl.parse(url);

    return new HttpUrl.Builder() //
        .scheme(httpUrl.scheme()) //
        .host(httpUrl.host()) //
        .build();
  }

  public static class LoggedInUrlMonitor implements Scoped {
    private final AccountStatusProvider accountStatusProvider;
    private final ApiUrlSelector apiUrlSelector;

    @Inject LoggedInUrlMonitor(AccountStatusProvider accountStatusProvider,
        ApiUrlSelector apiUrlSelector) {
      this.accountStatusProvider = accountStatusProvider;
      this.apiUrlSelector = apiUrlSelector;
    }

    @Override public void onEnterScope(MortarScope scope) {
      disposeOnExit(scope,
          accountStatusProvider.latest() //
              .compose(mapIfPresentObservable()) //
              .subscribe(accountStatus -> {
                // A null or empty account list is ignored, leaving whatever list is currently
                // installed.
                if (accountStatus.api_url_list != null && !accountStatus.api_url_list.isEmpty()) {
                  apiUrlSelector.setUrls(accountStatus.api_url_list);
                }
              }));
    }

    @Override public void onExitScope() {
      // Restores the defaults. If the account list already equaled them, hasChanged keeps the
      // current index and timer.
      apiUrlSelector.setUrls(apiUrlSelector.defaultUrls);
    }
  }
}
