/*
 * Creates the flag database on Robolectric's application and writes rows through insertFlag, then
 * reads them back through the generated queries. One test checks that a second insert for the same
 * key and target replaces the row, and which rows loggedInFlags and deviceOnlyFlags return for a
 * device and merchant. The other checks that deleteFlags removes only the named key for the given
 * target value.
 */
package com.squareup.featureflags.database

import android.app.Application
import com.squareup.featureflags.db.Feature_flags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsDatabaseTest {
  private val queries = FeatureFlagsSqlDatabaseFactory.create(
      FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(RuntimeEnvironment.getApplication())
  ).featureFlagsQueries

  /**
   * Every row gets the Bool type, LocalDateTime.MIN and null in both nullable columns, so only
   * key, value and target vary.
   */
  private fun flag(key: String, value: String, target: PersistedFlagTarget, targetValue: String) =
    Feature_flags(key, value, null, PersistedFlagValueType.Bool, target, targetValue,
        LocalDateTime.MIN, null)

  @Test fun flagIsReadBackOnlyForTheUserContextItWasStoredFor() {
    queries.insertFlag(flag("tipping", "true", PersistedFlagTarget.MerchantToken, "M1"))
    queries.insertFlag(flag("offline", "true", PersistedFlagTarget.Device, "D1"))
    // Written again for the same key and target: the newer value replaces the row.
    queries.insertFlag(flag("tipping", "false", PersistedFlagTarget.MerchantToken, "M1"))

    // Device D1 and merchant M1, two empty tokens and the composite "d:D1+m:M1"; sorting by key
    // makes the comparison independent of row order.
    val forM1 = queries.loggedInFlags("D1", "M1", "", "", "d:D1+m:M1").executeAsList()
    assertEquals(listOf("offline" to "true", "tipping" to "false"),
        forM1.map { it.flagKey to it.flagValueString }.sortedBy { it.first })
    // Merchant M2 matches none of the merchant rows, leaving only the device row.
    assertEquals(listOf("offline"),
        queries.loggedInFlags("D1", "M2", "", "", "d:D1+m:M2").executeAsList().map { it.flagKey })
    // The device-only query returns the D1 row and none of the merchant rows.
    assertEquals(listOf("offline"), queries.deviceOnlyFlags("D1").executeAsList().map { it.flagKey })
  }

  @Test fun deleteFlagsRemovesOnlyTheNamedKeysOfThatTarget() {
    queries.insertFlag(flag("a", "true", PersistedFlagTarget.PersonToken, "P1"))
    queries.insertFlag(flag("b", "true", PersistedFlagTarget.PersonToken, "P1"))
    queries.insertFlag(flag("a", "true", PersistedFlagTarget.PersonToken, "P2"))

    // Removes "a" for P1 only: "a" for P2 and "b" for P1 remain.
    queries.deleteFlags(listOf("a"), PersistedFlagTarget.PersonToken, "P1")

    assertEquals(listOf("a" to "P2", "b" to "P1"),
        queries.allFlags().executeAsList().map { it.flagKey to it.flagTargetValue }
            .sortedBy { it.first })
  }
}
