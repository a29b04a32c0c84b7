package com.squareup.refund

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.PinRequestData
import com.squareup.securetouch.SecureTouchPinRequestData

/** Events for PIN requests. */
sealed class RefundPinEvent {
  /** Software PIN requested. */
  data class SoftwarePinRequested(
    val cardReaderInfo: CardReaderInfo,
    val pinRequestData: PinRequestData
  ) : RefundPinEvent()

  /** Hardware PIN requested. */
  data class HardwarePinRequested(
    val cardReaderInfo: CardReaderInfo,
    val secureTouchPinRequestData: SecureTouchPinRequestData
  ) : RefundPinEvent()
}
