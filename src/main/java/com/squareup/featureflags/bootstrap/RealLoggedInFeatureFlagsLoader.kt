package com.squareup.featureflags.bootstrap

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagsOrchestrator
import com.squareup.featureflags.LoggedInFeatureFlagsLoader
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.LoginStatus.LoggedIn
import com.squareup.rootauthenticator.LoginStatus.LoggedOut
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import com.squareup.rootauthenticator.SessionTokenScope.Merchant
import com.squareup.rootauthenticator.SessionTokenScope.Person
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Loads feature flags for the current login status through the [FeatureFlagsOrchestrator].
 */
@SingleIn(LoggedInScope::class) @ContributesBinding(LoggedInScope::class)
public class RealLoggedInFeatureFlagsLoader @Inject constructor(
  private val flagsOrchestrator: FeatureFlagsOrchestrator,
  private val rootAuthenticator: RootLoginStatusProvider,
  private val deviceIdProvider: DeviceIdProvider
) : LoggedInFeatureFlagsLoader {

  /**
   * The device ID, fetched lazily on first use and cached for the lifetime of this loader.
   */
  private val deviceId: String by lazy { deviceIdProvider.getDeviceId().id }

  /**
   * Reads the login status on each call, so every load targets the status current at call time.
   */
  override fun requestLoggedInFeatureFlagsLoad() {
    flagsOrchestrator.applyNewTargetValuesAsync(targetsForLoggedInStatus())
  }

  /**
   * Keeps only the device target whatever the login status. The first use of deviceId fetches it
   * from the provider.
   */
  override fun reduceToDeviceFlags() {
    flagsOrchestrator.applyNewTargetValuesAsync(DeviceOnlyTarget(deviceId))
  }

  /**
   * Builds the targets for the current login status; logged out users only get the device target.
   */
  private fun targetsForLoggedInStatus(): FeatureFlagTargetValues =
    when (val value = rootAuthenticator.loginStatus.value) {
      is LoggedIn -> value.toTargetValues()
      // Matches the target sent by reduceToDeviceFlags. This when is an expression, so any new
      // LoginStatus subtype must get a branch here.
      LoggedOut -> DeviceOnlyTarget(deviceId)
    }

  /**
   * Maps the session token scope to a tokens target, always including the [deviceId].
   */
  private fun LoggedIn.toTargetValues() =
    when (val sessionTokenScope = sessionTokenScope) {
      is Person -> LoggedInTokensTarget(
        deviceId = deviceId,
        personToken = sessionTokenScope.personToken
      )

      is SessionTokenScope.Unit -> LoggedInTokensTarget(
        deviceId = deviceId,
        merchantToken = sessionTokenScope.merchantToken,
        unitToken = sessionTokenScope.unitToken,
        personToken = sessionTokenScope.maybePersonToken
      )

      is Merchant -> LoggedInTokensTarget(
        deviceId = deviceId,
        merchantToken = sessionTokenScope.merchantToken,
        personToken = sessionTokenScope.personToken
      )
    }
}
