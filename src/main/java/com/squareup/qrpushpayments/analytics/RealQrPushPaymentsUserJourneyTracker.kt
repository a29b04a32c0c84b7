package com.squareup.qrpushpayments.analytics

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.international.qrcode.QrCodeLoadDuration
import com.squareup.metron.logger.MetronLogger
import com.squareup.userjourney.UserJourneyName
import com.squareup.userjourney.UserJourneyOutcome
import com.squareup.userjourney.UserJourneyTracker
import com.squareup.util.Clock
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.qrpushpayments.analytics.QrPushPaymentsUserJourneyTracker.FrictionSignal
import com.squareup.qrpushpayments.analytics.QrPushPaymentsUserJourneyTracker.Tag

/**
 * Tracker for QR Code PUSH Payment user journey from onboarding.
 *
 * Example of the [UserJourney] flow:
 * [trackQrCodeJourneyStart]
 *   - trackQrCodeJourneyStart [StartUserJourney]
 *   - start time
 * [trackQrCodeLoadError]
 *   - trackQrCodeLoadError
 *   - mark as a frustration signal
 * [trackQrCodeLoadRetryTapped]
 *   - trackQrCodeLoadRetryTapped
 *   - mark as a friction signal
 * [trackQrCodeLoadSuccess]
 *   - trackQrCodeLoadSuccess [AddUserJourneyTag]
 *   - QrCodeLoadDuration [logger]
 * [trackQrCodeJourneyCancel] or [trackQrCodeJourneyComplete]
 *   - trackQrCodeJourneyCancel [CompleteUserJourney]
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
public class RealQrPushPaymentsUserJourneyTracker @Inject constructor(
  private val userJourneyTracker: UserJourneyTracker,
  private val clock: Clock,
  private val logger: MetronLogger,
) : QrPushPaymentsUserJourneyTracker {
  // Start times of QR code loads, keyed by tracker name.
  private val qrCodeLoadTimes = mutableMapOf<String, Long>()

  override fun trackQrCodeJourneyStart() {
    userJourneyTracker.startJourney(UserJourneyName.QR_PAYMENTS)

    // Clearing first drops a start time left by an earlier journey, so a restarted journey never
    // measures from the old start.
    qrCodeLoadTimes.clear()
    // The load timer starts at journey start, so the logged duration includes any failed attempts
    // and retries before success.
    qrCodeLoadTimes[QR_LOAD_TIME_TRACKER] = clock.currentTimeMillis
  }

  override fun trackQrCodeLoadSuccess() {
    // With no start recorded, no duration is logged, but the loaded tag below is still added.
    qrCodeLoadTimes[QR_LOAD_TIME_TRACKER]?.let { startTime ->
      // QR code loading time
      logger.log(QrCodeLoadDuration(clock.currentTimeMillis - startTime))
    }

    userJourneyTracker.addTag(
      UserJourneyName.QR_PAYMENTS,
      Tag.QR_CODE_LOADED.value,
    )
  }

  override fun trackQrCodeLoadRetryTapped() {
    userJourneyTracker.addFrictionSignal(
      UserJourneyName.QR_PAYMENTS,
      FrictionSignal.QR_CODE_RETRY_TAPPED.value,
    )
  }

  /**
   * The error reaches the tracker only as its frustration signal string.
   */
  override fun trackQrCodeLoadError(errorCode: QrCodeError) {
    userJourneyTracker.addFrustrationSignal(
      UserJourneyName.QR_PAYMENTS,
      errorCode.toFrustrationSignal().value,
    )
  }

  override fun trackQrCodeJourneyComplete() {
    userJourneyTracker.completeJourney(
      UserJourneyName.QR_PAYMENTS,
      UserJourneyOutcome.Succeeded,
    )
  }

  /**
   * Cancel ends the same journey as complete, with a different outcome; neither clears the stored
   * load start time.
   */
  override fun trackQrCodeJourneyCancel() {
    userJourneyTracker.completeJourney(
      UserJourneyName.QR_PAYMENTS,
      UserJourneyOutcome.UserCanceled,
    )
  }

  public companion object {
    private const val QR_LOAD_TIME_TRACKER = "qr_load_time_tracker"
  }
}
