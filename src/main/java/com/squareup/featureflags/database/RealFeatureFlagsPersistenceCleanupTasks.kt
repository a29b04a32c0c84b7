package com.squareup.featureflags.database

import com.squareup.dagger.AppScope
import com.squareup.dagger.getValue
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsStaleFlagNumDays
import com.squareup.featureflags.impl.Database
import dagger.Lazy
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Real implementation of the [FeatureFlagsPersistenceCleanupTasks] which runs its
 * tasks when [runCleanupTasks] is called.
 */
@ContributesBinding(AppScope::class)
class RealFeatureFlagsPersistenceCleanupTasks @Inject constructor(
  private val registeredFlags: @JvmSuppressWildcards Set<FeatureFlag>,
  database: Database,
  @FeatureFlagsDatabaseContext private val dbContext: CoroutineContext,
  lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>
) : FeatureFlagsPersistenceCleanupTasks {

  /**
   * Resolved on first access, so building this class does not construct the client; the first
   * cleanup run does.
   */
  private val featureFlagsClient by lazyFeatureFlagsClient

  internal val queries = database.featureFlagsQueries

  /**
   * Run all cleanup tasks.
   */
  override suspend fun runCleanupTasks() {
    // Unregistered flags are removed first, so the stale check below scans only flags the app
    // still registers.
    removeFlagsNoLongerRegistered()
    // The staleness window is itself a flag value, read fresh on each run.
    val numDaysUntilFlagsStale = featureFlagsClient.latest(FeatureFlagsStaleFlagNumDays).value
    removeStaleFlags(numDaysUntilFlagsStale)
  }

  /**
   * Removes all persisted feature flags that are no longer registered.
   *
   * Feature flags should live as long as the app supports them. Once an app has removed support
   * of a flag, the flag can be removed.
   */
  private suspend fun removeFlagsNoLongerRegistered() {
    withContext(dbContext) {
      // Maps each target to its registered keys, e.g. two DeviceId flags "a" and "b" give DeviceId
      // to [a, b].
      val registeredFlagsForTarget = registeredFlags.groupBy { it.flagTarget }.mapValues {
        it.value.map { flag -> flag.flagKey }
      }
      // Need to check against all remaining composite tokens user (otherwise it will be deleted)
      val allCompositeTokens =
        registeredFlagsForTarget.filterKeys { it is FeatureFlagTarget.LoggedInTokens }.values
            .flatten()
      // Persisted rows that match a registered key for their target are kept; every other row is
      // scheduled for deletion.
      val allFlags = queries.allFlags().executeAsList()
      val flagsToRemove = allFlags.filterNot { persistedFlag ->
        when (persistedFlag.flagTarget) {
          PersistedFlagTarget.Device -> {
            val registeredDeviceFlags =
              registeredFlagsForTarget[FeatureFlagTarget.DeviceId].orEmpty()
            persistedFlag.flagKey in registeredDeviceFlags
          }
          PersistedFlagTarget.CompositeLoggedInToken -> {
            persistedFlag.flagKey in allCompositeTokens
          }
          // Merchant, unit and person rows are checked against the same LoggedInTokens keys as
          // composite rows.
          PersistedFlagTarget.MerchantToken, PersistedFlagTarget.UnitToken,
          PersistedFlagTarget.PersonToken -> {
            persistedFlag.flagKey in allCompositeTokens
          }
        }
      }

      // Remove flags from the database not in the list of registered flags.
      if (coroutineContext.isActive) {
        // All deletes share one transaction, so a failure leaves every row in place. They are
        // skipped if the coroutine was cancelled.
        queries.transaction {
          flagsToRemove.forEach { flag ->
            queries.deleteFlag(flag.flagKey, flag.flagTarget, flag.flagTargetValue)
          }
        }
      }
    }
  }

  /**
   * Removes all flags older than the specified number of days.
   */
  private suspend fun removeStaleFlags(staleAfterNumDays: Int) {
    withContext(dbContext) {
      val allFlags = queries.allFlags().executeAsList()
      // Uses the UTC date, matching the UTC timestamp stored with each row.
      val today = LocalDate.now(ZoneId.of("UTC"))
      val staleFlags = allFlags.filter {
        val updatedDate = it.updated_at_date_time_utc.toLocalDate()
        // Strictly greater than the window: with 30 days, a row updated 30 days ago stays and one
        // updated 31 days ago goes.
        ChronoUnit.DAYS.between(updatedDate, today) > staleAfterNumDays
      }
      // These deletes run one by one with no shared transaction.
      staleFlags.forEach {
        queries.deleteFlag(
            flagKey = it.flagKey,
            flagTarget = it.flagTarget,
            flagTargetValue = it.flagTargetValue
        )
      }
    }
  }
}
