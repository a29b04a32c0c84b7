package com.squareup.http

import okhttp3.HttpUrl

/**
 * Chooses the base URL that requests to the redirecting server are sent to, and learns of the
 * ones whose host could not be resolved.
 */
public interface RedirectUrlSelector {
  public fun getBaseUrl(): HttpUrl

  public fun onUnknownHostError(httpUrl: HttpUrl)
}
