/*
 * Keeps the live feature flags in step with the latest requested set of targets.
 * applyNewTargetValuesAsync trims the in-memory flags, marks the change InProgress and queues the
 * request. After onEnterScope, one coroutine loads persisted flags for the newest request into
 * memory and then marks it Applied. A second coroutine waits for the first Applied state, then
 * schedules periodic network loads and persists their results. A third runs database cleanup and
 * analytics once Applied states settle, while hasPendingBootstrap and awaitFlagsBootstrap let
 * callers wait for a flag target that is still being restored.
 */
package com.squareup.featureflags

import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.RealFeatureFlagsOrchestrator.TargetValuesChange.Applied
import com.squareup.featureflags.RealFeatureFlagsOrchestrator.TargetValuesChange.InProgress
import com.squareup.featureflags.RealFeatureFlagsOrchestrator.TargetValuesChange.NotBootstrapped
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.bootstrap.FeatureFlagsBootstrapThread
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.database.FeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.featureflags.network.toMap
import com.squareup.mortar.asCoroutineScope

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import mortar.MortarScope

import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@SingleIn(AppScope::class)
@ContributesBinding(
  scope = AppScope::class,
  boundType = FeatureFlagsOrchestrator::class,
)
@ContributesMultibinding(
  scope = AppScope::class,
  boundType = FeatureFlagsEarlyBootstrapInAppScope::class,
)
class RealFeatureFlagsOrchestrator @Inject constructor(
  @get:VisibleForTesting internal val flagsLoadScheduler: LatestFlagsLoadScheduler,
  @get:VisibleForTesting internal val memoryStorage: FeatureFlagsInMemoryStorage,
  @get:VisibleForTesting internal val persistence: FeatureFlagsPersistence,
  @FeatureFlagsBootstrapThread private val bootstrapContext: CoroutineContext,
  private val dbCleanupTasks: FeatureFlagsPersistenceCleanupTasks,
  private val databaseAnalytics: DatabaseAnalytics,
) : FeatureFlagsEarlyBootstrapInAppScope, FeatureFlagsOrchestrator {

  /**
   * NotBootstrapped lasts until the first request; InProgress keeps the last committed targets in
   * from and the requested ones in to; Applied is set once persisted flags for those targets are
   * in memory.
   */
  @VisibleForTesting
  internal sealed class TargetValuesChange {
    data object NotBootstrapped : TargetValuesChange()

    data class Applied(val forTargets: FeatureFlagTargetValues) : TargetValuesChange()

    data class InProgress(val from: FeatureFlagTargetValues?, val to: FeatureFlagTargetValues) :
      TargetValuesChange()
  }

  /**
   * With replay 1, a collector that subscribes late still gets the newest request, including the
   * second coroutine, which starts only after the first Applied state. DROP_OLDEST means tryEmit
   * never fails; older unread requests are discarded.
   */
  private val targetValuesChangeRequests = MutableSharedFlow<FeatureFlagTargetValues>(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /**
   * applyNewTargetValuesAsync writes InProgress here and the loading coroutine writes Applied;
   * readers either sample value or suspend on first.
   */
  @VisibleForTesting
  internal val inProgressTargetValuesChange =
    MutableStateFlow<TargetValuesChange>(TargetValuesChange.NotBootstrapped)

  override val flagsForLatestTargetValues: StateFlow<List<FeatureFlagVariation>> =
    memoryStorage.currentFlags

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()
    // UNDISPATCHED runs the collector right away in the calling thread, up to its first
    // suspension, instead of waiting for a dispatch.
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
      // transformLatest cancels the persistence flow of an older target as soon as a newer,
      // distinct request arrives, so memory tracks only the latest targets.
      targetValuesChangeRequests
        .distinctUntilChanged()
        .transformLatest { nextTargetValues ->
          emitAll(
            persistence.flagsForTargets(nextTargetValues)
              .onEach { memoryStorage.updateAvailableFlags(it) }
              .onEach {
                // Applied is emitted only after memory has been updated, so code resumed by first
                // { it is Applied } already sees the flags; each persistence emission re-emits
                // Applied.
                inProgressTargetValuesChange.emit(
                  TargetValuesChange.Applied(nextTargetValues),
                )
              },
          )
        }
        .flowOn(bootstrapContext)
        // All work happens in onEach, so the values themselves are not needed.
        .collect()
    }

    coroutineScope.launch {
      // Don't allow scheduling a task to retrieve periodic loads,
      // until at least a first load for a set of targetValues has been completed
      inProgressTargetValuesChange.first { it is Applied }
      // Periodic loads follow the latest request too, and a new distinct request cancels the
      // schedule for the previous one.
      targetValuesChangeRequests
        .distinctUntilChanged()
        .transformLatest { nextTargetValues ->
          emitAll(
            flagsLoadScheduler.schedulePeriodicFlagLoad(nextTargetValues)
              .onEach { newFlags ->
                when (nextTargetValues) {
                  is DeviceOnlyTarget -> persistence.persist(newFlags)
                  is LoggedInTokensTarget ->
                    persistence.persistRemovingDuplicatedLoggedInFlags(
                      newFlags,
                      nextTargetValues,
                    )
                }
              },
          )
        }
        // All work happens in onEach, so the values themselves are not needed.
        .collect()
    }

    // InProgress states are filtered out, so only a new, different Applied value restarts the
    // two-minute timer; cleanup then runs once per scope entry.
    coroutineScope.launch {
      // Wait until applied targets have stayed unchanged for 2 minutes, once.
      inProgressTargetValuesChange
        .filterIsInstance<TargetValuesChange.Applied>()
        .debounce(2.minutes)
        .first()
      // Cleanups.
      dbCleanupTasks.runCleanupTasks()
      // Report database stats.
      databaseAnalytics.reportDatabaseAnalytics()
    }
  }

  override fun onExitScope() {}

  /**
   * Example: while Applied(A), requesting A returns early; requesting B trims memory and sets
   * InProgress(from = A, to = B); requesting C before B applies gives InProgress(from = A, to =
   * C), because from stays the last committed target.
   */
  override fun applyNewTargetValuesAsync(newTargets: FeatureFlagTargetValues) {
    val currentInProgressTargetChange = inProgressTargetValuesChange.value
    val hasTargetValuesChange = currentInProgressTargetChange.shouldApplyNewTargets(newTargets)
    if (!hasTargetValuesChange) {
      // These targets are already applied or being applied
      return
    }
    // Flags are trimmed at once, so callers stop seeing values for the old targets before the
    // persisted load finishes.
    memoryStorage.reduceCurrentFlagsToMatchTargetValues(newTargets.toMap())

    val currentCommitedTarget = when (currentInProgressTargetChange) {
      is Applied -> currentInProgressTargetChange.forTargets
      is InProgress -> currentInProgressTargetChange.from
      NotBootstrapped -> null
    }
    // tryEmit on a MutableStateFlow always succeeds, so this stays non-suspending.
    inProgressTargetValuesChange.tryEmit(
      InProgress(
        from = currentCommitedTarget,
        to = newTargets,
      ),
    )
    targetValuesChangeRequests.tryEmit(newTargets)
  }

  private fun TargetValuesChange.shouldApplyNewTargets(newTargets: FeatureFlagTargetValues): Boolean {
    return when (this) {
      is Applied -> forTargets != newTargets
      is InProgress -> to != newTargets
      NotBootstrapped -> true
    }
  }

  /**
   * Returns a default result when nothing is pending. Otherwise it resumes at the next Applied
   * state of any targets and reports the uptime spent waiting, along with the flag keys being
   * restored from and to.
   */
  override suspend fun awaitFlagsBootstrap(
    forTarget: FeatureFlagVariationTarget,
  ): EnsureAvailabilityResult {
    if (!hasPendingBootstrap(forTarget)) {
      return EnsureAvailabilityResult()
    }
    // If the state has left InProgress since the check above, the reason is null.
    val currentInProgressTarget = inProgressTargetValuesChange.value as? InProgress

    val reason = currentInProgressTarget?.let { inProgress ->
      val previousTargetFlagKeys = inProgress.from?.toMap()?.keys
      val targetFlagKeys = inProgress.to.toMap().keys

      EnsureAvailabilityResult.ReasonForWait(
        restoringFrom = previousTargetFlagKeys,
        restoringTo = targetFlagKeys,
        requestedFlagFor = forTarget,
      )
    }

    // Uptime is unaffected by wall-clock changes, so the difference is a reliable wait length.
    val before = SystemClock.uptimeMillis()
    inProgressTargetValuesChange.first { it is Applied }
    val after = SystemClock.uptimeMillis()

    return EnsureAvailabilityResult(
      after - before,
      false,
      reason,
    )
  }

  /**
   * Throws LibraryNotBootstrapped before any targets are requested. Example: with from keys {X}
   * and to keys {X, Y}, Y is pending and X is not.
   */
  override fun hasPendingBootstrap(forTarget: FeatureFlagVariationTarget): Boolean {
    val inProgressForFlag = when (val inProgress = inProgressTargetValuesChange.value) {
      is Applied -> {
        false
      }

      is InProgress -> {
        val toValues = inProgress.to.toMap()
        // from is null when the change started from NotBootstrapped; that counts as not having the
        // target, so every new key is pending.
        val fromValues = inProgress.from?.toMap()
        // Pending only if the new targets have it and the previous ones did not.
        toValues.containsKey(forTarget) && (fromValues?.contains(forTarget) != true)
      }

      NotBootstrapped -> throw LibraryNotBootstrapped()
    }

    return inProgressForFlag
  }
}
