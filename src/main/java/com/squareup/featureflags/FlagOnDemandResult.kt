package com.squareup.featureflags

/**
 * Intersection of all options for a call like [FeatureFlagsClient.getLatestValueOnDemand].
 * This is also handy for orchestrating all values, knowing when values error out, etc.
 */
public sealed interface FlagOnDemandResult<T : Any> {

  /**
   * Returns the fetched value, or the fallback when only a default was available; the when covers
   * every subtype of the sealed interface.
   */
  public val latestOrDefault: T
    get() = when (this) {
      is LatestValue -> value
      is DefaultValue -> defaultValue
    }

  public data class LatestValue<T : Any>(val value: T) : FlagOnDemandResult<T>

  public data class DefaultValue<T : Any>(
    val defaultValue: T,
    val reasonForDefault: DefaultValueReason
  ) : FlagOnDemandResult<T>

  /**
   * Tells why a default was returned instead of a fetched value.
   */
  public enum class DefaultValueReason {
    NetworkError,
    MissingInProject,
    IncorrectFlagType,
    MissingTokenInMultipass,
  }
}
