/*
 * Runs the feature flag fetch for a login session. It reads the device id, asks the loader for
 * that session's flags, and maps the loader's three outcomes to a FeatureFlagsLoadResult. Only a
 * successful load writes to persistence. If any flag targets a composite token, the code first
 * derives one logged-in target from the flags' token values and uses a persist call that removes
 * duplicates. Each branch reports the time elapsed since a monotonic mark to the event listener
 * before it returns.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import javax.inject.Inject
import kotlin.time.TimeSource
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Loads the [FeatureFlagVariation]s for a [SessionToken] and hands them to [FeatureFlagsPersistence],
 * reporting the outcome and load duration to [FeatureFlagsEventListener].
 */
@ContributesBinding(AppScope::class)
class RealFeatureFlagsLoginFlowIntegration @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  private val persistence: FeatureFlagsPersistence,
  private val eventListener: FeatureFlagsEventListener,
  private val deviceIdProvider: DeviceIdProvider
) : FeatureFlagsLoginFlowIntegration {
  override suspend fun loadLatestFlags(
    sessionToken: SessionToken
  ): FeatureFlagsLoadResult {
    // The mark is taken before the device id lookup and the network call, so each reported
    // duration includes both.
    val loadTimeMark = TimeSource.Monotonic.markNow()
    val deviceToken = deviceIdProvider.getDeviceId().id

    return when (val loadResult = latestFeatureFlagsLoader.loadFlagsForSession(
        deviceToken,
        sessionToken
    )) {
      // A client-side error is the only outcome that reports failure to the caller, and nothing is
      // persisted.
      LoadFlagsForSessionResult.ClientSideError -> {
        eventListener.onLoginLoadComplete(
            loadDurationMs = loadTimeMark.elapsedNow().inWholeMilliseconds,
            loadingResult = FeatureFlagsEventListener.LoginLoadResult.ClientError
        )
        FeatureFlagsLoadResult.FailedToLoadFlagsForSession
      }
      LoadFlagsForSessionResult.ServiceUnavailable -> {
        eventListener.onLoginLoadComplete(
            loadDurationMs = loadTimeMark.elapsedNow().inWholeMilliseconds,
            loadingResult = FeatureFlagsEventListener.LoginLoadResult.ServerError
        )
        // An unavailable service is still reported as LoadComplete, so the caller goes on with
        // whatever flags were already stored; nothing is persisted here.
        FeatureFlagsLoadResult.LoadComplete
      }
      is LoadFlagsForSessionResult.Success -> {
        // A single flag with a composite-token target is enough to choose this path, and inferring
        // the target can then throw if the token values disagree or none are found.
        if (loadResult.flags.any { it.forTarget == FeatureFlagVariationTarget.CompositeToken }) {
          val target = inferFeatureFlagTargetsFromLoadedFlags(loadResult.flags)

          persistence.persistRemovingDuplicatedLoggedInFlags(
              flags = loadResult.flags,
              loggedInTarget = target
          )
        } else {
          persistence.persist(flags = loadResult.flags)
        }

        // This is sent only after persist returns, so the duration also covers storage; an
        // exception from inference or persistence skips the event.
        eventListener.onLoginLoadComplete(
            loadDurationMs = loadTimeMark.elapsedNow().inWholeMilliseconds,
            loadingResult = FeatureFlagsEventListener.LoginLoadResult.LoadedAndPersisted
        )
        FeatureFlagsLoadResult.LoadComplete
      }
    }
  }

  /**
   * From the loaded flags, extract all [CompositeLoggedInToken]s, do sanity checks on them, and return a
   * [FeatureFlagTargetValues.LoggedInTokensTarget].
   */
  private fun inferFeatureFlagTargetsFromLoadedFlags(
    loadedFlags: List<FeatureFlagVariation>
  ): FeatureFlagTargetValues.LoggedInTokensTarget {
    // Only flags whose target value is a CompositeToken give a token, so the list can be shorter
    // than the flag list, or empty.
    val loggedInTokensFromLoadedFlags =
      loadedFlags
          .map { it.targetValue }
          .filterIsInstance<FeatureFlagTargetValue.CompositeToken>()
          .map { it.compositeLoggedInToken }

    // Repeats are allowed: three flags that share one token collapse to a one-element set and
    // pass, while two distinct tokens throw IllegalStateException.
    check(value = loggedInTokensFromLoadedFlags.toSet().size <= 1) {
      """Multiple LoggedInTokens found in the feature flags response from get-flags endpoint.
 Multipass session can't have deviations in the extracted tokens for the same
 response."""
    }

    // An empty list here means no flag carried a CompositeToken target value, and error throws
    // IllegalStateException.
    val loggedInToken =
      loggedInTokensFromLoadedFlags.firstOrNull()
          ?: error("""No LoggedInToken found in the feature flags response from get-flags endpoint.
LoggedInTokens must be extracted for any flag with target 'LoggedInTokens'.""")

    return FeatureFlagTargetValues.LoggedInTokensTarget(
        deviceId = loggedInToken.deviceId,
        merchantToken = loggedInToken.merchantToken,
        unitToken = loggedInToken.unitToken,
        personToken = loggedInToken.personToken
    )
  }
}
