/*
 * Loads feature flag values on request for a multipass session. Each call takes the device id,
 * wraps the session in a Multipass token and asks LatestFeatureFlagsLoader for the requested
 * flags. On Success, each flag's raw value is found by flag key and run through
 * FeatureFlagValueExtractor, giving a LatestValue or a DefaultValue with a mapped reason. Any
 * other load result gives every requested flag its default with NetworkError. Each per-flag result
 * is also reported to FeatureFlagsEventListener.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import javax.inject.Inject

class RealOnDemandFeatureFlagsClient @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val valueExtractor: FeatureFlagValueExtractor,
  private val eventListener: FeatureFlagsEventListener,
  private val deviceIdProvider: DeviceIdProvider
) : OnDemandFeatureFlagsClient, SecretReader {

  /**
   * Requests a one-element set; every non-Success result, whatever its kind, falls back to this
   * flag's default value.
   */
  override suspend fun <T : Any> loadLatest(
    multipassSession: Secret<String>,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T> {
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = SessionToken.Multipass(multipassSession)

    return when (val result = latestFeatureFlagsLoader.loadFlagsForSession(
        deviceTargetValue = deviceId,
        sessionToken = sessionToken,
        flagsToLoad = setOf(featureFlag)
    )) {
      is LoadFlagsForSessionResult.Success -> extractOnDemandResultAndRecordAnalytics(
          loadResult = result,
          featureFlag = featureFlag
      )
      else -> convertToDefaultValueForNetworkErrorAndRecordAnalytics(featureFlag)
    }
  }

  override suspend fun loadLatest(
    multipassSession: Secret<String>,
    featureFlags: Set<FeatureFlagWithDefaultValue<*>>
  ): FlagsOnDemandResult {
    val deviceId = deviceIdProvider.getDeviceId().id
    val sessionToken = SessionToken.Multipass(multipassSession)

    val result = latestFeatureFlagsLoader.loadFlagsForSession(
        deviceTargetValue = deviceId,
        sessionToken = sessionToken,
        flagsToLoad = featureFlags
    )

    // Keys are the requested flag objects themselves, so RealFlagsOnDemandResult.get finds them by
    // their equality.
    val resultMap = mutableMapOf<FeatureFlagWithDefaultValue<*>, FlagOnDemandResult<*>>()

    when (result) {
      is LoadFlagsForSessionResult.Success -> {
        for (f in featureFlags) {
          // The cast lets the helpers, which need T : Any, be called; each result stays paired
          // with its own flag and is cast back to its type only in get.
          @Suppress("UNCHECKED_CAST") f as FeatureFlagWithDefaultValue<Any>
          resultMap += f to extractOnDemandResultAndRecordAnalytics(
              loadResult = result,
              featureFlag = f
          )
        }
      }
      else -> {
        for (f in featureFlags) {
          @Suppress("UNCHECKED_CAST") f as FeatureFlagWithDefaultValue<Any>
          resultMap += f to convertToDefaultValueForNetworkErrorAndRecordAnalytics(f)
        }
      }
    }

    return RealFlagsOnDemandResult(resultMap)
  }

  /**
   * The listener gets ServiceError while the result carries NetworkError, matching how
   * interpretDefaultValueReason maps ServiceError.
   */
  private fun <T : Any> convertToDefaultValueForNetworkErrorAndRecordAnalytics(
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult.DefaultValue<T> {
    return FlagOnDemandResult
        .DefaultValue(
            defaultValue = featureFlag.defaultValue,
            reasonForDefault = FlagOnDemandResult.DefaultValueReason.NetworkError
        )
        .also {
          eventListener.flagValueChangeObserved(
              featureFlag = featureFlag,
              flagValueAsString = featureFlag.defaultValue.toString(),
              maybeDefaultValueUsedReason = DefaultValueUsedReason.ServiceError
          )
        }
  }

  private fun <T : Any> extractOnDemandResultAndRecordAnalytics(
    loadResult: LoadFlagsForSessionResult.Success,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T> {
    // Takes the first entry whose key matches; if the response has no such key, rawValue is null
    // and the extractor decides the value and reason.
    val rawValue = loadResult.flags
        .firstOrNull { it.flagKey == featureFlag.flagKey }
        ?.flagValue

    val valueExtractionResult = valueExtractor.extractValueOrDefault(
        maybeFeatureFlagValue = rawValue,
        registeredFlag = featureFlag
    )
    val defaultValueReason = valueExtractionResult.maybeDefaultValueUsedReason

    // A null reason means the extracted value came from the response; otherwise the value the
    // extractor returned is wrapped as a default with the mapped reason.
    return if (defaultValueReason == null) {
      FlagOnDemandResult.LatestValue(value = valueExtractionResult.value)
    } else {
      FlagOnDemandResult.DefaultValue(
          defaultValue = valueExtractionResult.value,
          reasonForDefault = defaultValueReason.interpretDefaultValueReason()
      )
    }
        .also {
          // The listener receives the unmapped DefaultValueUsedReason, or null when the latest
          // value was used.
          eventListener.flagValueChangeObserved(
              featureFlag = featureFlag,
              flagValueAsString = valueExtractionResult.value.toString(),
              maybeDefaultValueUsedReason = defaultValueReason
          )
        }
  }

  @Suppress("UNCHECKED_CAST")
  private class RealFlagsOnDemandResult(
    private val untypedFlags: Map<FeatureFlagWithDefaultValue<*>, FlagOnDemandResult<*>>
  ) : FlagsOnDemandResult {
    /**
     * Throws for a flag that was not in the loaded set; for example, asking for key "b" after
     * loading only "a" gives "Requested result for [b], but only loaded [a]".
     */
    override fun <T : Any> get(featureFlag: FeatureFlagWithDefaultValue<T>): FlagOnDemandResult<T> {
      return (untypedFlags[featureFlag]
          ?: throw IllegalArgumentException(
              "Requested result for [${featureFlag.flagKey}], but only loaded [${untypedFlags.keys.joinToString { it.flagKey }}]"
          )
          ) as FlagOnDemandResult<T>
    }
  }
}

/**
 * Maps extractor reasons to on-demand reasons; for example, FlagNotLoaded becomes
 * MissingTokenInMultipass, and both type mismatches become IncorrectFlagType. The last three
 * branches throw IllegalStateException, which would leave loadLatest without a result. Because the
 * when is an expression with no else, a new DefaultValueUsedReason needs a branch here before the
 * code compiles.
 */
private fun DefaultValueUsedReason.interpretDefaultValueReason(): FlagOnDemandResult.DefaultValueReason = when(this) {
  DefaultValueUsedReason.ServiceError -> FlagOnDemandResult.DefaultValueReason.NetworkError
  DefaultValueUsedReason.NotInProject -> FlagOnDemandResult.DefaultValueReason.MissingInProject
  DefaultValueUsedReason.FlagNotLoaded -> FlagOnDemandResult.DefaultValueReason.MissingTokenInMultipass
  DefaultValueUsedReason.MisconfiguredOnClient, DefaultValueUsedReason.StoredForAnotherType -> FlagOnDemandResult.DefaultValueReason.IncorrectFlagType

  /** FlagOnDemand impl is never expired */
  DefaultValueUsedReason.FlagValueExpired -> error("Flag on demand can never be expired.")
  /** Do not support JsonFlags on-demand */
  DefaultValueUsedReason.JsonFlagMissingKey -> error("JsonFlags are not supported on-demand")
  /** On-demand flags cannot be accessed before bootstrap */
  DefaultValueUsedReason.AccessedBeforeBootstrap -> error("On-demand flags can not be accessed before bootstrap")
}
