package com.squareup.sdk.mobilepayments.environment

/**
 * Accepts any application id; the URLs are fixed for every instance.
 */
internal class ProductionEnvironment(override val applicationId: String) : Environment {
  override val connectUrl = "https://connect.squareup.com/"
  override val apiUrl = "https://api-global.squareup.com/"
}
