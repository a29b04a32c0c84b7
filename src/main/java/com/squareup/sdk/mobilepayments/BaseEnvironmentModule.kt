/*
 * Turns an application ID into an SDK Environment and a Square Endpoint, chosen purely by its
 * prefix. Unrecognized prefixes throw BadApplicationIdException from both paths. The methods are
 * open for subclasses to override.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.environment.Endpoint
import com.squareup.environment.EnvironmentResolver
import com.squareup.environment.Production
import com.squareup.sdk.mobilepayments.environment.BadApplicationIdException
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.environment.ProductionEnvironment
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment

internal open class BaseEnvironmentModule {
  public open fun createEnvironment(
    applicationId: String,
    application: Application
  ): Environment = when {
    // Prefixes are checked in order and case-sensitively. For example, "sandbox-abc" fails the
    // production check and gets a SandboxEnvironment, while "Sandbox-abc" throws.
    applicationId.startsWith(PRODUCTION_PREFIX) -> ProductionEnvironment(applicationId)
    applicationId.startsWith(SANDBOX_PREFIX) -> SandboxEnvironment(applicationId, application)
    else -> throw BadApplicationIdException(applicationId)
  }

  /**
   * Create an [EnvironmentResolver] from the given [applicationId].
   */
  public fun createSquareEndpointEnvironmentResolver(
    applicationId: String,
  ): EnvironmentResolver = object : EnvironmentResolver {
    // The endpoint is computed once, when the resolver object is built, so a bad ID throws at
    // creation rather than on first read.
    override val endpoint: Endpoint = createSquareEndpoint(applicationId)
  }

  public open fun createSquareEndpoint(applicationId: String): Endpoint {
    return when {
      applicationId.startsWith(PRODUCTION_PREFIX) -> Production
      // Either recognized prefix yields the Production endpoint.
      applicationId.startsWith(SANDBOX_PREFIX) -> Production
      else -> throw BadApplicationIdException(applicationId)
    }
  }

  public companion object {
    const val PRODUCTION_PREFIX = "sq0idp-"

    const val SANDBOX_PREFIX = "sandbox-"
  }
}
