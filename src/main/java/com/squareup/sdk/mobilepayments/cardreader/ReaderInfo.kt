package com.squareup.sdk.mobilepayments.cardreader

/**
 * One card reader as the SDK shows it to the app: what it is, its state, battery and firmware, and
 * the card entry methods it takes now.
 */
data class ReaderInfo(
  val id: String,
  val name: String,
  val model: Model,
  val state: State,
  val serialNumber: String?,
  val batteryStatus: BatteryStatus?,
  val firmwareVersion: String?,
  val supportedCardEntryMethods: Set<CardEntryMethod>,
) {
  enum class Model { CONTACTLESS_AND_CHIP, MAGSTRIPE, TAP_TO_PAY }

  /**
   * Only Ready takes payments; Disconnected and FailedToConnect say why not.
   */
  sealed class State {
    data object Ready : State()
    data object Connecting : State()
    data object Disabled : State()
    data object UpdatingFirmware : State()
    data class Disconnected(val error: ConnectionError? = null) : State()
    data class FailedToConnect(val reason: DeniedReason? = null) : State()
  }

  sealed class ConnectionError {
    data class BluetoothBondingFailure(val bleReason: Int?) : ConnectionError()
    data object ConnectedButNotReady : ConnectionError()
  }

  /**
   * Why the server refused the reader a secure session, with the text to show and what to suggest.
   */
  data class DeniedReason(
    val uxHint: DeniedUxHint,
    val localizedTitle: String,
    val localizedDescription: String,
  )

  enum class DeniedUxHint {
    NO_SUGGESTED_ACTION, SUGGEST_RETRY, SUGGEST_ACTIVATION, SUGGEST_CONTACT_SUPPORT, COUNT
  }

  data class BatteryStatus(val percent: Int, val isCharging: Boolean)
}
