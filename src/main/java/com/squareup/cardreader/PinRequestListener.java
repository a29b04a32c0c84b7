package com.squareup.cardreader;

import com.squareup.securetouch.SecureTouchPinRequestData;

/**
 * PIN entry requests of a payment: on the screen (software) or on the reader's secure touch pad
 * (hardware).
 */
@Deprecated
public interface PinRequestListener {
  void onSoftwarePinRequested(CardReaderInfo cardReaderInfo, PinRequestData pinRequestData);

  void onHardwarePinRequested(CardReaderInfo cardReaderInfo,
      SecureTouchPinRequestData secureTouchPinRequestData);
}
