/*
 * Rewrites requests aimed at one configured server so they go to a host chosen by a
 * RedirectUrlSelector. When a rewritten request fails with an unknown host, it reports that
 * failure back to the selector. The setting is checked on every request, so switching redirection
 * off takes effect without rebuilding the interceptor.
 */
package com.squareup.http.interceptor;

import com.squareup.http.RedirectUrlSelector;
import com.squareup.http.Server;
import com.squareup.http.UrlRedirectSetting;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts requests to the redirecting server, rewriting their scheme/host according to the given
 * {@link RedirectUrlSelector}.
 */
public class UrlRedirectInterceptor implements Interceptor {

  private final Server redirectingServer;
  private final RedirectUrlSelector redirectUrlSelector;
  private final UrlRedirectSetting setting;

  @Inject public UrlRedirectInterceptor(
      Server redirectingServer, RedirectUrlSelector redirectUrlSelector,
      UrlRedirectSetting setting) {
    this.redirectingServer = redirectingServer;
    this.redirectUrlSelector = redirectUrlSelector;
    this.setting = setting;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    // With redirection off, requests pass through untouched and unknown-host errors are not
    // reported.
    if (!setting.isUrlRedirectEnabled()) {
      return chain.proceed(chain.request());
    }
    Request request = chain.request();
    HttpUrl httpUrl = request.url();
    // This is a plain string-prefix match on the full URL, so the server URL must be spelled
    // exactly as HttpUrl prints it.
    boolean redirectUrl = httpUrl.toString().startsWith(redirectingServer.getUrl());
    if (redirectUrl) {
      HttpUrl baseUrl = redirectUrlSelector.getBaseUrl();
      // Only scheme and host come from the selected base URL. The original path, query and
      // fragment are kept.
      HttpUrl newUrl = httpUrl.newBuilder()
          .scheme(baseUrl.scheme())
          .host(baseUrl.host())
          .build();
      request = request.newBuilder().url(newUrl).build();
    }
    try {
      return chain.proceed(request);
    } catch (UnknownHostException e) {
      // Reports the rewritten URL so the selector learns which chosen host failed. The exception
      // is rethrown either way.
      if (redirectUrl) {
        redirectUrlSelector.onUnknownHostError(request.url());
      }
      throw e;
    }
  }
}
