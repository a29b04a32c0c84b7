package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.CardreaderType.R12
import com.squareup.cardreader.CardreaderType.R12C
import com.squareup.cardreader.CardreaderType.R12D
import com.squareup.cardreader.CardreaderType.R4
import com.squareup.cardreader.CardreaderType.R41
import com.squareup.cardreader.CardreaderType.R42
import com.squareup.cardreader.CardreaderType.R6
import com.squareup.cardreader.CardreaderType.T2
import com.squareup.cardreader.CardreaderType.T2B
import com.squareup.cardreader.CardreaderType.T3A
import com.squareup.cardreader.CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
import com.squareup.cardreader.CardreaderType.X2
import com.squareup.cardreader.CardreaderType.X2B

/** Chip readers: every type that the LCR brings up as a smart reader. */
private val CHIP_READERS = setOf(R6, R12, R12C, R12D, X2, X2B, T2, T2B, T3A, ECR)

/** The R4 variants read the stripe; of the chip readers, those whose payment readiness takes swipes. */
private val SWIPE_READERS = setOf(R4, R41, R42, R12, R12C, X2, X2B, T2, T2B)

/** The readers whose payment readiness passes taps on. */
private val TAP_READERS = setOf(R12C, X2B, T2B)

/** The readers whose battery the reader HUDs show. */
private val BATTERY_READERS = setOf(R6, R12, R12C)

/** The readers with firmware (those with a firmware request type; ECR skips firmware update). */
private val FIRMWARE_READERS = CHIP_READERS - ECR

/** The readers that support a secure session with EMV store and forward. */
private val STORE_AND_FORWARD_READERS = setOf(R12C, R12D)

/**
 * The capabilities of a reader type. A reader that may not take card payments
 * ([supportsCardProcessing] false) offers no card interaction; records follow [canUseRecords].
 * Capabilities that nothing ties to a reader type are off.
 */
internal fun featuresFor(
  readerType: CardreaderType,
  supportsCardProcessing: Boolean,
  secureSessionType: SecureSessionType = when (readerType) {
    ECR -> SecureSessionType.ECR
    R4, R41, R42, UNKNOWN_OR_NOT_SUPPORTED -> SecureSessionType.None
    else -> SecureSessionType.Standard
  },
  canUseRecords: Boolean = false,
): CardreaderFeatures = ReaderTypeFeatures(
  supportsFirmwareUpdate = readerType in FIRMWARE_READERS,
  supportsEmvDips = supportsCardProcessing && readerType in CHIP_READERS,
  supportsSwipes = supportsCardProcessing && readerType in SWIPE_READERS,
  supportsRecord = canUseRecords,
  supportsEmvTaps = supportsCardProcessing && readerType in TAP_READERS,
  secureSessionType = secureSessionType,
  supportsTmnTaps = false,
  hasBattery = readerType in BATTERY_READERS,
  supportsTamper = false,
  supportsCoreDump = false,
  supportsEmvStoreAndForward = supportsCardProcessing && readerType in STORE_AND_FORWARD_READERS,
  supportsNfcTimeouts = false,
  supportsSpeDrivenPaymentVolume = false,
  supportsReadNfcPayload = false,
  supportsAppleVas = false,
)

private data class ReaderTypeFeatures(
  override val supportsFirmwareUpdate: Boolean,
  override val supportsEmvDips: Boolean,
  override val supportsSwipes: Boolean,
  override val supportsRecord: Boolean,
  override val supportsEmvTaps: Boolean,
  override val secureSessionType: SecureSessionType,
  override val supportsTmnTaps: Boolean,
  override val hasBattery: Boolean,
  override val supportsTamper: Boolean,
  override val supportsCoreDump: Boolean,
  override val supportsEmvStoreAndForward: Boolean,
  override val supportsNfcTimeouts: Boolean,
  override val supportsSpeDrivenPaymentVolume: Boolean,
  override val supportsReadNfcPayload: Boolean,
  override val supportsAppleVas: Boolean,
) : CardreaderFeatures
