package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.db.NumberOfDistinctTargets
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver
import shadow.com.squareup.sqldelight.internal.copyOnWriteList

internal class FeatureFlagsQueriesImpl(
  internal val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), FeatureFlagsQueries {
  internal val allFlags: MutableList<Query<*>> = copyOnWriteList()

  internal val deviceOnlyFlags: MutableList<Query<*>> = copyOnWriteList()

  internal val loggedInFlags: MutableList<Query<*>> = copyOnWriteList()

  internal val numberOfStoredFlags: MutableList<Query<*>> = copyOnWriteList()

  internal val numberOfDistinctTargets: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column order 0..7 must match the select list; columns 0, 3, 4, 5 and 6 are non-null, so a null
   * there throws here rather than reaching the mapper. Missing reason is decoded only when present.
   */
  private fun <T : Any> mapRow(cursor: SqlCursor, mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?
  ) -> T): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1),
    cursor.getString(2)?.let { database.feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
    database.feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
    database.feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
    cursor.getString(5)!!,
    database.feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
    cursor.getLong(7)
  )

  public override fun <T : Any> allFlags(mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?
  ) -> T): Query<T> = Query(1471405338, allFlags, driver, "FeatureFlags.sq", "allFlags", """
  |SELECT *
  |FROM feature_flags
  """.trimMargin()) { cursor -> mapRow(cursor, mapper) }

  // Default mapper: arguments pass straight through in column order; swapping two same-typed
  // strings would compile yet corrupt rows.
  public override fun allFlags(): Query<Feature_flags> = allFlags(::Feature_flags)

  public override fun <T : Any> deviceOnlyFlags(deviceToken: String, mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?
  ) -> T): Query<T> = DeviceOnlyFlagsQuery(deviceToken) { cursor -> mapRow(cursor, mapper) }

  public override fun deviceOnlyFlags(deviceToken: String): Query<Feature_flags> =
      deviceOnlyFlags(deviceToken, ::Feature_flags)

  public override fun <T : Any> loggedInFlags(
    deviceToken: String,
    merchantToken: String,
    unitToken: String,
    personToken: String,
    compositeLoggedInToken: String,
    mapper: (
      flagKey: String,
      flagValueString: String?,
      missingValueReason: PersistedMissingValueReason?,
      flagValueType: PersistedFlagValueType,
      flagTarget: PersistedFlagTarget,
      flagTargetValue: String,
      updated_at_date_time_utc: LocalDateTime,
      valueExpirationHours: Long?
    ) -> T
  ): Query<T> = LoggedInFlagsQuery(deviceToken, merchantToken, unitToken, personToken,
      compositeLoggedInToken) { cursor -> mapRow(cursor, mapper) }

  public override fun loggedInFlags(
    deviceToken: String,
    merchantToken: String,
    unitToken: String,
    personToken: String,
    compositeLoggedInToken: String
  ): Query<Feature_flags> = loggedInFlags(deviceToken, merchantToken, unitToken, personToken,
      compositeLoggedInToken, ::Feature_flags)

  public override fun numberOfStoredFlags(): Query<Long> = Query(-1224207430,
      numberOfStoredFlags, driver, "FeatureFlags.sq", "numberOfStoredFlags",
      "SELECT COUNT(*) FROM feature_flags") { cursor ->
    cursor.getLong(0)!!
  }

  public override fun <T : Any> numberOfDistinctTargets(mapper: (flagTarget: PersistedFlagTarget,
      numberOfTargetValues: Long) -> T): Query<T> = Query(-1680547218, numberOfDistinctTargets,
      driver, "FeatureFlags.sq", "numberOfDistinctTargets", """
  |SELECT flagTarget, COUNT(DISTINCT flagTargetValue) AS numberOfTargetValues
  |FROM feature_flags
  |GROUP BY flagTarget
  """.trimMargin()) { cursor ->
    mapper(
      database.feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(0)!!),
      cursor.getLong(1)!!
    )
  }

  public override fun numberOfDistinctTargets(): Query<NumberOfDistinctTargets> =
      numberOfDistinctTargets(::NumberOfDistinctTargets)

  /**
   * Binds one Feature_flags row for insertion, encoding enum-like and nullable fields through the
   * table's adapters. The updated timestamp is not bound here, so the column's default supplies
   * it on every write, and a row with the same key, target and target value is replaced.
   */
  public override fun insertFlag(feature_flags: Feature_flags): Unit {
    driver.execute(-1979005590, """
    |INSERT OR REPLACE INTO feature_flags(flagKey, flagValueString, missingValueReason,
    |    flagValueType, flagTarget, flagTargetValue, valueExpirationHours)
    |VALUES (?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 7) {
      bindString(1, feature_flags.flagKey)
      bindString(2, feature_flags.flagValueString)
      // A missing reason binds as null rather than being encoded.
      bindString(3, feature_flags.missingValueReason?.let { database.feature_flagsAdapter.missingValueReasonAdapter.encode(it) })
      bindString(4, database.feature_flagsAdapter.flagValueTypeAdapter.encode(feature_flags.flagValueType))
      bindString(5, database.feature_flagsAdapter.flagTargetAdapter.encode(feature_flags.flagTarget))
      bindString(6, feature_flags.flagTargetValue)
      bindLong(7, feature_flags.valueExpirationHours)
    }
    notifyQueries(-1979005590) { allQueries() }
  }

  // Binds the merchant token as the single delete parameter.
  public override fun deleteMerchantFlags(merchantToken: String): Unit {
    driver.execute(1259452390, """
    |DELETE FROM feature_flags
    |WHERE flagTarget = 'MerchantToken' AND flagTargetValue = ?
    """.trimMargin(), 1) {
      bindString(1, merchantToken)
    }
    notifyQueries(1259452390) { allQueries() }
  }

  // Binds the person token as the single delete parameter.
  public override fun deletePersonFlags(personToken: String): Unit {
    driver.execute(-1015567162, """
    |DELETE FROM feature_flags
    |WHERE flagTarget = 'PersonToken' AND flagTargetValue = ?
    """.trimMargin(), 1) {
      bindString(1, personToken)
    }
    notifyQueries(-1015567162) { allQueries() }
  }

  // Binds merchant token first and unit token second, matching the placeholder order.
  public override fun deleteMerchantAndUnitFlags(merchantToken: String, unitToken: String): Unit {
    driver.execute(-502349563, """
    |DELETE FROM feature_flags
    |WHERE (flagTarget = 'MerchantToken' AND flagTargetValue = ?)
    |   OR (flagTarget = 'UnitToken' AND flagTargetValue = ?)
    """.trimMargin(), 2) {
      bindString(1, merchantToken)
      bindString(2, unitToken)
    }
    notifyQueries(-502349563) { allQueries() }
  }

  public override fun deleteFlag(
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String
  ): Unit {
    driver.execute(1916339834, """
    |DELETE FROM feature_flags
    |WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?
    """.trimMargin(), 3) {
      bindString(1, flagKey)
      // The target is stored in its encoded string form, so it must be encoded with the same
      // adapter used on insert to match.
      bindString(2, database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
      bindString(3, flagTargetValue)
    }
    notifyQueries(1916339834) { allQueries() }
  }

  /**
   * With n keys, placeholders 1..n hold the keys, n+1 the encoded target and n+2 the target value;
   * for 2 keys that is 1, 2, then 3 and 4.
   */
  public override fun deleteFlags(
    flagKeys: Collection<String>,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String
  ): Unit {
    val flagKeysIndexes = createArguments(count = flagKeys.size)
    driver.execute(null, """
    |DELETE FROM feature_flags
    |WHERE flagKey IN $flagKeysIndexes AND flagTarget = ? AND flagTargetValue = ?
    """.trimMargin(), 2 + flagKeys.size) {
      // The flag keys take the first placeholders; target and target value follow them.
      flagKeys.forEachIndexed { index, flagKeys_ ->
        bindString(index + 1, flagKeys_)
      }
      // Indices depend on the key count, so the keys must be bound before these two.
      bindString(flagKeys.size + 1, database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
      bindString(flagKeys.size + 2, flagTargetValue)
    }
    notifyQueries(-1548826215) { allQueries() }
  }

  public override fun setUpdatedAt(
    newUpdatedAt: LocalDateTime,
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String
  ): Unit {
    driver.execute(-697410113, """
    |UPDATE feature_flags
    |SET updated_at_date_time_utc = ?
    |WHERE flagKey = ? AND flagTarget = ? AND flagTargetValue = ?
    """.trimMargin(), 4) {
      bindString(1, database.feature_flagsAdapter.updated_at_date_time_utcAdapter.encode(newUpdatedAt))
      bindString(2, flagKey)
      bindString(3, database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
      bindString(4, flagTargetValue)
    }
    notifyQueries(-697410113) { allQueries() }
  }

  private fun allQueries(): List<Query<*>> = database.featureFlagsQueries.allFlags +
      database.featureFlagsQueries.deviceOnlyFlags + database.featureFlagsQueries.loggedInFlags +
      database.featureFlagsQueries.numberOfStoredFlags +
      database.featureFlagsQueries.numberOfDistinctTargets

  private inner class DeviceOnlyFlagsQuery<out T : Any>(
    @JvmField
    public val deviceToken: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(deviceOnlyFlags, mapper) {
    // Binds the device token as the only parameter.
    public override fun execute(): SqlCursor = driver.executeQuery(-1323938405, """
    |SELECT *
    |FROM feature_flags
    |WHERE flagTarget = 'Device' AND flagTargetValue = ?
    """.trimMargin(), 1) {
      bindString(1, deviceToken)
    }

    public override fun toString(): String = "FeatureFlags.sq:deviceOnlyFlags"
  }

  /**
   * Rows stored for the device, for each single logged-in token and for the composite token. A
   * token the caller does not have comes as an empty string, and the second use of each token
   * keeps an empty one from matching anything.
   */
  private inner class LoggedInFlagsQuery<out T : Any>(
    @JvmField
    public val deviceToken: String,
    @JvmField
    public val merchantToken: String,
    @JvmField
    public val unitToken: String,
    @JvmField
    public val personToken: String,
    @JvmField
    public val compositeLoggedInToken: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(loggedInFlags, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-466312830, """
    |SELECT *
    |FROM feature_flags
    |WHERE (flagTarget = 'Device' AND flagTargetValue = ? AND ? <> '')
    |   OR (flagTarget = 'MerchantToken' AND flagTargetValue = ? AND ? <> '')
    |   OR (flagTarget = 'UnitToken' AND flagTargetValue = ? AND ? <> '')
    |   OR (flagTarget = 'PersonToken' AND flagTargetValue = ? AND ? <> '')
    |   OR (flagTarget = 'CompositeLoggedInToken' AND flagTargetValue = ? AND ? <> '')
    """.trimMargin(), 10) {
      // Each token is bound twice, to consecutive placeholders, so the SQL uses every token in
      // two places; reordering these binds shifts every later parameter.
      bindString(1, deviceToken)
      bindString(2, deviceToken)
      bindString(3, merchantToken)
      bindString(4, merchantToken)
      bindString(5, unitToken)
      bindString(6, unitToken)
      bindString(7, personToken)
      bindString(8, personToken)
      bindString(9, compositeLoggedInToken)
      bindString(10, compositeLoggedInToken)
    }

    public override fun toString(): String = "FeatureFlags.sq:loggedInFlags"
  }
}
