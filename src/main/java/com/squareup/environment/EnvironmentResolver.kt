package com.squareup.environment

/**
 * Tells which server [Endpoint] this app runs against.
 */
interface EnvironmentResolver {
  val endpoint: Endpoint

  val isProduction: Boolean
    get() = endpoint is Production
}
