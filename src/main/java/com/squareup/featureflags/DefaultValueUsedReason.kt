package com.squareup.featureflags

/**
 * List of reasons for which a default value was used for a feature flag read.
 */
enum class DefaultValueUsedReason {
  /**
   * There is an error interpreting the flag. This could mean you are trying to get a non-json flag
   * using a json method, or the stored variation type is not supported for the flag.
   */
  MisconfiguredOnClient,

  /**
   * There is no information about the key in the local store.
   */
  NotInProject,

  /**
   * The service had an error, this could mean an api issue or just bad data eg: returning multiple
   * variations instead of just one.
   */
  ServiceError,

  /**
   * The model is stored in the flag store but from a different type entirely eg requesting a string
   * for a boolean flag
   */
  StoredForAnotherType,

  /**
   * The flag hasn't been loaded yet.
   */
  FlagNotLoaded,

  /**
   * The flag was read beyond its expiry without new values having been fetched yet.
   */
  FlagValueExpired,

  /**
   * The requested key is not present in a Json flag object.
   */
  JsonFlagMissingKey,

  /**
   * The flag was accessed before bootstrap.
   */
  AccessedBeforeBootstrap,
}
