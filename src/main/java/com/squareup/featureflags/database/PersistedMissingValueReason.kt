package com.squareup.featureflags.database

/**
 * Why a feature flag value is missing.
 */
enum class PersistedMissingValueReason {

  /**
   * The flag is misconfigured.
   */
  Misconfiguration,

  /**
   * The flag is not in the project.
   */
  NotInProject,

  /**
   * A service error occurred.
   */
  ServiceError
}
