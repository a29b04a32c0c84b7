/*
 * Exposes offline-payment settings by reading dynamic feature flags through an injected
 * FeatureFlagsClient. Each property is a getter that queries the client on every access, so
 * callers see the current flag value rather than a snapshot taken at construction. Boolean flags
 * are read with isEnabled, and integer flags with latest(...).value, widened to Long where the
 * interface asks for it. The nested flag objects declare the keys, defaults and merchant-token
 * targeting, and their annotation registers them for dynamic configuration.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import com.squareup.featureflags.isEnabled

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Held as one instance per AppScope and bound as the OfflineFeatures implementation; it keeps no
 * state of its own beyond the client.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealOfflineFeatures @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : OfflineFeatures {

  override val enabled: Boolean
    get() = featureFlagsClient.isEnabled(OfflineEnabledFlag)

  override val forceFailedPaymentServerHealthCheck: Boolean
    get() = featureFlagsClient.isEnabled(ForceFailedPaymentServerHealthCheckFlag)

  /**
   * The limit flag is an Int and toLong widens it, so with the default flag value the result is
   * 100000L.
   */
  override val paymentAmountLimit: Long
    get() = featureFlagsClient.latest(OfflinePaymentAmountLimitFlag).value.toLong()

  override val totalStoredAmountLimit: Long
    get() = featureFlagsClient.latest(OfflineTotalStoredAmountLimitFlag).value.toLong()

  /**
   * Both error thresholds are returned unchanged; with the defaults, the network threshold is 3
   * and the server threshold is 1.
   */
  override val networkErrorThresholdForOutage: Int
    get() = featureFlagsClient.latest(NetworkErrorThresholdForOutageFlag).value

  override val serverErrorThresholdForOutage: Int
    get() = featureFlagsClient.latest(ServerErrorThresholdForOutageFlag).value

  // The flag holds minutes; convert to milliseconds.
  override val outageDurationMillis: Long
    get() = featureFlagsClient.latest(OutageDurationFlag).value * 60 * 1000L

  @ContributesDynamicConfigurationFlag(
    description = "Whether offline payments are enabled in MPSDK."
  )
  /**
   * Off by default and resolved against the logged-in merchant token; implementing
   * AllowedBeforeBootstrap lets it be read before the app scope exists.
   */
  object OfflineEnabledFlag : BooleanFeatureFlag(
    "paymentflow-enable-offline-payments-rsdk2",
    defaultValue = false,
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  ), AllowedBeforeBootstrap {
    override val reasonsForAccessBeforeAppScope =
      """CardreadersStoreAndForwardSettingsProvider is injected before AppScope is created."""
  }

  @ContributesDynamicConfigurationFlag(
    description = "The maximum cumulative monetary amount of offline payments stored per device."
  )
  /**
   * Amounts are in the currency's smallest unit, so the default 100_000 is 1,000.00 in a currency
   * with two decimal places.
   */
  object OfflinePaymentAmountLimitFlag : IntFeatureFlag(
    "readersdk-offline-payment-amount-limit",
    defaultValue = 100_000, // All amounts are specified in the smallest monetary unit of the currency.
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  )

  @ContributesDynamicConfigurationFlag(
    description = "The maximum cumulative monetary amount of offline payments stored per device."
  )
  /**
   * The default 5_000_000 is 50,000.00 in a currency with two decimal places, fifty times the
   * default of OfflinePaymentAmountLimitFlag.
   */
  object OfflineTotalStoredAmountLimitFlag : IntFeatureFlag(
    "readersdk-offline-total-stored-payments-amount-limit",
    defaultValue = 5_000_000, // All amounts are specified in the smallest monetary unit of the currency.
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  )

  @ContributesDynamicConfigurationFlag(
    description = "The number of consecutive server errors needed to trigger an outage"
  )
  object ServerErrorThresholdForOutageFlag : IntFeatureFlag(
    "readersdk-server-error-threshold-for-outage",
    defaultValue = 1,
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  )

  @ContributesDynamicConfigurationFlag(
    description = "The number of consecutive network errors needed to trigger an outage"
  )
  object NetworkErrorThresholdForOutageFlag : IntFeatureFlag(
    "readersdk-network-error-threshold-for-outage",
    defaultValue = 3,
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  )

  @ContributesDynamicConfigurationFlag(
    description = "The number of minutes we back off to offline mode in an outage"
  )
  /**
   * Read in minutes and converted by outageDurationMillis: the default 15 gives 15 * 60 * 1000 =
   * 900000 ms.
   */
  object OutageDurationFlag : IntFeatureFlag(
    "readersdk-outage-timeout-minutes",
    defaultValue = 15,
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  )

  @ContributesDynamicConfigurationFlag(
    description = "When enabled, forces the payment server health check to fail."
  )
  /**
   * Off by default; when it is on, forceFailedPaymentServerHealthCheck returns true.
   */
  object ForceFailedPaymentServerHealthCheckFlag : BooleanFeatureFlag(
    "readersdk-force-failed-payment-server-health-check",
    defaultValue = false,
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
  )
}
