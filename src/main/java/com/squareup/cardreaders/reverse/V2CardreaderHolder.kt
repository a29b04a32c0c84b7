/*
 * Copies the state of a newer `Cardreader` model onto the legacy `CardReaderInfo` held by a
 * `CardReaderContext`. `updateCardReaderInfo` is the entry point: a connected reader gets its
 * types set and, if smart, its tamper, card, serial, firmware, battery and secure-session fields
 * copied. Any other state only marks the info as disconnected.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.CardReaderBatteryInfo
import com.squareup.cardreader.CardReaderContext
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreaders.BatteryLevel
import com.squareup.cardreaders.BatteryState
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.SecureSessionReadiness
import com.squareup.cardreaders.TamperState

data class V2CardreaderHolder(
  val context: CardReaderContext,
  val v2Cardreader: Cardreader,
  val paymentFeatureDelegate: PaymentFeature,
  private val cardReaderListeners: RealCardReaderListeners
) {
  /**
   * Read once when the holder is built; every update below writes through this reference.
   */
  private val cardReaderInfo: CardReaderInfo = context.cardReaderInfo

  fun updateCardReaderInfo() {
    when (v2Cardreader) {
      is Cardreader.Connected -> {
        cardReaderInfo.readerType = v2Cardreader.type.asLegacyReaderType()
        cardReaderInfo.lcrReaderType = v2Cardreader.type.asLcrReaderType()
        // Smart-only fields are filled before the reader is flagged connected.
        if (v2Cardreader is Cardreader.Connected.ConnectedSmart) updateForConnectedSmart()
        cardReaderInfo.setConnected(true)
      }
      else -> cardReaderInfo.setConnected(false)
    }
  }

  private fun updateForConnectedSmart() {
    // Throws `IllegalStateException` if reached for any other state; `updateCardReaderInfo` calls
    // it only for smart readers.
    check(v2Cardreader is Cardreader.Connected.ConnectedSmart) { "Check failed." }
    val connectedSmart = v2Cardreader as Cardreader.Connected.ConnectedSmart

    val tamperStatus = when (connectedSmart.tamperState) {
      TamperState.NotTampered -> CrTamperStatus.CR_TAMPER_STATUS_NORMAL
      is TamperState.Tampered -> CrTamperStatus.CR_TAMPER_STATUS_TAMPERED
    }
    cardReaderInfo.tamperStatus = tamperStatus

    val isCardPresent = cardReaderInfo.isCardPresent
    // Events fire only on a change: stored false and reader true sets presence and calls
    // `onCardInserted`; a second call with true fires nothing.
    if (isCardPresent != connectedSmart.cardInserted) {
      cardReaderInfo.setCardPresence(connectedSmart.cardInserted)

      if (connectedSmart.cardInserted) {
        cardReaderListeners.cardReaderStatusListener.onCardInserted(cardReaderInfo)
      } else {
        cardReaderListeners.cardReaderStatusListener.onCardRemoved(cardReaderInfo)
      }
    }

    cardReaderInfo.hardwareSerialNumber = connectedSmart.serialNumber
    cardReaderInfo.firmwareVersion = connectedSmart.firmwareVersion

    val batteryState = connectedSmart.batteryState
    // A reader without a battery leaves any earlier `batteryInfo` as it was.
    if (batteryState is BatteryState.HasBattery) {
      cardReaderInfo.batteryInfo = CardReaderBatteryInfo.Builder()
        .setBatteryMode(batteryState.batteryStatus.asLcrBatteryMode())
        .setPercentage(batteryState.batteryPercentage)
        .setCritical(batteryState.batteryLevel == BatteryLevel.CRITICAL)
        .build()
    }

    val paymentReadiness = connectedSmart.interactionReadiness
    // Waiting for a session maps to INVALID and every failure maps to DENIED. Any other
    // `emvDipReady` value, including other NotReady kinds, counts as VALID.
    val secureSessionState = when (val emvReadiness = paymentReadiness.emvDipReady) {
      is Readiness.NotReady.SecureSessionNotReady -> when (emvReadiness.details) {
        is SecureSessionReadiness.NotReady.WaitingForSecureSession -> CardReaderInfo.SecureSessionState.INVALID
        is SecureSessionReadiness.NotReady.Failed.Denied,
        SecureSessionReadiness.NotReady.Failed.ServerError,
        SecureSessionReadiness.NotReady.Failed.FatalError,
        SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired,
        is SecureSessionReadiness.NotReady.Failed.ReaderOffline -> CardReaderInfo.SecureSessionState.DENIED
      }
      else -> CardReaderInfo.SecureSessionState.VALID
    }
    cardReaderInfo.secureSessionState = secureSessionState

    cardReaderInfo.chargeCycleCount = 1
  }

  /**
   * Replaces the data-class `toString`, leaving out the payment delegate and listeners.
   */
  override fun toString() =
    "CardreaderHolder($v2Cardreader id=${context.cardReaderId.id} / ${context.cardReaderInfo})"
}
