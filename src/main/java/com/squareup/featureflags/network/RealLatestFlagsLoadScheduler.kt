package com.squareup.featureflags.network

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.dagger.getValue
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsInitialRetryBackoffSeconds
import com.squareup.featureflags.FeatureFlagsMaxRetryBackoffSeconds
import com.squareup.featureflags.FeatureFlagsRefreshIntervalSeconds
import com.squareup.featureflags.LatestRefreshStatus
import com.squareup.featureflags.database.FeatureFlagsTime
import com.squareup.time.CurrentTime
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.log2
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import org.threeten.bp.temporal.ChronoUnit
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A class which schedules periodic feature flag loads using the [LatestFeatureFlagsLoader] class.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealLatestFlagsLoadScheduler @Inject constructor(
  private val latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
  @FeatureFlagsTime private val currentTime: CurrentTime,
  lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>
): LatestFlagsLoadScheduler {
  /**
   * The client is resolved on first use, not at construction time.
   */
  private val featureFlagsClient by lazyFeatureFlagsClient
  private val latestRefreshStatus: MutableStateFlow<Map<FeatureFlagVariationTarget, LatestRefreshStatus>> =
    MutableStateFlow(emptyMap())

  override fun schedulePeriodicFlagLoad(
      targetValues: FeatureFlagTargetValues
  ): Flow<List<FeatureFlagVariation>> {
    // The backoff settings are read once per call, so changes take effect only for flows created
    // later.
    val initialBackoffDelayMillis = TimeUnit.SECONDS.toMillis(
        featureFlagsClient.latest(FeatureFlagsInitialRetryBackoffSeconds).value.toLong()
    )
    val maxBackoffDelay = TimeUnit.SECONDS.toMillis(
        featureFlagsClient.latest(FeatureFlagsMaxRetryBackoffSeconds).value.toLong()
    )
    val maxNumberOfRetries = calculateMaxNumberOfRetries(
        initialBackoffDelayMillis,
        maxBackoffDelay
    )

    return flow {
      // Other targets in the map are marked as not refreshing, since this flow now owns only the
      // given target values.
      updateRefreshStatusWithInProgressAndNotRefreshing(targetValues.toMap())
      when(val result = latestFeatureFlagsLoader.loadFlags(targetValues)) {
        is LatestFlagsLoadResult.Success -> { emit(result.flags) }
        LatestFlagsLoadResult.Error -> { throw Retry }
      }

    }.retryWhen { cause, attempt ->
      if (cause is Retry) {
        // If the number of retries is too high, we'll just use the max backoff delay.
        val delay = if (attempt + 1 > maxNumberOfRetries) maxBackoffDelay
        else delayMillisForRetryAttempt(
            currentRetryAttempt = toIntCappedAtMaxInt(attempt + 1),
            initialBackoffDelayMillis,
            maxBackoffDelay
        )
        // This is recorded before the wait so observers see the pending retry time while the delay
        // is running.
        updateRefreshStatusWithFailedStatus(
            targetValues.toMap(),
            delay,
            attempt,
            TimeUnit.MILLISECONDS.toSeconds(maxBackoffDelay)
        )
        delay(delay)
        // Only Retry restarts the load; any other exception ends the flow and reaches the
        // collector.
        true
      } else false
    }.continuouslyRepeatAfterDelay(
        {
          TimeUnit.SECONDS.toMillis(
              featureFlagsClient.latest(FeatureFlagsRefreshIntervalSeconds).value.toLong()
          )
        },
        { timeMillis ->
          updateRefreshStatusWithSuccessStatus(targetValues.toMap(), timeMillis)
        }

    )
  }

  /**
   * Returns the last refresh status of the given [target], or
   * [LatestRefreshStatus.NotRefreshing] when it has none.
   */
  override fun lastRefreshStatusForTarget(
    target: FeatureFlagVariationTarget
  ): StateFlow<LatestRefreshStatus> {
    // A target that has no entry is reported as not refreshing, with no last success time.
    return latestRefreshStatus.mapStateFlow { status ->
      status[target] ?: LatestRefreshStatus.NotRefreshing(null)
    }
  }

  /**
   * Sets the status of every [FeatureFlagVariationTarget] in [latestRefreshStatus] that is not in
   * the [targetValues] map to [LatestRefreshStatus.NotRefreshing], keeping its last success time.
   */
  private fun updateRefreshStatusWithInProgressAndNotRefreshing(
    targetValues: Map<FeatureFlagVariationTarget, String>
  ) {
    val currentStatus: Map<FeatureFlagVariationTarget, LatestRefreshStatus> =
      latestRefreshStatus.value

    // These are the targets not present in the current request.
    val variationsPreviouslyRefreshing: Map<FeatureFlagVariationTarget, LatestRefreshStatus> =
      currentStatus.filterKeys( { variationTarget ->
        !targetValues.containsKey(variationTarget)
      })

    val notRefreshingStatus = variationsPreviouslyRefreshing.mapValues {
      // The last success time is carried over so a target keeps it after it stops being refreshed.
      LatestRefreshStatus.NotRefreshing(currentStatus[it.key]?.lastSuccessAt)
    }

    // Entries on the right replace the same keys on the left; entries for the requested targets
    // stay as they are.
    val overrideMap = currentStatus + notRefreshingStatus

    latestRefreshStatus.value = overrideMap
  }

  private fun updateRefreshStatusWithSuccessStatus(
    targetValues: Map<FeatureFlagVariationTarget, String>, nextRefreshInMillis: Long
  ) {
    val now = currentTime.localDateTime()

    val originalMap: Map<FeatureFlagVariationTarget, LatestRefreshStatus> =
      latestRefreshStatus.value

    val statusOverrideMap = targetValues.mapValues {
      LatestRefreshStatus.Success(
          lastSuccessAt = now,
          nextRefreshAt = now.plus(nextRefreshInMillis, ChronoUnit.MILLIS)
      )
    }

    // The success status replaces any earlier Failed status, which clears its first failure time
    // for those targets.
    latestRefreshStatus.value = originalMap.toMutableMap().apply {
      putAll(statusOverrideMap)
    }
  }

  /**
   * Updates the [latestRefreshStatus] state with a failed status for the provided target values,
   * up-keeping any existing "LastSuccess" and updating the "FirstFailure" timestamp if it doesn't
   * already exist.
   *
   * @param targetValues the [FeatureFlagVariationTarget]s and variations.
   * @param delayMillis the delay in milliseconds before the next retry.
   * @param attemptCount the number of times the retry has been attempted.
   * @param maximumDelaySeconds the maximum delay in seconds between retries.
   */
  private fun updateRefreshStatusWithFailedStatus(
    targetValues: Map<FeatureFlagVariationTarget, String>,
    delayMillis: Long,
    attemptCount: Long,
    maximumDelaySeconds: Long
  ) {
    val now = currentTime.localDateTime()

    val originalMap = latestRefreshStatus.value

    // Only the targets being loaded are replaced; every other entry is kept as it is.
    latestRefreshStatus.value = originalMap + targetValues.mapValues {
      val status = originalMap[it.key]

      val lastSuccess = when (status) {
        is LatestRefreshStatus.Success -> status.lastSuccessAt
        is LatestRefreshStatus.Failed -> status.lastSuccessAt
        is LatestRefreshStatus.NotRefreshing -> status.lastSuccessAt
        // A target never seen before has no earlier success to keep.
        null -> null
      }
      // The first failure time stays fixed across consecutive failures and resets only after a
      // non-failed status.
      val firstFailure = if (status is LatestRefreshStatus.Failed) {
        status.firstFailureAt
      } else now

      LatestRefreshStatus.Failed(
          lastSuccessAt = lastSuccess,
          firstFailureAt = firstFailure,
          nextRetryAt = now.plus(delayMillis, ChronoUnit.MILLIS),
          currentRetryAttempt = attemptCount,
          maxRetryDelaySeconds = maximumDelaySeconds
      )
    }
  }

  private fun calculateMaxNumberOfRetries(initialBackOff: Long, maxBackoff: Long): Int {
    // Example: initial 2s and max 60s give log2(30) ≈ 4.9, so 4 + 1 = 5 retries. Attempts past
    // this count skip the exponent math and use the max delay directly. If the max is below the
    // initial, the log is negative and the count can be zero or less, so every retry uses the max
    // delay.
    return log2(maxBackoff / initialBackOff.toDouble()).toInt() + 1
  }

  internal fun toIntCappedAtMaxInt(value: Long): Int {
    return when {
      // retryWhen counts attempts as a Long, while scalb takes an Int exponent, so larger values
      // are clamped instead of wrapping negative.
      value > Int.MAX_VALUE -> Int.MAX_VALUE
      else -> value.toInt()
    }
  }

  /**
   * Calculates the delay in milliseconds for the given retry attempt, based on the initial
   * backoff delay and capped at the maximum backoff delay.
   */
  internal fun delayMillisForRetryAttempt(
    currentRetryAttempt: Int,
    initialBackoffDelay: Long,
    maxBackoffDelay: Long
  ): Long {
    // scalb multiplies by 2^(attempt - 1) without overflowing a Long, so attempt 1 waits the
    // initial delay and attempt 3 waits four times it. Example: initial 2000ms, attempt 4 gives
    // 16000ms, then the result is capped at the max.
    val exponentialBackoff = StrictMath.scalb(initialBackoffDelay.toDouble(), currentRetryAttempt - 1)
    return min(exponentialBackoff.toLong(), maxBackoffDelay)
  }

  /**
   * Returns a new [Flow] that will continuously repeat the original [Flow] after a delay.
   *
   * @param delaySource A function that returns the next duration in milliseconds to wait
   * before repeating the original flow.
   * @param sideEffectBeforeDelay A function that will be called each time the original flow
   * completes, before the delay is applied.
   */
  private fun <T: Any> Flow<T>.continuouslyRepeatAfterDelay(
    delaySource: () -> Long,
    sideEffectBeforeDelay: (Long) -> Unit,
  ): Flow<T> {
    return flow {
      while (true) {
        // The interval is read before collecting, so a changed refresh interval only applies from
        // the next cycle.
        val timeToDelay = delaySource.invoke()

        // Each pass collects the upstream again, which restarts the load and its retry chain from
        // attempt zero.
        collect { item ->
          emit(item)
        }
        // This runs only after the upstream completes normally, which the retry operator
        // guarantees by swallowing Retry failures, so it marks the targets as successful with
        // their next refresh time.
        sideEffectBeforeDelay.invoke(timeToDelay)
        delay(timeToDelay)
      }
    }
  }

  /**
   * Thrown when loading the flags fails, so that the flow is retried.
   */
  private data object Retry: Exception()
}
