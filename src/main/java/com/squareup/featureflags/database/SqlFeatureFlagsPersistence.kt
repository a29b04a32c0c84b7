/*
 * Stores feature flag variations in a SQL database and exposes them as a flow for a given target.
 * Reads turn the target into a device-only or logged-in query that re-emits as the table changes,
 * and the persistence mapper maps its rows back into variations. Writes switch to the database
 * context and insert inside one transaction. The logged-in write first deletes per-token rows for
 * flag keys that now arrive as composite-token variations, so the delete and the insert commit
 * together.
 */
package com.squareup.featureflags.database

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.impl.Database
import com.squareup.featureflags.toCompositeLoggedInToken
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.runtime.coroutines.asFlow
import shadow.com.squareup.sqldelight.runtime.coroutines.mapToList

@ContributesBinding(AppScope::class) @SingleIn(AppScope::class)
class SqlFeatureFlagsPersistence
@Inject
constructor(
  database: Database,
  dependencies: Dependencies,
) : FeatureFlagsPersistence {
  private val persistenceMapper = dependencies.persistenceMapper
  private val dbContext = dependencies.dbContext
  internal val dbQueries: FeatureFlagsQueries = database.featureFlagsQueries

  class Dependencies
  @Inject
  constructor(
    val persistenceMapper: PersistedTypesMapper,
    @FeatureFlagsDatabaseContext val dbContext: CoroutineContext,
  )

  // mapToList runs each emission's query on dbContext rather than on the collector's context.
  override fun flagsForTargets(targets: FeatureFlagTargetValues): Flow<List<FeatureFlagVariation>> =
    targets.toDbQuery().asFlow().mapToList(dbContext)

  override suspend fun persist(flags: List<FeatureFlagVariation>) =
    withContext(dbContext) {
      // The transaction makes the batch all-or-nothing, and observing flows are notified once when
      // it commits rather than once per row.
      dbQueries.transaction { insert(flags) }
    }

  // Has no transaction or context switch of its own, so callers must wrap it, as both persist
  // methods do.
  internal fun insert(flags: List<FeatureFlagVariation>) {
    flags.forEach {
      val dbRow = persistenceMapper.toDbRow(it)
      dbQueries.insertFlag(dbRow)
    }
  }

  override suspend fun persistRemovingDuplicatedLoggedInFlags(
    flags: List<FeatureFlagVariation>,
    loggedInTarget: FeatureFlagTargetValues.LoggedInTokensTarget,
  ) {
    withContext(dbContext) {
      // Find all flags with composite tokens.
      val compositeTokenFlagKeys = flags
        .filter { it.forTarget == FeatureFlagVariationTarget.CompositeToken }
        .map { it.flagKey }

      // In a transaction, delete the flags that were stored for tokens which no longer require
      // storage because a composite token flag has been stored for them, then insert all the
      // values.
      dbQueries.transaction {
        deleteFlagsStoredForNonCompositeTokens(loggedInTarget, compositeTokenFlagKeys)
        insert(flags)
      }
    }
  }

  // Each token is checked separately and skipped when null, so a target with only a merchant token
  // issues a single delete.
  internal fun deleteFlagsStoredForNonCompositeTokens(
    loggedInTarget: FeatureFlagTargetValues.LoggedInTokensTarget,
    compositeTokenFlagKeys: List<String>
  ) {
    loggedInTarget.merchantToken?.let { merchantToken ->
      dbQueries.deleteFlags(compositeTokenFlagKeys, PersistedFlagTarget.MerchantToken, merchantToken)
    }
    loggedInTarget.unitToken?.let { unitToken ->
      dbQueries.deleteFlags(compositeTokenFlagKeys, PersistedFlagTarget.UnitToken, unitToken)
    }
    loggedInTarget.personToken?.let { personToken ->
      dbQueries.deleteFlags(compositeTokenFlagKeys, PersistedFlagTarget.PersonToken, personToken)
    }
  }

  private fun FeatureFlagTargetValues.toDbQuery() =
    when (this) {
      is FeatureFlagTargetValues.DeviceOnlyTarget ->
        dbQueries.deviceOnlyFlags(
          deviceToken = deviceId,
          mapper = persistenceMapper::toFeatureFlagVariation,
        )
      is FeatureFlagTargetValues.LoggedInTokensTarget -> {
        // The composite token is computed once and used both as a query parameter and to build the
        // row mapper, so the query and the mapped variations see the same value.
        val compositeToken = toCompositeLoggedInToken().serialize()
        dbQueries.loggedInFlags(
          deviceToken = deviceId,
          merchantToken = merchantToken.orEmpty(),
          unitToken = unitToken.orEmpty(),
          personToken = personToken.orEmpty(),
          compositeLoggedInToken = compositeToken,
          mapper = persistenceMapper.toFeatureFlagVariationWithLoggedInTokens(compositeToken),
        )
      }
    }
}
