package com.squareup.http

/**
 * Whether requests to the redirecting server go to the URL that [RedirectUrlSelector] chooses.
 */
public fun interface UrlRedirectSetting {
  public fun isUrlRedirectEnabled(): Boolean
}
