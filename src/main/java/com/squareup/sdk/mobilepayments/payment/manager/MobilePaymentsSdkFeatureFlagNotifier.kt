package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.cardreaders.FeatureFlagNotifier
import com.squareup.coroutines.util.asFlow
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Notify callers of feature flag updates, emitted on every log-in after the first one.
 */
class MobilePaymentsSdkFeatureFlagNotifier(
  authHolder: MobilePaymentsSdkLoggedInStatusProvider,
) : FeatureFlagNotifier {
  /**
   * Logged-out statuses are filtered out and each log-in becomes Unit; drop(1) then skips the
   * first log-in, so a single session never emits.
   */
  override val featureFlagUpdates: Flow<Unit> =
    authHolder.loggedInStatus().asFlow()
      .filter { it is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn }
      // The first log-in is skipped; only later log-ins are reported as updates.
      .map {}.drop(1)
}
