/*
 * Represents a connected smart reader at one moment, as an immutable data class. The PCI
 * compliance of the reader's lethality and TMS is worked out once, when the object is built, from
 * server feature flags and the compliance checker. Those two results then decide which card
 * interactions are reported ready, using the readiness state passed in. Commands go out through a
 * relay shared with whoever built the object, and `identify` and `sendMessage` both feed it.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import io.reactivex.Observable

/** Implementation of [Cardreader.Connected.ConnectedSmart] */
internal data class ConnectedSmartCardreader(
  override val cardreaderConnectionId: CardreaderConnectionId,
  override val identifier: CardreaderIdentifier,
  override val type: CardreaderType,
  override val messages: Observable<ReaderOutput>,
  private val outboundMessages: PublishRelay<ReaderInput>,
  private val readyState: Readiness,
  override val cardreaderFeatures: CardreaderFeatures,
  override val serialNumber: String,
  override val firmwareVersion: String,
  override val fwupState: FirmwareUpdateReadiness,
  override val cardInserted: Boolean,
  override val batteryState: BatteryState,
  override val tamperState: TamperState,
  override val errors: Set<ReaderNotification>,
  override val traceIdInfo: TraceIdInfo,
  override val firmwareAssets: List<FirmwareAssetInfo>,
  override val name: String,
  private val accountCountryCode: CountryCode?,
  private val pciComplianceChecker: PciComplianceChecker,
  private val features: Features
) : Cardreader.Connected.ConnectedSmart() {
  /**
   * `&&` binds tighter than `||`, so this reads `!flag || (account && tms)`. With the flag off it
   * is always true. With the flag on, an account-compliant but TMS-noncompliant reader gives
   * false.
   */
  private val hasCompliantLethality: Boolean =
      !features.latest(Feature.DISABLE_EMV_ON_LETHALITY_MISMATCH).value ||
          pciComplianceChecker.isLethalityCompliantWithAccount(accountCountryCode) &&
          pciComplianceChecker.isLethalityCompliantWithTms(fwupState.tmsCountryCode)

  /**
   * True when the TMS check flag is off; otherwise the checker compares the account country with
   * the TMS country from firmware-update state.
   */
  private val hasCompliantTms =
      !features.latest(Feature.CHECK_PAYMENT_TMS).value ||
          pciComplianceChecker.isTmsCompliant(accountCountryCode, fwupState.tmsCountryCode)

  /**
   * Both getters return the values cached at construction, so flag changes after that are not
   * seen.
   */
  override val hasPciCompliantLethality: Boolean get() = hasCompliantLethality
  override val hasPciCompliantTms: Boolean get() = hasCompliantTms

  /**
   * EMV dips, EMV taps and TMN taps need feature support plus both compliance results; swipes need
   * only support. Record and Apple VAS go through `readinessWithoutSecureSession`, and swipe and
   * TMN tap through `readinessForOnlinePayments`.
   */
  override val interactionReadiness = InteractionReadiness(
      emvDipReady = readyState.readinessFor(
          cardreaderFeatures.supportsEmvDips &&
              hasCompliantLethality && hasCompliantTms
      ),
      emvTapReady = readyState.readinessFor(
          cardreaderFeatures.supportsEmvTaps &&
              hasCompliantLethality && hasCompliantTms
      ),
      swipeReady = readyState.readinessForOnlinePayments(
          cardreaderFeatures.supportsSwipes
      ),
      tmnTapReady = readyState.readinessForOnlinePayments(
          cardreaderFeatures.supportsTmnTaps &&
              hasCompliantLethality && hasCompliantTms
      ),
      recordReady = readyState.readinessWithoutSecureSession(cardreaderFeatures.supportsRecord),
      appleVasReady = readyState.readinessWithoutSecureSession(cardreaderFeatures.supportsAppleVas),
      cardInserted = cardInserted
  )

  /**
   * Uses the same outbound relay as `sendMessage`, so the identify request is queued in order with
   * other commands.
   */
  override fun identify() {
    outboundMessages.accept(UserInteractionFeatureMessage.Identify)
  }

  override fun sendMessage(message: ReaderInput) {
    outboundMessages.accept(message)
  }
}
