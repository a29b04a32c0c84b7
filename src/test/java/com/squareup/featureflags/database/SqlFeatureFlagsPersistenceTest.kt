/*
 * Runs SqlFeatureFlagsPersistence on a Robolectric database with an unconfined dispatcher,
 * persists one flag targeted at a composite logged-in token and one device flag, and reads them
 * back through flagsForTargets. The first emission of each flow is compared: merchant M1's target
 * sees both flags, while merchant M2 and a device-only target see only the device flag. The device
 * flag stores a MissingValue, so the round trip covers missing values as well as booleans.
 */
package com.squareup.featureflags.database

import android.app.Application
import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.featureflags.toCompositeLoggedInToken
import com.squareup.thread.enforcer.ThreadEnforcer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SqlFeatureFlagsPersistenceTest {
  /**
   * Dispatchers.Unconfined runs the database work on the calling thread, the same thread the
   * ThreadEnforcer is given.
   */
  private val persistence = SqlFeatureFlagsPersistence(
      FeatureFlagsSqlDatabaseFactory.create(
          FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(RuntimeEnvironment.getApplication())
      ),
      SqlFeatureFlagsPersistence.Dependencies(
          PersistedTypesMapper(Clock.systemUTC(),
              FlatJsonTypeParser(Gson(), ThreadEnforcer(Thread.currentThread()))),
          Dispatchers.Unconfined
      )
  )

  /**
   * runBlocking lets the test call the suspending persist and Flow.first.
   */
  @Test fun loggedInFlagIsReadBackForItsOwnTokensOnly() = runBlocking {
    val merchantM1 = FeatureFlagTargetValues.LoggedInTokensTarget("D1", merchantToken = "M1")
    // The composite token is derived from device D1 and merchant M1, the same target M1 reads
    // with.
    val tipping = FeatureFlagVariation("tipping", FeatureFlagVariationTarget.CompositeToken,
        FeatureFlagTargetValue.CompositeToken(merchantM1.toCompositeLoggedInToken()),
        FlagValue.BooleanValue(true))
    val deviceFlag = FeatureFlagVariation("offline", FeatureFlagVariationTarget.DeviceToken,
        FeatureFlagTargetValue.DeviceToken("D1"), FlagValue.MissingValue(
            FlagValue.MissingValue.MissingValueReason.FlagNotInProject))
    persistence.persist(listOf(tipping, deviceFlag))

    // Compared as sets, so the order the two flags come back in does not matter.
    assertEquals(setOf(tipping, deviceFlag), persistence.flagsForTargets(merchantM1).first().toSet())
    val merchantM2 = FeatureFlagTargetValues.LoggedInTokensTarget("D1", merchantToken = "M2")
    // M2 shares the device D1 but not the merchant, so only the device flag matches.
    assertEquals(listOf(deviceFlag), persistence.flagsForTargets(merchantM2).first())
    assertEquals(listOf(deviceFlag),
        persistence.flagsForTargets(FeatureFlagTargetValues.DeviceOnlyTarget("D1")).first())
  }
}
