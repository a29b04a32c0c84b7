package com.squareup.featureflags

/**
 * Interface for allowlisting Application Scoped services for access before bootstrap.
 */
interface AllowedBeforeBootstrap {
  /**
   * Clients must provide a human readable reason for allowing the service access before bootstrap.
   *
   * Example:
   *
   *   override val reasonsForAccessBeforeAppScope: String =
   *     "Features.Feature1 is accessed before bootstrap in Initializer1."
   */
  val reasonsForAccessBeforeAppScope: String
}
