package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.jsonflags.FlatJsonType
import com.squareup.featureflags.jsonflags.JsonFlagMap
import com.squareup.featureflags.prebootstrapflags.PreBootstrapFlagValueProvider
import com.squareup.featureflagstracing.FeatureFlagSource
import com.squareup.featureflagstracing.traceableFlagReads
import com.squareup.mortar.asCoroutineScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped

/**
 * Provides access to feature flag values, providing initial values and updating them in realtime.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(scope = AppScope::class)
class RealFeatureFlagsClient
@Inject constructor(
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  private val orchestrator: FeatureFlagsOrchestrator,
  private val flagValueExtractor: FeatureFlagValueExtractor,
  internal val eventListener: FeatureFlagsEventListener,
  private val preBootstrapFlagValueProvider: PreBootstrapFlagValueProvider,
) : FeatureFlagsClient, Scoped {

  override fun onEnterScope(scope: MortarScope) {
    scope
      .asCoroutineScope()
      .run {
        // Only flags already present in requestedFlags are refreshed; a flag first requested later
        // gets its current value from produceInitialValue instead. A flag missing from the latest
        // list is updated with null, so it falls back to its default.
        orchestrator.flagsForLatestTargetValues
          .onEach { latestFlagValues ->
            requestedFlags.forEach { (flag, flagFlow) ->
              val flagValue = latestFlagValues.firstOrNull { flagValue ->
                flagValue.flagKey == flag.flagKey
              }
              // Matching here is by flag key only, unlike produceInitialValue, which also matches
              // the variation target.
              flagFlow.update(flagValue?.flagValue)
            }
          }
          .launchIn(this)
      }
  }

  /**
   * Holds only the flows of flags that have been requested.
   */
  private val requestedFlags =
    ConcurrentHashMap<FeatureFlag, FeatureFlagFlowHolder<*>>()

  private interface FeatureFlagFlowHolder<FLAG_TYPE> {
    /**
     * Provides access to the live flag values.
     */
    val stateFlowWithFlagInfoOnReads: StateFlow<FLAG_TYPE>

    /**
     * Update holder with the latest value from [FeatureFlagsOrchestrator].
     * Flag key should match.
     */
    fun update(newValue: FlagValue?)
  }

  private inner class NonJsonFeatureFlagFlowHolder<T>(
    val forFlag: FeatureFlagWithDefaultValue<T>,
  ) : FeatureFlagFlowHolder<T> {

    /**
     * Building the initial value may block the constructing thread until bootstrap, and throws if
     * the flag is requested too early and not AllowedBeforeBootstrap.
     */
    private val backingStateFlow =
      MutableStateFlow(produceInitialValue(forFlag))

    override val stateFlowWithFlagInfoOnReads: StateFlow<T> =
      backingStateFlow
        .mapStateFlow {
          // A value extracted while flags were not yet loaded is recomputed on read, so a holder
          // created before bootstrap still reaches the loaded value without waiting for the next
          // upstream emission.
          if (it.maybeDefaultValueUsedReason == DefaultValueUsedReason.FlagNotLoaded) {
            // The flag wasn't loaded when this value was extracted, so produce it again.
            produceInitialValue(forFlag)
          } else {
            it
          }
        }
        .mapStateFlow { extractedFlagValue ->
          eventListener.flagValueChangeObserved(
            forFlag,
            extractedFlagValue.value.toString(),
            extractedFlagValue.maybeDefaultValueUsedReason
          )
          // The listener is notified on each mapped value, so listener work runs on every read or
          // emission that passes through this transform.
          extractedFlagValue.value
        }
        .traceableFlagReads(FeatureFlagSource.Launchdarkly, forFlag.flagKey)

    override fun update(newValue: FlagValue?) {
      backingStateFlow.value = flagValueExtractor.extractValueOrDefault(newValue, forFlag)
    }
  }

  private inner class JsonFeatureFlagFlowHolder<T : Any>(
    val forFlag: FlatJsonFeatureFlag<T>
  ) : FeatureFlagFlowHolder<Map<String, T>> {
    private val backingStateFlow =
      MutableStateFlow(produceInitialJsonFlagValue(forFlag))

    override val stateFlowWithFlagInfoOnReads: StateFlow<Map<String, T>> =
      backingStateFlow
        .mapStateFlow { extractedFlatJsonValue ->
          val jsonMap = with(JsonFlagMap) { extractedFlatJsonValue.value.toMapForFlagType(forFlag) }
          // The full map is sent to the listener here, while the initial-restoration log below
          // redacts JSON values.
          eventListener.flagValueChangeObserved(
            forFlag,
            jsonMap.toString(),
            extractedFlatJsonValue.maybeDefaultValueUsedReason
          )
          jsonMap
        }
        .traceableFlagReads(FeatureFlagSource.Launchdarkly, forFlag.flagKey)

    override fun update(newValue: FlagValue?) {
      backingStateFlow.value = flagValueExtractor.extractJsonFlagValue(newValue)
    }
  }

  /**
   * Provides direct access to the value of a boolean/int/string/etc feature flag.
   *
   * The flow starts from the value available when the flag is first requested, blocking the
   * current thread until the flags are bootstrapped if needed. The flag may change value later
   * on, when the upstream value changes.
   *
   * @throws IllegalStateException if this flag isn't registered, or if it was requested before
   * the library bootstrapped and isn't [AllowedBeforeBootstrap].
   */
  override fun <T> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> {
    ensureFlagRegistered(flag)
    // The cast holds as long as a flag is only ever requested through the overload matching its
    // type, since the map key is the flag itself.
    @Suppress("UNCHECKED_CAST") /* this cast is correct because every flag has 1 flow */
    val cachedFlow = requestedFlags.getOrPut(flag) {
      NonJsonFeatureFlagFlowHolder(flag)
    } as FeatureFlagFlowHolder<T>

    return cachedFlow.stateFlowWithFlagInfoOnReads
  }

  override fun <T : Any> latest(flag: FlatJsonFeatureFlag<T>): StateFlow<Map<String, T>> {
    ensureFlagRegistered(flag)

    @Suppress("UNCHECKED_CAST") /* this cast is correct because every flag has 1 flow */
    val cachedFlow = requestedFlags.getOrPut(flag) {
      JsonFeatureFlagFlowHolder(flag)
    } as FeatureFlagFlowHolder<Map<String, T>>

    return cachedFlow.stateFlowWithFlagInfoOnReads
  }

  // Throws IllegalStateException for any flag absent from the injected set, so unregistered flags
  // never get a holder.
  private fun ensureFlagRegistered(flag: FeatureFlag) {
    if (flag !in registeredFlags) {
      error(
        """${flag::class.simpleName} feature flag is not registered.
          | Did you forget to add @ContributesFeatureFlag with `enableAnvilWithServices true`?
          | If not, maybe try recompiling with `--rerun-tasks` to ensure anvil changes are picked up?
      """.trimMargin()
      )
    }
  }

  /**
   * Blocks the current thread until the flags are bootstrapped at least once, then returns
   * either the loaded value or, if the flag is [AllowedBeforeBootstrap] and was requested before
   * bootstrap, its pre-bootstrap value.
   *
   * Should be only used in case the actual flag value is required during construction / injection.
   * Otherwise, this can lead to ANR's and even dead-locks if used on the main thread.
   */
  private fun <T> produceInitialValue(flag: FeatureFlagWithDefaultValue<T>):
    ExtractedFlagValue<T> {
    val started = SystemClock.uptimeMillis()
    val availabilityResponse = ensureFlagAvailabilityBlockingCurrentThread(flag)

    // When the request came after bootstrap, the lookup requires both key and target to match, so
    // a value loaded for another target yields the default.
    val value = if (!availabilityResponse.requestedBeforeBootstrap) {
      // At this point flag should be bootstrapped and ready to be used,
      // so we need to check if the flag is available for the latest target.
      val flagValue = orchestrator.flagsForLatestTargetValues.value.firstOrNull { flagInfo ->
        flagInfo.flagKey == flag.flagKey &&
          flagInfo.forTarget == flag.flagTarget.toFeatureFlagVariationTarget()
      }
      flagValueExtractor.extractValueOrDefault(
        maybeFeatureFlagValue = flagValue?.flagValue,
        registeredFlag = flag
      )
    } else {
      // Flag was requested before the library bootstrapped, so it should be allowed, otherwise
      // exception would have already been thrown
      computePreBootstrapValue(flag)
    }

    // run after the flag value has been determined so we can include that in the log info.
    recordInitialRestorationAnalytics(
      availabilityResponse,
      started,
      flag,
      value.value.toString()
    )
    return value
  }

  /**
   * This blocks the executing thread and verifies that the flags are bootstrapped, before any
   * further operations get executed. If not, this will throw an exception.
   *
   * @param flag The feature flag to bootstrap
   *
   * @throws IllegalStateException if the feature flags library isn't bootstrapped yet.
   */
  private fun <T : Any> produceInitialJsonFlagValue(flag: FlatJsonFeatureFlag<T>):
    ExtractedFlagValue<Map<String, FlatJsonType>> {
    val started = SystemClock.uptimeMillis()
    val availabilityResponse = ensureFlagAvailabilityBlockingCurrentThread(flag)
    // JSON flags have no pre-bootstrap value, so an early request always fails here, even for
    // AllowedBeforeBootstrap flags that passed the availability check.
    if (availabilityResponse.requestedBeforeBootstrap) {
      flag.throwNotBootstrapped(withLazyMessage = false)
    }

    // At this point flag should be bootstrapped and ready to be used, so we need to check
    // if the flag is available for the latest target.
    val flagValue = orchestrator.flagsForLatestTargetValues.value.firstOrNull { flagInfo ->
      flagInfo.flagKey == flag.flagKey &&
        flagInfo.forTarget == flag.flagTarget.toFeatureFlagVariationTarget()
    }

    // run after the flag value has been determined so we can include that in the log info.
    val jsonFlatJsonFlagValue = flagValueExtractor.extractJsonFlagValue(flagValue?.flagValue)
    recordInitialRestorationAnalytics(
      availabilityResponse,
      started,
      flag,
      "{ redacted }"
    )
    return jsonFlatJsonFlagValue
  }

  /**
   * Returns the [preBootstrapFlagValueProvider] value for device flags
   * or the default value for logged-in token flags.
   */
  private fun <T> computePreBootstrapValue(flag: FeatureFlagWithDefaultValue<T>) =
    when (flag.flagTarget) {
      // Device flags can reuse the last known value; logged-in token flags fall back to their
      // default with AccessedBeforeBootstrap as the reason.
      FeatureFlagTarget.DeviceId -> {
        @Suppress("UNCHECKED_CAST")
        (preBootstrapFlagValueProvider.lastKnownValue(flag as FeatureFlagWithDefaultValue<Any>) as ExtractedFlagValue<T>)
      }

      is FeatureFlagTarget.LoggedInTokens -> {
        ExtractedFlagValue(
          value = flag.defaultValue,
          maybeDefaultValueUsedReason = DefaultValueUsedReason.AccessedBeforeBootstrap
        )
      }
    }

  /**
   * Reports to [eventListener] how long the initial flag value took to be produced.
   *
   * Only logged when [EnsureAvailabilityResult.blockingWaitDuration] is greater than 0,
   * i.e. when the request had to wait for a bootstrap.
   */
  private fun recordInitialRestorationAnalytics(
    ensureAvailabilityMetadata: EnsureAvailabilityResult,
    startTime: Long,
    flag: FeatureFlag,
    initialValueAsString: String
  ) {
    // A zero wait means bootstrap was already done, so fast reads produce no event. Example:
    // started at 1000 ms and finished at 1250 ms reports 250.
    if (ensureAvailabilityMetadata.blockingWaitDuration > 0) {
      val flagRequestDuration = SystemClock.uptimeMillis() - startTime
      eventListener.onInitialFlagValueRequested(
        featureFlag = flag,
        flagValueAsString = initialValueAsString,
        totalTimeToProduceValueMillis = flagRequestDuration,
        waitForAvailabilityMetadata = ensureAvailabilityMetadata,
        producedOnThreadName = Thread.currentThread().name
      )
    }
  }

  // Suspends until bootstrap for the flag's target completes, then until the latest values hold a
  // non-missing value for this key; it never returns if that value never arrives.
  override suspend fun <T> awaitUntilValueNotDefault(
    flag: FeatureFlagWithDefaultValue<T>
  ) {
    try {
      orchestrator.awaitFlagsBootstrap(flag.flagTarget.toFeatureFlagVariationTarget())
    } catch (bootstrapException: LibraryNotBootstrapped) {
      flag.throwNotBootstrapped(withLazyMessage = false)
    }

    orchestrator.flagsForLatestTargetValues.first { flagValues ->
      val flagValue = flagValues.firstOrNull { fv -> fv.flagKey == flag.flagKey }?.flagValue
      flagValue != null && flagValue !is FlagValue.MissingValue
    }
  }

  private fun ensureFlagAvailabilityBlockingCurrentThread(
    flag: FeatureFlag,
  ): EnsureAvailabilityResult {
    return try {
      val target = flag.flagTarget.toFeatureFlagVariationTarget()
      // runBlocking is entered only while a bootstrap is pending, so the common case after
      // bootstrap does not block.
      if (orchestrator.hasPendingBootstrap(target)) {
        // This blocks until all flag groups for the [flag] are done bootstrapping.
        runBlocking { orchestrator.awaitFlagsBootstrap(target) }
      } else {
        EnsureAvailabilityResult()
      }
    } catch (bootstrapException: LibraryNotBootstrapped) {
      // Flags that are not AllowedBeforeBootstrap fail fast; the others continue with
      // requestedBeforeBootstrap set, so the caller picks a pre-bootstrap value.
      if (flag !is AllowedBeforeBootstrap) {
        flag.throwNotBootstrapped(withLazyMessage = true)
      }

      EnsureAvailabilityResult(requestedBeforeBootstrap = true)
    }
  }

  // withLazyMessage adds advice about AllowedBeforeBootstrap, which is only relevant on the
  // non-JSON path where that interface is honoured.
  private fun FeatureFlag.throwNotBootstrapped(withLazyMessage: Boolean): Nothing {
    error(
      """Flag ${this::class.simpleName} was requested before the feature flags library was
            | bootstrapped. Feature flags are available as soon as AppScope is entered. Avoid requesting
            | feature flags before onEnterScope of AppScope.
            |  ${
        if (withLazyMessage) {
          """
            For feature flags that are used for configuration at the time of the object instantiation,
             implement AllowedBeforeBootstrap interface and provide a reason for special handling.
          """.trimIndent()
        } else {
          ""
        }
      }
      """.trimMargin()
    )
  }

  override fun onExitScope() = Unit
}
