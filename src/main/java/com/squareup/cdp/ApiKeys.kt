/*
 * Pairs a production and a staging API key.
 */
package com.squareup.cdp

import com.squareup.environment.EnvironmentResolver

data class ApiKeys(val prodApiKey: String, val stagingApiKey: String) {
  internal fun forEnvironment(environmentResolver: EnvironmentResolver): ConfigForEnvironment {
    // Any non-production environment gets the staging key and the Staging endpoint.
    return if (environmentResolver.isProduction) {
      ConfigForEnvironment(prodApiKey, Endpoint.Production)
    } else {
      ConfigForEnvironment(stagingApiKey, Endpoint.Staging)
    }
  }
}
