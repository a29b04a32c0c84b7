/*
 * Answers on-demand flag lookups from the most recently loaded flag payload and turns the
 * extractor's output into a typed FlagOnDemandResult. fetchFlags asks the loader to load flags for
 * a token, then calls uniqueId on the device id provider. on() reads the loader's last() payload,
 * extracts the flag using the device id, reports the read to the event listener, and then maps it.
 * on() only sees what last() returns, so its results depend on a load having happened before it.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The unchecked-cast suppression covers the cast to Set<String> in the StringSet branch.
 */
@Suppress("UNCHECKED_CAST")
@Singleton
public class RealOnDemandFeatureFlagsClient @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val valueExtractor: FeatureFlagValueExtractor,
  private val eventListener: FeatureFlagsEventListener,
  private val deviceIdProvider: DeviceIdProvider
) : OnDemandFeatureFlagsClient {
  public fun fetchFlags(token: Token) {
    latestFeatureFlagsLoader.loadFlags(token)

    // Pre-warm the device id
    deviceIdProvider.uniqueId()
  }

  /** Extracts, and returns a fetched Flag On Demand payload from the last-fetched payload */
  public override fun on(flagOnDemand: FlagOnDemand): FlagOnDemandResult {
    val response = latestFeatureFlagsLoader.last()
    val maybeExtractedFlag = valueExtractor.getFlagValueWithDefaultValueReason(flagOnDemand, response, deviceIdProvider.uniqueId())
    eventListener.getFlagValue(flagOnDemand.flagKey,flagOnDemand.javaClass, false, maybeExtractedFlag.value, false)
    // A default-value reason wins over the value: if one is present, the result is
    // DefaultValueUsed. Otherwise a non-null value is mapped by resultType. A null value with no
    // reason becomes MissingValue.
    return maybeExtractedFlag.defaultValueReason?.let { nonNullDefaultValueReason ->
      FlagOnDemandResult.DefaultValueUsed(nonNullDefaultValueReason.interpretDefaultValueReason())
    } ?: maybeExtractedFlag.value
      ?.let { nonNullValue -> when (flagOnDemand.resultType) {
        // If the payload holds a non-Boolean value here, the cast throws ClassCastException
        // instead of returning a default.
        FlagOnDemand.ResultType.Boolean -> FlagOnDemandResult.Boolean(nonNullValue as Boolean)
        FlagOnDemand.ResultType.StringSet -> FlagOnDemandResult.StringSet(nonNullValue as Set<String>)
      } }
      ?: FlagOnDemandResult.DefaultValueUsed(FlagOnDemandResult.DefaultValueReason.MissingValue)
  }
}

/**
 * Maps extractor reasons onto on-demand reasons. Reasons that should not occur for on-demand flags
 * throw IllegalStateException through error().
 */
private fun DefaultValueUsedReason.interpretDefaultValueReason(): FlagOnDemandResult.DefaultValueReason = when(this) {
  DefaultValueUsedReason.ServiceError -> FlagOnDemandResult.DefaultValueReason.NetworkError
  DefaultValueUsedReason.NotInProject -> FlagOnDemandResult.DefaultValueReason.MissingInProject
  DefaultValueUsedReason.FlagNotLoaded -> FlagOnDemandResult.DefaultValueReason.MissingTokenInMultipass
  // Both a client-side misconfiguration and a value stored for another type are reported as
  // IncorrectFlagType.
  DefaultValueUsedReason.MisconfiguredOnClient, DefaultValueUsedReason.StoredForAnotherType -> FlagOnDemandResult.DefaultValueReason.IncorrectFlagType

  /** FlagOnDemand impl is never expired */
  DefaultValueUsedReason.FlagValueExpired -> error("Flag on demand can never be expired.")
  /** Do not support JsonFlags on-demand */
  DefaultValueUsedReason.JsonFlagMissingKey -> error("JsonFlags are not supported on-demand")
  /** On-demand flags cannot be accessed before bootstrap */
  DefaultValueUsedReason.AccessedBeforeBootstrap -> error("On-demand flags can not be accessed before bootstrap")
}
