/*
 * Wraps software and hardware PIN requests from a card reader into RefundPinEvent values. It
 * passes them to the handler's onPinEvent, which is separate from the onReaderResult path that the
 * error and completion forwarders use.
 */
package com.squareup.refund

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.PinRequestData
import com.squareup.cardreader.PinRequestListener
import com.squareup.securetouch.SecureTouchPinRequestData

/**
 * Forwards PIN requests to the CardPresentRefundWorkflow.
 */
class PinRequestForwarder(
  private val handler: CardPresentRefundEvents
) : PinRequestListener {
  override fun onSoftwarePinRequested(
    cardReaderInfo: CardReaderInfo,
    pinRequestData: PinRequestData
  ) = handler.onPinEvent(RefundPinEvent.SoftwarePinRequested(cardReaderInfo, pinRequestData))

  /**
   * Hardware requests carry secure-touch request data instead of PinRequestData.
   */
  override fun onHardwarePinRequested(
    cardReaderInfo: CardReaderInfo,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) = handler.onPinEvent(
      RefundPinEvent.HardwarePinRequested(cardReaderInfo, secureTouchPinRequestData)
  )
}
