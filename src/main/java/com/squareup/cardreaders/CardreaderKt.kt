/*
 * Extension functions that read state off a Cardreader and return fallback values when the reader
 * isn't the right subtype. Firmware-update readiness, errors and battery state come only from a
 * ConnectedSmart reader. Secure-session readiness and card insertion come from any Connected
 * reader's interaction readiness.
 */
@file:JvmName("CardreaderKt")

package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureOutput

fun Cardreader.fwupState(): FirmwareUpdateReadiness =
  if (this is Cardreader.Connected.ConnectedSmart) fwupState
  else FirmwareUpdateReadiness.FwupNotSupported

fun Cardreader.errors(): Set<SystemFeatureOutput.ReaderNotification> {
  return if (this is Cardreader.Connected.ConnectedSmart) errors
  else setOf()
}

fun Cardreader.batteryState() =
  if (this is Cardreader.Connected.ConnectedSmart) batteryState
  else BatteryState.HasNoBattery

/**
 * Only a reader whose battery level is DEAD counts as dead; HasNoBattery, which every non-smart
 * reader reports, gives false.
 */
fun Cardreader.isBatteryDead(): Boolean {
  val batteryState = batteryState()
  return batteryState is BatteryState.HasBattery && batteryState.batteryLevel == BatteryLevel.DEAD
}

fun Cardreader.secureSessionReadiness(): SecureSessionReadiness {
  return when (this) {
    is Cardreader.Connected -> {
      val dip = interactionReadiness.emvDipReady
      val tap = interactionReadiness.emvTapReady
      val tmn = interactionReadiness.tmnTapReady
      // Failed details are checked for dip, then tap, then TMN, so when both dip and tap failed
      // the dip failure is returned.
      when {
        // Failures reported on any interaction take precedence and are passed up to the UI.
        dip is Readiness.NotReady.SecureSessionNotReady &&
          dip.details is SecureSessionReadiness.NotReady.Failed -> dip.details

        tap is Readiness.NotReady.SecureSessionNotReady &&
          tap.details is SecureSessionReadiness.NotReady.Failed -> tap.details

        tmn is Readiness.NotReady.SecureSessionNotReady &&
          tmn.details is SecureSessionReadiness.NotReady.Failed -> tmn.details

        // Offline store-and-forward needs both dip and tap to be store-and-forward ready; TMN
        // isn't checked here, and any other mix reports online ready.
        dip is Readiness.Ready.EmvStoreAndForwardReady &&
          tap is Readiness.Ready.EmvStoreAndForwardReady -> {
          // Both dips and taps are store-and-forward ready; the dip expiration is used.
          SecureSessionReadiness.Ready.OfflineStoreAndForward(dip.expirationDetails)
        }
        else -> {
          // Otherwise the secure session is ready online.
          SecureSessionReadiness.Ready.Online()
        }
      }
    }
    else -> SecureSessionReadiness.NotReady.WaitingForSecureSession()
  }
}

fun Cardreader.cardInserted(): Boolean {
  return when (this) {
    is Cardreader.Connected -> interactionReadiness.cardInserted
    else -> false
  }
}
