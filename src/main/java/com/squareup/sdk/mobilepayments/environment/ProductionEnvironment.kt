package com.squareup.sdk.mobilepayments.environment

/**
 * Accepts any application id; the URLs are fixed for every instance, unless the system properties
 * payments.connect.url and payments.api.url point them elsewhere.
 */
internal class ProductionEnvironment(override val applicationId: String) : Environment {
  override val connectUrl: String = System.getProperty("payments.connect.url", "https://connect.squareup.com/")
  override val apiUrl: String = System.getProperty("payments.api.url", "https://api-global.squareup.com/")
}
