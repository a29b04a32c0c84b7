/*
 * Builds RealQrPushPaymentsUserJourneyTracker instances for Dagger: each call to get pulls a
 * UserJourneyTracker, a Clock and a MetronLogger from its providers and hands them to newInstance,
 * which calls the tracker's constructor.
 */
package com.squareup.qrpushpayments.analytics

import com.squareup.metron.logger.MetronLogger
import com.squareup.userjourney.UserJourneyTracker
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

public class RealQrPushPaymentsUserJourneyTracker_Factory(
  private val userJourneyTracker: Provider<UserJourneyTracker>,
  private val clock: Provider<Clock>,
  private val logger: Provider<MetronLogger>,
) : Factory<RealQrPushPaymentsUserJourneyTracker> {
  /**
   * The providers are resolved in constructor order on every call, and this class keeps no cached
   * instance, so each call builds a new tracker.
   */
  override fun `get`(): RealQrPushPaymentsUserJourneyTracker =
      newInstance(userJourneyTracker.get(), clock.get(), logger.get())

  public companion object {
    @JvmStatic
    public fun create(
      userJourneyTracker: Provider<UserJourneyTracker>,
      clock: Provider<Clock>,
      logger: Provider<MetronLogger>,
    ): RealQrPushPaymentsUserJourneyTracker_Factory =
        RealQrPushPaymentsUserJourneyTracker_Factory(userJourneyTracker, clock, logger)

    // Takes dependencies that are already resolved, so a tracker can be built without Provider
    // wrappers.
    @JvmStatic
    public fun newInstance(
      userJourneyTracker: UserJourneyTracker,
      clock: Clock,
      logger: MetronLogger,
    ): RealQrPushPaymentsUserJourneyTracker = RealQrPushPaymentsUserJourneyTracker(userJourneyTracker,
        clock, logger)
  }
}
